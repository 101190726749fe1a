// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.entity.monster;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/** Its size sets its health (size squared), speed, attack and box. */
public class Slime extends Mob implements Enemy {
	private int size = 1;

	public Slime(EntityType<? extends Slime> type, Level level) {
		super(type, level);
	}

	public void m_7839_(int size, boolean resetHealth) {
		// The size is taken as given; Minecraft clamps it to 1-127 first.
		this.size = size;
		m_21051_(Attributes.f_22276_).m_22100_(size * size);
		m_21051_(Attributes.f_22279_).m_22100_(0.2 + 0.1 * size);
		m_21051_(Attributes.f_22281_).m_22100_(size);
		m_6210_();
		if (resetHealth)
			m_21153_(m_21233_());
	}

	/** A quarter of the type's box, times the size: 0.52 x size. */
	@Override
	public EntityDimensions m_6972_(Pose pose) {
		return super.m_6972_(pose).m_20388_(0.255F * size);
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128405_("Size", size - 1);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		m_7839_(tag.m_128451_("Size") + 1, false);
	}
}
