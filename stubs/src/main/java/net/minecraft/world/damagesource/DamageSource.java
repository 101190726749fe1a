// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.damagesource;

import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

/** A damage type with the entity that dealt it directly and the one to credit. */
public class DamageSource {
	/**
	 * Minecraft decides armor and invulnerability bypass through damage-type tags; this stub
	 * matches fixed lists of message ids instead.
	 */
	private static final Set<String> BYPASSES_ARMOR = Set.of("magic", "outOfWorld", "genericKill", "wither", "onFire", "starve", "drown", "fall", "indirectMagic");
	private static final Set<String> BYPASSES_INVULNERABILITY = Set.of("outOfWorld", "genericKill");
	private final Holder<DamageType> type;
	private final Entity directEntity, causingEntity;

	public DamageSource(Holder<DamageType> type, Entity directEntity, Entity causingEntity) {
		this.type = type;
		this.directEntity = directEntity;
		this.causingEntity = causingEntity;
	}

	public DamageSource(Holder<DamageType> type) {
		this(type, null, null);
	}

	public String m_19385_() {
		return type.m_203334_().f_268677_();
	}

	public Entity m_7640_() {
		return directEntity;
	}

	public Entity m_7639_() {
		return causingEntity;
	}

	public boolean m_276093_(ResourceKey<DamageType> key) {
		return type.m_203565_(key);
	}

	public boolean m_269533_(TagKey<DamageType> tag) {
		return type.m_203543_().map(k -> tag.contains(k.m_135782_())).orElse(false);
	}

	public boolean bypassesArmor() {
		return BYPASSES_ARMOR.contains(m_19385_());
	}

	public boolean bypassesInvulnerability() {
		return BYPASSES_INVULNERABILITY.contains(m_19385_());
	}

	public boolean isFire() {
		return m_269533_(net.minecraft.tags.DamageTypeTags.f_268745_);
	}
}
