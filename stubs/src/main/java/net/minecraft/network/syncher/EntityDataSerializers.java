// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
	/**
	 * Each serializer here is an empty marker; the game's serializers write and read their values.
	 */
	public static final EntityDataSerializer<Byte> f_135027_ = new EntityDataSerializer<>() {};
	public static final EntityDataSerializer<Integer> f_135028_ = new EntityDataSerializer<>() {};
	public static final EntityDataSerializer<Float> f_135029_ = new EntityDataSerializer<>() {};
	public static final EntityDataSerializer<String> f_135030_ = new EntityDataSerializer<>() {};
	public static final EntityDataSerializer<Boolean> f_135035_ = new EntityDataSerializer<>() {};
}
