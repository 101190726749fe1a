/*
 * Sword that stores a kill count as a double under "KillstreakerBonus" in the stack's tag and
 * scales with that count. m_7579_ adds one for each qualifying kill, getAttributeModifiers turns
 * the count into extra attack damage, and m_7579_ and m_7203_ unlock abilities at set count
 * thresholds. Ability cooldowns are wall-clock millisecond timestamps kept in the same tag, so
 * they travel with the stack. onPlayerDeath zeroes the count and timestamps on inventory stacks
 * and forwards the death to the six phase handlers.
 */
package net.mcreator.fenvilia.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.fenvilia.Phase4ServerHandler;
import com.fenvilia.Phase5ServerHandler;
import com.fenvilia.Phase6ServerHandler;
import com.fenvilia.Phase7ServerHandler;
import com.fenvilia.Phase8ServerHandler;
import com.fenvilia.Phase9ServerHandler;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.MagmaCube;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.DragonFireball;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public class KillstreakerItem extends SwordItem {

	/**
	 * Compared against differences of System.currentTimeMillis(). The P6 value applies to counts
	 * 75–99 and the P7 value to counts 100–249.
	 */
	private static final long FIREBALL_COOLDOWN_P6_MS     = 8_000L;
	private static final long FIREBALL_COOLDOWN_P7_MS     = 5_000L;
	/**
	 * P8 values apply to counts 250–999 and P9 values to 1000 and above, picked by the isP9 flag
	 * in m_7203_.
	 */
	private static final long TELEKINESIS_COOLDOWN_P8     = 5_000L;
	private static final long TELEKINESIS_COOLDOWN_P9     = 3_000L;

	/**
	 * Radius is how far the player's bounding box is inflated on every side, so the search area is
	 * a box rather than a sphere.
	 */
	private static final double TELEKINESIS_RADIUS_P8     = 6.0;
	private static final double TELEKINESIS_RADIUS_P9     = 10.0;
	private static final double TELEKINESIS_STRENGTH_P8   = 3.5;
	private static final double TELEKINESIS_STRENGTH_P9   = 6.0;

	/**
	 * Used only by the swing shockwave, which fires from m_7579_ at 1000 or more kills.
	 */
	private static final long SHOCKWAVE_COOLDOWN_MS       = 2_000L;
	private static final double SHOCKWAVE_RADIUS          = 5.0;
	private static final double SHOCKWAVE_STRENGTH        = 2.5;

	public KillstreakerItem() {
		// Inline tier whose values are fixed; the kill count affects damage only through
		// getAttributeModifiers.
		super(new Tier() {
			public int m_6609_() { return 100; }
			public float m_6624_() { return 4f; }
			public float m_6631_() { return -2f; }
			public int m_6604_() { return 4; }
			public int m_6601_() { return 0; }
			public Ingredient m_6282_() { return Ingredient.m_151265_(); }
		}, 3, -3f, new Item.Properties().m_41486_());
	}

	@Override
	public boolean m_5812_(ItemStack stack) {
		int kills = (int) stack.m_41784_().m_128459_("KillstreakerBonus");
		if (kills >= 100) return true;
		return super.m_5812_(stack);
	}

	/**
	 * Minimum m_21233_ value a monster needs to count, growing linearly with kills and capped at
	 * 80. Examples: 50 kills gives 16 + 0.25·64 = 32, 100 gives 48, and 200 or more gives 80.
	 */
	private static float getRequiredHealth(int currentKills) {
		float required = 16f + (currentKills / 200f) * 64f;
		return Math.min(required, 80f);
	}

	/**
	 * Checks run in order: players always count; slimes, magma cubes and animals never count;
	 * other non-monsters never count; a monster counts only if its m_21233_ meets
	 * getRequiredHealth.
	 */
	private static boolean isValidKill(LivingEntity target, int currentKills) {
		if (target instanceof Player) return true;
		if (target instanceof Slime || target instanceof MagmaCube) return false;
		if (target instanceof Animal) return false;
		if (!(target instanceof Monster)) return false;
		return target.m_21233_() >= getRequiredHealth(currentKills);
	}



	@Override
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		CompoundTag tag = stack.m_41784_();
		int kills = (int) tag.m_128459_("KillstreakerBonus");

		// A kill is credited only when f_46443_ is false, the target reports m_21224_ and the
		// attacker is a player. kills is the count before this hit, so both the health threshold
		// and the reward checks use the old value.
		if (!target.m_9236_().f_46443_ && target.m_21224_()
				&& attacker instanceof Player && isValidKill(target, kills)) {
			tag.m_128347_("KillstreakerBonus", kills + 1);
			// From a prior count of 1000, every credited kill also drops the item the code names
			// gold at the target's position.
			if (kills >= 1000) {
				ItemEntity gold = new ItemEntity(target.m_9236_(), target.m_20185_(), target.m_20186_(), target.m_20189_(), new ItemStack(Items.f_41912_));
				gold.m_32010_(10);
				target.m_9236_().m_7967_(gold);
			}
		}

		// Plays on every hit once the count reaches 50, whether or not the target died.
		if (!target.m_9236_().f_46443_ && kills >= 50)
			target.m_9236_().m_6263_(null, target.m_20185_(), target.m_20186_(), target.m_20189_(),
					SoundEvents.f_12090_, SoundSource.PLAYERS, 1f, 1f);

		// Shockwave needs 1000 or more kills and a player attacker. A stored time of 0, the reset
		// value, always passes the 2000 ms check, so the first swing fires at once.
		if (!target.m_9236_().f_46443_ && kills >= 1000 && attacker instanceof Player player) {
			long now = System.currentTimeMillis();
			long lastShockwave = tag.m_128454_("ShockwaveLastUsed");
			if (now - lastShockwave >= SHOCKWAVE_COOLDOWN_MS) {
				tag.m_128356_("ShockwaveLastUsed", now);
				triggerShockwave(player, target.m_9236_());
			}
		}

		return super.m_7579_(stack, target, attacker);
	}

	/**
	 * Runs only from the server branch of m_7579_, so the pushes, particles and sound all happen
	 * there.
	 */
	private void triggerShockwave(Player player, Level level) {
		double x = player.m_20185_(), y = player.m_20186_(), z = player.m_20189_();
		AABB box = player.m_20191_().m_82400_(SHOCKWAVE_RADIUS);
		List<Entity> nearby = level.m_6249_(player, box,
				e -> e instanceof LivingEntity && e != player);

		for (Entity entity : nearby) {
			// Unit vector pointing from the player to the entity; scaled by 2.5 with 0.3 added
			// upward, it pushes each entity away and slightly up.
			Vec3 dir = entity.m_20182_().m_82546_(player.m_20182_()).m_82541_();
			entity.m_20334_(
					dir.f_82479_ * SHOCKWAVE_STRENGTH,
					dir.f_82480_ * SHOCKWAVE_STRENGTH + 0.3,
					dir.f_82481_ * SHOCKWAVE_STRENGTH);
			entity.f_19864_ = true;
		}

		if (level instanceof ServerLevel serverLevel) {
			DustParticleOptions goldDust = new DustParticleOptions(
					new Vector3f(1.0f, 0.8f, 0.0f), 2.0f);
			// 36 dust particles spaced 10 degrees apart on a circle of radius 5 × 0.6 = 3 blocks,
			// half a block above the player's feet.
			int ringCount = 36;
			for (int i = 0; i < ringCount; i++) {
				double angle = 2 * Math.PI / ringCount * i;
				double radius = SHOCKWAVE_RADIUS * 0.6;
				serverLevel.m_8767_(goldDust,
						x + Math.cos(angle) * radius, y + 0.5,
						z + Math.sin(angle) * radius, 1, 0, 0, 0, 0.05);
			}
		}
		level.m_6263_(null, x, y, z, SoundEvents.f_11700_, SoundSource.PLAYERS, 1.5f, 0.7f);
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		CompoundTag tag = stack.m_41784_();
		int kills = (int) tag.m_128459_("KillstreakerBonus");
		long now = System.currentTimeMillis();

		// At 250 or more kills telekinesis replaces the fireball entirely, so the fireball code
		// below is reached only for counts under 250.
		if (kills >= 250) {
			boolean isP9 = kills >= 1000;
			long cooldown = isP9 ? TELEKINESIS_COOLDOWN_P9 : TELEKINESIS_COOLDOWN_P8;
			double radius = isP9 ? TELEKINESIS_RADIUS_P9 : TELEKINESIS_RADIUS_P8;
			double strength = isP9 ? TELEKINESIS_STRENGTH_P9 : TELEKINESIS_STRENGTH_P8;
			long lastUsed = tag.m_128454_("TelekinesisLastUsed");

			// The timestamp is written on both sides, so each side keeps its own cooldown. Only
			// the side where f_46443_ is false moves entities.
			if (now - lastUsed >= cooldown) {
				if (!level.f_46443_) {
					AABB box = player.m_20191_().m_82400_(radius);
					List<Entity> nearby = level.m_6249_(player, box,
							e -> e instanceof LivingEntity && e != player);
					for (Entity entity : nearby) {
						Vec3 dir = entity.m_20182_().m_82546_(player.m_20182_()).m_82541_();
						// Same push as the shockwave, but with the phase strength and a stronger
						// 0.5 upward term.
						entity.m_20334_(
								dir.f_82479_ * strength,
								dir.f_82480_ * strength + 0.5,
								dir.f_82481_ * strength);
						entity.f_19864_ = true;
					}
					level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
							SoundEvents.f_11893_, SoundSource.PLAYERS, 1f, isP9 ? 0.4f : 0.6f);
				}
				tag.m_128356_("TelekinesisLastUsed", now);
				return InteractionResultHolder.m_19090_(stack);
			} else {
				// The remaining time is shown only where f_46443_ is true. Example: with a 5000 ms
				// cooldown used 1200 ms ago, it shows "Telekinesis: 3.8s".
				if (level.f_46443_) {
					long remaining = cooldown - (now - lastUsed);
					player.m_5661_(Component.m_237113_(String.format("Telekinesis: %.1fs", remaining / 1000.0))
							.m_130940_(ChatFormatting.DARK_GRAY), true);
				}
				return InteractionResultHolder.m_19100_(stack);
			}
		}

		// Counts 0–74 get plain sword use through the superclass.
		boolean isPhase6 = kills >= 75 && kills <= 99;
		boolean isPhase7 = kills >= 100 && kills <= 249;

		if (!isPhase6 && !isPhase7) return super.m_7203_(level, player, hand);

		long cooldownMs = isPhase7 ? FIREBALL_COOLDOWN_P7_MS : FIREBALL_COOLDOWN_P6_MS;
		long lastUsed = tag.m_128454_("FireballLastUsed");

		if (now - lastUsed >= cooldownMs) {
			if (!level.f_46443_) {
				// Both fireball kinds are spawned 1.5 blocks ahead along the look vector and 0.1
				// below m_20188_, at speed factor 1.2. The large fireball is given power 3.
				Vec3 look = player.m_20154_();
				double spd = 1.2;
				if (isPhase7) {
					LargeFireball fb = new LargeFireball(level, player,
							look.f_82479_ * spd, look.f_82480_ * spd, look.f_82481_ * spd, 3);
					fb.m_6034_(player.m_20185_() + look.f_82479_ * 1.5,
							player.m_20188_() + look.f_82480_ * 1.5 - 0.1,
							player.m_20189_() + look.f_82481_ * 1.5);
					fb.m_5602_(player);
					level.m_7967_(fb);
				} else {
					DragonFireball fb = new DragonFireball(level, player,
							look.f_82479_ * spd, look.f_82480_ * spd, look.f_82481_ * spd);
					fb.m_6034_(player.m_20185_() + look.f_82479_ * 1.5,
							player.m_20188_() + look.f_82480_ * 1.5 - 0.1,
							player.m_20189_() + look.f_82481_ * 1.5);
					fb.m_5602_(player);
					level.m_7967_(fb);
				}
			}
			// Timestamp and sound run on both sides; only the projectile spawn is limited to the
			// f_46443_-false side.
			tag.m_128356_("FireballLastUsed", now);
			level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
					SoundEvents.f_11892_, SoundSource.PLAYERS, 0.5f, isPhase7 ? 1.4f : 1.8f);
			return InteractionResultHolder.m_19090_(stack);
		} else {
			if (level.f_46443_) {
				// Example: in phase 6, used 3000 ms ago, it shows "Fireball: 5.0s" (8000 − 3000 =
				// 5000 ms).
				long remaining = cooldownMs - (now - lastUsed);
				player.m_5661_(Component.m_237113_(String.format("Fireball: %.1fs", remaining / 1000.0))
						.m_130940_(isPhase7 ? ChatFormatting.GOLD : ChatFormatting.LIGHT_PURPLE), true);
			}
			return InteractionResultHolder.m_19100_(stack);
		}
	}

	@Override
	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
		// In the main hand the damage modifier is 1.0 plus the kill count, so 40 kills gives +41.
		// The speed modifier stays at −3.0 whatever the count.
		if (slot == EquipmentSlot.MAINHAND) {
			double bonus = stack.m_41784_().m_128459_("KillstreakerBonus");
			ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
			builder.put(Attributes.f_22281_, new AttributeModifier(
					f_41374_, "Weapon modifier", 1.0 + bonus, AttributeModifier.Operation.ADDITION));
			builder.put(Attributes.f_22283_, new AttributeModifier(
					f_41375_, "Weapon modifier", -3.0, AttributeModifier.Operation.ADDITION));
			return builder.build();
		}
		return super.getAttributeModifiers(slot, stack);
	}

	@Override
	public void m_7373_(ItemStack stack, Level world, List<Component> tooltip, TooltipFlag flag) {
		tooltip.add(Component.m_237113_("UNFINISHED ITEM").m_130940_(ChatFormatting.YELLOW));
		tooltip.add(Component.m_237113_("Late phases (8+) may cause screen glitches or crashes.")
				.m_130940_(ChatFormatting.RED));
		tooltip.add(Component.m_237119_());
		CompoundTag tag = stack.m_41784_();
		int kills = (int) tag.m_128459_("KillstreakerBonus");
		if (kills > 0)
			tooltip.add(Component.m_237113_("Kill Streak: +" + kills + " Attack Damage")
					.m_130940_(ChatFormatting.RED));
		else
			tooltip.add(Component.m_237113_("Kill Streak: +0 Attack Damage").m_130940_(ChatFormatting.GRAY));
		tooltip.add(Component.m_237113_("Gains +1 Attack Damage per kill.").m_130940_(ChatFormatting.RED));
		tooltip.add(Component.m_237113_("Resets on death.").m_130940_(ChatFormatting.DARK_GRAY));
		// Thresholds are tested from highest to lowest, so each count gets the highest phase it
		// has reached.
		String phase = kills >= 1000 ? "§6§lPhase 9 — SERAPH"
				: kills >= 250 ? "§8Phase 8"
						: kills >= 100 ? "§ePhase 7"
								: kills >= 75 ? "§5Phase 6"
										: kills >= 50 ? "§cPhase 5"
												: kills >= 25 ? "§9Phase 4"
														: kills >= 10 ? "§4Phase 3"
																: kills >= 4 ? "§cPhase 2"
																		: kills >= 1 ? "§6Phase 1" : "§7Inactive";
		tooltip.add(Component.m_237113_(phase));
		tooltip.add(Component.m_237113_("Kill rules: hostile mobs, ≥16 HP required.")
				.m_130940_(ChatFormatting.DARK_GRAY));
		// The minimum-HP line appears only when the threshold exceeds 16. Example: 150 kills gives
		// 16 + 0.75·64 = 64, shown as "Current min HP: 64".
		if (kills > 0) {
			float req = getRequiredHealth(kills);
			if (req > 16f)
				tooltip.add(Component.m_237113_(String.format("Current min HP: %.0f", req))
						.m_130940_(ChatFormatting.DARK_RED));
		}
		if (kills >= 1000) {
			tooltip.add(Component.m_237113_("Swing: Golden Shockwave (2s cooldown)")
					.m_130940_(ChatFormatting.GOLD));
			tooltip.add(Component.m_237113_("Right click: Telekinesis (3s cooldown)")
					.m_130940_(ChatFormatting.YELLOW));
			tooltip.add(Component.m_237113_("Flight enabled. Void immunity active.")
					.m_130940_(ChatFormatting.LIGHT_PURPLE));
		} else if (kills >= 250) {
			tooltip.add(Component.m_237113_("Right click: Telekinesis (5s cooldown)")
					.m_130940_(ChatFormatting.DARK_GRAY));
		} else if (kills >= 100) {
			tooltip.add(Component.m_237113_("Right click: Upgraded Fireball (5s cooldown)")
					.m_130940_(ChatFormatting.GOLD));
		} else if (kills >= 75) {
			tooltip.add(Component.m_237113_("Right click: Dragon Fireball (8s cooldown)")
					.m_130940_(ChatFormatting.DARK_PURPLE));
		}
		super.m_7373_(stack, world, tooltip, flag);
	}

	public static void onPlayerDeath(Player player) {
		// Walks the inventory's f_35974_ list only; stacks held outside that list keep their
		// count.
		for (ItemStack stack : player.m_150109_().f_35974_) {
			if (stack.m_41720_() instanceof KillstreakerItem) {
				CompoundTag tag = stack.m_41784_();
				tag.m_128347_("KillstreakerBonus", 0.0);
				// Zeroed timestamps make every ability ready at once when its threshold is reached
				// again.
				tag.m_128356_("FireballLastUsed", 0L);
				tag.m_128356_("TelekinesisLastUsed", 0L);
				tag.m_128356_("ShockwaveLastUsed", 0L);
			}
		}
		// Each phase handler receives the player's m_20148_ identifier; the phase 5 and phase 9
		// handlers also receive the player.
		Phase4ServerHandler.onPlayerDeath(player.m_20148_());
		Phase5ServerHandler.onPlayerDeath(player.m_20148_(), player);
		Phase6ServerHandler.onPlayerDeath(player.m_20148_());
		Phase7ServerHandler.onPlayerDeath(player.m_20148_());
		Phase8ServerHandler.onPlayerDeath(player.m_20148_());
		Phase9ServerHandler.onPlayerDeath(player.m_20148_(), player);
	}
}
