/*
 * Persists one flag telling whether the generation step has run, stored under the "generated" tag
 * key; a tag lacking that key loads as false.
 */
package com.fenvilia.worldgen;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class EndPillarSavedData extends SavedData {
	private boolean generated;

	public EndPillarSavedData() {
	}

	public static EndPillarSavedData load(CompoundTag tag) {
		EndPillarSavedData data = new EndPillarSavedData();
		data.generated = tag.m_128471_("generated");
		return data;
	}

	@Override
	public CompoundTag m_7176_(CompoundTag tag) {
		tag.m_128379_("generated", generated);
		return tag;
	}

	public boolean isGenerated() {
		return generated;
	}

	public void markGenerated() {
		generated = true;
		// Marks the data dirty so the change gets saved.
		m_77762_();
	}
}
