// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ArrowLooseEvent;

/** Drawn while there is an arrow to shoot; on release, unless ArrowLooseEvent is cancelled, shoots it with the drawn power. */
public class BowItem extends Item {
	public BowItem(Properties properties) {
		super(properties);
	}

	public static float m_40661_(int charge) {
		float f = charge / 20.0F;
		f = (f * f + f * 2.0F) / 3.0F;
		return Math.min(f, 1.0F);
	}

	/** Forge: a hook for bows that shoot their own arrows. */
	public AbstractArrow customArrow(AbstractArrow arrow) {
		return arrow;
	}

	@Override
	public int m_8105_(ItemStack stack) {
		return 72000;
	}

	@Override
	public UseAnim m_6164_(ItemStack stack) {
		return UseAnim.BOW;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack bow = player.m_21120_(hand);
		if (player.m_6298_(bow).m_41619_())
			return InteractionResultHolder.m_19100_(bow);
		player.m_6672_(hand);
		return InteractionResultHolder.m_19096_(bow);
	}

	@Override
	public void m_5551_(ItemStack bow, Level level, LivingEntity entity, int timeLeft) {
		if (!(entity instanceof Player player))
			return;
		int charge = m_8105_(bow) - timeLeft;
		ArrowLooseEvent event = new ArrowLooseEvent(player, bow, charge);
		if (MinecraftForge.EVENT_BUS.post(event))
			return;
		ItemStack ammo = player.m_6298_(bow);
		float power = m_40661_(event.getCharge());
		if (ammo.m_41619_() || power < 0.1F || level.f_46443_)
			return;
		// Minecraft makes the arrow through the ammo's ArrowItem, so tipped and spectral arrows
		// keep their kind, aims by the shooter's rotation plus its motion, and applies bow
		// enchantments; this stub does none of these.
		AbstractArrow arrow = customArrow(new Arrow(level, player));
		arrow.m_6686_(player.m_20154_().f_82479_, player.m_20154_().f_82480_, player.m_20154_().f_82481_, power * 3.0F, 1.0F);
		arrow.m_36762_(power == 1.0F);
		level.m_7967_(arrow);
		bow.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));
		if (!player.m_7500_())
			ammo.m_41774_(1);
	}
}
