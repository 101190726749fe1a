// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.item;

public enum ArmorMaterials implements ArmorMaterial {
	/**
	 * Minecraft also has a TURTLE material, which this stub lacks.
	 */
	LEATHER(5, new int[] { 1, 2, 3, 1 }, 0.0F, 0.0F), CHAIN(15, new int[] { 1, 4, 5, 2 }, 0.0F, 0.0F), IRON(15, new int[] { 2, 5, 6, 2 }, 0.0F, 0.0F), GOLD(7, new int[] { 1, 3, 5, 2 }, 0.0F, 0.0F), DIAMOND(33, new int[] { 3, 6, 8, 3 }, 2.0F, 0.0F), NETHERITE(37, new int[] { 3, 6, 8, 3 }, 3.0F, 0.1F);

	private static final int[] HEALTH_PER_SLOT = { 13, 15, 16, 11 };
	private final int durabilityMultiplier;
	private final int[] protection;
	private final float toughness, knockbackResistance;

	ArmorMaterials(int durabilityMultiplier, int[] protection, float toughness, float knockbackResistance) {
		this.durabilityMultiplier = durabilityMultiplier;
		this.protection = protection;
		this.toughness = toughness;
		this.knockbackResistance = knockbackResistance;
	}

	public int m_266425_(ArmorItem.Type type) {
		return HEALTH_PER_SLOT[type.m_266308_().m_20749_()] * durabilityMultiplier;
	}

	public int m_7366_(ArmorItem.Type type) {
		return protection[type.m_266308_().m_20749_()];
	}

	public float m_6651_() {
		return toughness;
	}

	public float m_6649_() {
		return knockbackResistance;
	}
}
