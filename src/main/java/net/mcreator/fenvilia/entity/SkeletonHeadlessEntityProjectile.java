/*
 * Arrow projectile whose m_7761_ keeps the AbstractArrow behaviour and then takes one off the
 * given entity's m_21234_ value; it spawns through a Forge packet.
 */
package net.mcreator.fenvilia.entity;

import net.mcreator.fenvilia.init.FenviliaModEntities;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Forge removes the ItemSupplier interface outside the client distribution, so only client code
 * may rely on it.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class SkeletonHeadlessEntityProjectile extends AbstractArrow implements ItemSupplier {
	/**
	 * The packet argument is unused; the type comes from SKELETON_HEADLESS_PROJECTILE, so only the
	 * spawn message and level are needed.
	 */
	public SkeletonHeadlessEntityProjectile(PlayMessages.SpawnEntity packet, Level world) {
		super(FenviliaModEntities.SKELETON_HEADLESS_PROJECTILE.get(), world);
	}

	public SkeletonHeadlessEntityProjectile(EntityType<? extends SkeletonHeadlessEntityProjectile> type, Level world) {
		super(type, world);
	}

	public SkeletonHeadlessEntityProjectile(EntityType<? extends SkeletonHeadlessEntityProjectile> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	public SkeletonHeadlessEntityProjectile(EntityType<? extends SkeletonHeadlessEntityProjectile> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Delegates spawn-packet creation to Forge's NetworkHooks.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_7761_(LivingEntity livingEntity) {
		super.m_7761_(livingEntity);
		// Follows the inherited effects; the value goes back through m_21317_ less one, e.g. 5
		// becomes 4, and nothing here stops 0 from becoming -1.
		livingEntity.m_21317_(livingEntity.m_21234_() - 1);
	}

	@OnlyIn(Dist.CLIENT)
	public ItemStack m_7846_() {
		return new ItemStack(Items.f_42412_);
	}

	@Override
	protected ItemStack m_7941_() {
		// Same item as m_7846_, as a new stack on each call so no instance is shared.
		return new ItemStack(Items.f_42412_);
	}
}
