// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;

public class DefaultAttributes {
	private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

	static {
		SUPPLIERS.put(EntityType.f_20532_, LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0).m_22266_(Attributes.f_22283_).m_22268_(Attributes.f_22279_, 0.1).m_22266_(Attributes.f_22282_).m_22265_());
		SUPPLIERS.put(EntityType.f_20501_, Monster.m_33035_().m_22268_(Attributes.f_22277_, 35.0).m_22268_(Attributes.f_22279_, 0.23).m_22268_(Attributes.f_22281_, 3.0).m_22268_(Attributes.f_22284_, 2.0).m_22265_());
		SUPPLIERS.put(EntityType.f_20496_, Monster.m_33035_().m_22268_(Attributes.f_22276_, 300.0).m_22268_(Attributes.f_22279_, 0.6).m_22268_(Attributes.f_22277_, 40.0).m_22268_(Attributes.f_22284_, 4.0).m_22265_());
		SUPPLIERS.put(EntityType.f_20523_, net.minecraft.world.entity.monster.Silverfish.m_33551_().m_22265_());
		SUPPLIERS.put(EntityType.f_20526_, Monster.m_33035_().m_22265_());
		SUPPLIERS.put(EntityType.f_20468_, Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.2).m_22265_());
		SUPPLIERS.put(EntityType.f_20566_, net.minecraft.world.entity.monster.EnderMan.m_32535_().m_22265_());
		SUPPLIERS.put(EntityType.f_20460_, net.minecraft.world.entity.animal.IronGolem.m_28883_().m_22265_());
		SUPPLIERS.put(EntityType.f_20558_, net.minecraft.world.entity.monster.Creeper.m_32318_().m_22265_());
		SUPPLIERS.put(EntityType.f_20565_, LivingEntity.m_21183_().m_22268_(Attributes.f_22276_, 200.0).m_22265_());
	}

	/** Forge: the attributes mods give their types in EntityAttributeCreationEvent. */
	public static void put(EntityType<?> type, AttributeSupplier supplier) {
		SUPPLIERS.put(type, supplier);
	}

	public static boolean m_22301_(EntityType<?> type) {
		return SUPPLIERS.containsKey(type);
	}

	public static AttributeSupplier m_22297_(EntityType<?> type) {
		// An unknown type gets plain living-entity attributes here, where Minecraft's lookup gives
		// null.
		return SUPPLIERS.getOrDefault(type, LivingEntity.m_21183_().m_22265_());
	}
}
