// Stand-in for the game's NBT files (not a Minecraft class): a CompoundTag to and from a gzipped NBT file.
package net.minecraft.nbt;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/** NBT's binary form: a named root compound; bytes, shorts, ints, longs, floats, doubles, strings, lists and compounds. */
public final class NbtFiles {
	private NbtFiles() {
	}

	public static void write(CompoundTag tag, File file) throws IOException {
		file.getParentFile().mkdirs();
		try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new GZIPOutputStream(new FileOutputStream(file))))) {
			out.writeByte(Tag.TAG_COMPOUND);
			out.writeUTF("");
			write(tag, out);
		}
	}

	public static CompoundTag read(File file) throws IOException {
		try (DataInputStream in = new DataInputStream(new BufferedInputStream(new GZIPInputStream(new FileInputStream(file))))) {
			if (in.readByte() != Tag.TAG_COMPOUND)
				throw new IOException(file + ": the root is not a compound");
			in.readUTF();
			return (CompoundTag) read(Tag.TAG_COMPOUND, in);
		}
	}

	private static int type(Object value) {
		return value instanceof Byte ? 1 : value instanceof Short ? 2 : value instanceof Integer ? 3 : value instanceof Long ? 4 : value instanceof Float ? 5
				: value instanceof Double ? 6 : value instanceof String ? 8 : value instanceof ListTag ? 9 : Tag.TAG_COMPOUND;
	}

	private static void write(Object value, DataOutputStream out) throws IOException {
		if (value instanceof CompoundTag compound) {
			for (Map.Entry<String, Object> e : compound.values.entrySet()) {
				out.writeByte(type(e.getValue()));
				out.writeUTF(e.getKey());
				write(e.getValue(), out);
			}
			out.writeByte(0);
		} else if (value instanceof ListTag list) {
			out.writeByte(list.isEmpty() ? 0 : type(list.get(0)));
			out.writeInt(list.size());
			for (Tag t : list)
				write(t, out);
		} else if (value instanceof String s)
			out.writeUTF(s);
		else if (value instanceof Byte b)
			out.writeByte(b);
		else if (value instanceof Short s)
			out.writeShort(s);
		else if (value instanceof Integer i)
			out.writeInt(i);
		else if (value instanceof Long l)
			out.writeLong(l);
		else if (value instanceof Float f)
			out.writeFloat(f);
		else
			out.writeDouble((Double) value);
	}

	/**
	 * Byte, int and long arrays (types 7, 11 and 12), which the game's NBT files can hold, are not
	 * read here and fail with IOException.
	 */
	private static Object read(int type, DataInputStream in) throws IOException {
		switch (type) {
			case 1: return in.readByte();
			case 2: return in.readShort();
			case 3: return in.readInt();
			case 4: return in.readLong();
			case 5: return in.readFloat();
			case 6: return in.readDouble();
			case 8: return in.readUTF();
			case 9:
				int elementType = in.readByte(), size = in.readInt();
				ListTag list = new ListTag();
				for (int i = 0; i < size; i++)
					list.add((Tag) read(elementType, in));
				return list;
			case Tag.TAG_COMPOUND:
				CompoundTag compound = new CompoundTag();
				for (int t; (t = in.readByte()) != 0;) {
					String key = in.readUTF();
					compound.values.put(key, read(t, in));
				}
				return compound;
			default:
				throw new IOException("unknown NBT tag type " + type);
		}
	}
}
