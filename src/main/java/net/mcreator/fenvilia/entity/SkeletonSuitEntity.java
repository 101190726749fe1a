/*
 * Makes a Skeleton subclass with its own shot: m_6504_ builds a SkeletonSuitEntityProjectile, aims
 * it at the target with extra height for distance, and hands it to m_7967_. Stats reuse
 * AbstractSkeleton's builder.
 */
package net.mcreator.fenvilia.entity;

import net.mcreator.fenvilia.init.FenviliaModEntities;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class SkeletonSuitEntity extends Skeleton {
	/**
	 * The packet is ignored; FenviliaModEntities.SKELETON_SUIT supplies the type.
	 */
	public SkeletonSuitEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(FenviliaModEntities.SKELETON_SUIT.get(), world);
	}

	public SkeletonSuitEntity(EntityType<SkeletonSuitEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Uses Forge's spawn packet, matching the first constructor.
	 */
	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Skips the parent and the power value; exactly one projectile per call.
	 */
	@Override
	public void m_6504_(LivingEntity target, float power) {
		SkeletonSuitEntityProjectile arrow = new SkeletonSuitEntityProjectile(FenviliaModEntities.SKELETON_SUIT_PROJECTILE.get(), this, this.m_9236_());
		// Aims 1.1 lower than the target's m_20186_ plus m_20192_.
		double dy = target.m_20186_() + target.m_20192_() - 1.1;
		double dx = target.m_20185_() - this.m_20185_();
		double dz = target.m_20189_() - this.m_20189_();
		// Adds 0.2 of the horizontal distance: dx 3 and dz 4 give 5, so about 1.0 over dy minus
		// the arrow's m_20186_.
		arrow.m_6686_(dx, dy - arrow.m_20186_() + Math.sqrt(dx * dx + dz * dz) * 0.2F, dz, 1.6F, 12.0F);
		this.m_9236_().m_7967_(arrow);
	}

	public static void init() {
	}

	/**
	 * AbstractSkeleton's m_32166_ builder, returned unchanged.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return AbstractSkeleton.m_32166_();
	}
}
