/*
 * Item that spawns a mob of the supplied type when used on a block face, placing it in the space
 * in front of that face. It then passes the mob to the supplied callback with true and adds it to
 * the level. One item is used up when there is no player or the player fails m_7500_.
 */
package net.mcreator.fenvilia.item;

import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class WitherTurretItem<T extends Mob> extends Item {
	/**
	 * Held as a supplier rather than the type itself, and resolved by get() on each use.
	 */
	private final Supplier<EntityType<T>> type;
	/**
	 * Called with true on every spawned turret; what that flag does depends on the callback.
	 */
	private final BiConsumer<T, Boolean> setPlayerCreated;

	public WitherTurretItem(Supplier<EntityType<T>> type, BiConsumer<T, Boolean> setPlayerCreated) {
		super(new Item.Properties());
		this.type = type;
		this.setPlayerCreated = setPlayerCreated;
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Level world = context.m_43725_();
		// Spawning only runs when f_46443_ is false, yet SUCCESS is still returned either way.
		if (!world.f_46443_) {
			T turret = this.type.get().m_20615_(world);
			// A null from the factory makes the use PASS without spawning or consuming anything.
			if (turret == null)
				return InteractionResult.PASS;
			// The clicked block position, moved one step toward the clicked face.
			BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
			Player player = context.m_43723_();
			// Centred with +0.5 on x and z and standing at the block's y; yaw copies the player,
			// or is 0 when the use has no player.
			turret.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, player == null ? 0.0f : player.m_146908_(), 0.0f);
			this.setPlayerCreated.accept(turret, true);
			world.m_7967_(turret);
			// A null player also consumes the item; only a player passing m_7500_ keeps the stack
			// whole.
			if (player == null || !player.m_7500_())
				context.m_43722_().m_41774_(1);
		}
		return InteractionResult.SUCCESS;
	}
}
