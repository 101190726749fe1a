// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.damagesource;

import java.util.Set;

import net.minecraft.world.entity.Entity;

/** A damage type, by its message id, with the entity that dealt it directly and the one to credit. */
public class DamageSource {
	private static final Set<String> BYPASSES_ARMOR = Set.of("magic", "outOfWorld", "genericKill", "wither", "onFire", "starve", "drown", "fall", "indirectMagic");
	private static final Set<String> BYPASSES_INVULNERABILITY = Set.of("outOfWorld", "genericKill");
	private static final Set<String> FIRE = Set.of("onFire", "inFire", "lava");
	private final String msgId;
	private final Entity directEntity, causingEntity;

	public DamageSource(String msgId, Entity directEntity, Entity causingEntity) {
		this.msgId = msgId;
		this.directEntity = directEntity;
		this.causingEntity = causingEntity;
	}

	public String m_19385_() {
		return msgId;
	}

	public Entity m_7640_() {
		return directEntity;
	}

	public Entity m_7639_() {
		return causingEntity;
	}

	public boolean bypassesArmor() {
		return BYPASSES_ARMOR.contains(msgId);
	}

	public boolean bypassesInvulnerability() {
		return BYPASSES_INVULNERABILITY.contains(msgId);
	}

	public boolean isFire() {
		return FIRE.contains(msgId);
	}
}
