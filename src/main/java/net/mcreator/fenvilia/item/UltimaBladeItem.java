/*
 * Defines a sword item whose use, hit, swing and per-tick handlers all route through a shared hit
 * routine and a lightning helper. Using the item on the server runs a mob radar when sneaking or
 * an ore radar otherwise, and a player who also carries the Optima Axe in inventory gets an area
 * attack. Hits and swing sweeps call applyUltimaHit, which zeroes the target's damage cooldown
 * through reflection, then either damages a titan through a damage source or writes a lowered
 * health directly for other mobs. The per-tick handler keeps the stack unbreakable and named,
 * heals its holder, and, with the Optima Axe, limits the holder's speed and strikes nearby mobs
 * with random lightning.
 */
package net.mcreator.fenvilia.item;

import com.fenvilia.entity.EntityGammaLightning;
import com.fenvilia.entity.EntityImmortalItem;
import com.fenvilia.entity.EntityTitan;

import java.lang.reflect.Field;
import java.util.List;

import net.mcreator.fenvilia.init.FenviliaModItems;
import net.mcreator.fenvilia.init.FenviliaModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Fireball;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.Tags;

public class UltimaBladeItem extends SwordItem {
	// Looked up reflectively so hits can clear the target's damage cooldown; null if the field is missing
	private static final Field INVULNERABLE_TIME_FIELD;
	static {
		// When the lookup fails with NoSuchFieldException the field stays null, and
		// resetInvulnerableTime then returns without doing anything.
		Field f = null;
		try {
			f = Entity.class.getDeclaredField("f_19802_");
			f.setAccessible(true);
		} catch (NoSuchFieldException e) {
		}
		INVULNERABLE_TIME_FIELD = f;
	}

	/**
	 * Writes 0 into the reflected field so the next damage call on the entity is not blocked by
	 * its cooldown; an IllegalAccessException is swallowed, leaving the cooldown as it was.
	 */
	private static void resetInvulnerableTime(LivingEntity entity) {
		if (INVULNERABLE_TIME_FIELD == null) return;
		try {
			INVULNERABLE_TIME_FIELD.setInt(entity, 0);
		} catch (IllegalAccessException ignored) {
		}
	}

	public UltimaBladeItem() {
		super(new Tier() {
			public int m_6609_() {
				return 99999;
			}

			public float m_6624_() {
				return 4f;
			}

			public float m_6631_() {
				return Float.POSITIVE_INFINITY;
			}

			public int m_6604_() {
				return Integer.MAX_VALUE;
			}

			public int m_6601_() {
				return 2;
			}

			// The tier's repair ingredient matches a single adamantium gem stack.
			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(FenviliaModItems.ADAMANTIUM_GEM.get()));
			}
		}, 3, -3f, new Item.Properties());
	}

	public void m_7373_(ItemStack itemstack, Level world, java.util.List<Component> list, net.minecraft.world.item.TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("The ultimate weapon."));
		list.add(Component.m_237113_("Cuts through all defences, even hacks."));
		list.add(Component.m_237113_("Owned by Kestrovan"));
	}

	public boolean m_5812_(ItemStack stack) {
		return true;
	}

	public Entity createEntity(Level world, Entity location, ItemStack itemstack) {
		return new EntityImmortalItem(world, location, itemstack);
	}

	private boolean isTitanRelated(Entity entity) {
		return entity instanceof EntityTitan;
	}

	private boolean isQuackos(Entity entity) {
		return false;
	}

	private boolean hasOptimaAxe(Player player) {
		return player.m_150109_().m_18949_(java.util.Set.of(FenviliaModItems.THE_OPTIMA_AXE.get()));
	}

	/**
	 * Builds the bolt with the vanilla lightning entity type but the mod's EntityGammaLightning
	 * class, moves it to the given point and adds it to the level; the returned bolt is not used
	 * by any caller here.
	 */
	private LightningBolt spawnGammaLightning(ServerLevel serverLevel, double x, double y, double z) {
		EntityGammaLightning bolt = new EntityGammaLightning(EntityType.f_20465_, serverLevel);
		bolt.m_6027_(x, y, z);
		serverLevel.m_7967_(bolt);
		return bolt;
	}

	/**
	 * The radar runs only on the server side; the player's sneak state picks mob radar (sneaking)
	 * or ore radar (standing).
	 */
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		if (!level.f_46443_) {
			if (player.m_6144_()) {
				mobRadar(player);
			} else {
				oreRadar(player, level);
			}
		}
		// The area attack needs both the server side and the Optima Axe somewhere in the player's
		// inventory, checked by item type.
		if (!level.f_46443_ && hasOptimaAxe(player) && level instanceof ServerLevel serverLevel) {
			serverLevel.m_8606_(0, 1_000_000, true, true);
			// Inflates the player's box by 200 on x and z and 100 on y, so the box spans about 400
			// by 200 by 400 blocks.
			AABB area = player.m_20191_().m_82377_(200, 100, 200);
			java.util.List<Entity> nearby = level.m_6249_(player, area, e -> true);
			for (Entity entity : nearby) {
				if (entity instanceof LivingEntity living && entity != player && !isTitanRelated(entity)) {
					living.m_7292_(new MobEffectInstance(MobEffects.f_19619_, Integer.MAX_VALUE, 19, false, false));
					// Converts yaw from degrees to radians so that (-sin, cos) points where the
					// player faces; at yaw 90 the push is about (-1.25, 1.0, 0).
					float yawRad = player.m_146908_() * (float) Math.PI / 180F;
					living.m_20334_(-Math.sin(yawRad) * 1.25, 1.0, Math.cos(yawRad) * 1.25);
					// Two 49-point hits with different damage sources are dealt with a lightning
					// bolt between them, placed at the top of the target's box.
					living.m_6469_(level.m_269111_().m_269548_(), 49F);
					spawnGammaLightning(serverLevel, living.m_20185_(), living.m_20186_() + living.m_20206_(), living.m_20189_());
					living.m_6469_(level.m_269111_().m_269425_(), 49F);
					// Any one of the three tests makes a target large; a mob 2 wide and 7 tall
					// qualifies through its height alone.
					boolean large = living.m_20206_() >= 6f || living.m_20205_() >= 6f || living.m_142038_();
					if (large) {
						living.m_21153_(0f);
						living.m_6469_(level.m_269111_().m_269341_(), Float.MAX_VALUE);
					}
				}
			}
		}
		player.m_6672_(hand);
		// Returns the held stack with a result chosen by level.m_5776_(), so client and server
		// report different results.
		return InteractionResultHolder.m_19092_(stack, level.m_5776_());
	}

	public int m_8105_(ItemStack stack) {
		return 72000;
	}

	/**
	 * Searches 16 blocks around the player's box and reports only enemies or other players; unseen
	 * ones also get health, name and a sound.
	 */
	private void mobRadar(Player player) {
		Level level = player.m_9236_();
		AABB area = player.m_20191_().m_82400_(16.0D);
		java.util.List<Entity> nearby = level.m_6249_(player, area, e -> true);
		boolean foundAny = false;
		for (Entity entity : nearby) {
			if (entity instanceof LivingEntity living && (entity instanceof Enemy || entity instanceof Player) && entity != player) {
				foundAny = true;
				// The distance is rounded to whole blocks, so 4.6 prints as 5.
				long dist = Math.round(player.m_20270_(entity));
				if (player.m_142582_(entity)) {
					player.m_5661_(Component.m_237113_("Ultima Blade: " + living.m_7755_().getString() + " is " + dist + " blocks away from you."), false);
				} else {
					player.m_5661_(Component.m_237113_("Ultima Blade: unseen mob is located " + dist + " blocks away from you."), false);
					player.m_5661_(Component.m_237113_("Ultima Blade: mob's health: " + Math.round(living.m_21223_()) + "/" + Math.round(living.m_21233_())), false);
					player.m_5661_(Component.m_237113_("Ultima Blade: mob's name: " + living.m_7755_().getString()), false);
					// The pitch is 0.5 plus 0.2 times the difference of two random floats, which
					// keeps it between 0.3 and 0.7.
					player.m_5496_(SoundEvents.f_12557_, 10, (player.m_217043_().m_188501_() - player.m_217043_().m_188501_()) * 0.2F + 0.5F);
				}
			}
		}

		if (!foundAny) {
			// Sent with true rather than false as the chat lines above are, so it uses the other
			// display mode of the same call.
			player.m_5661_(Component.m_237113_("Ultima Blade: no hostiles detected nearby."), true);
		}
	}

	/**
	 * Scans a 17 by 17 by 17 cube (4913 positions) centred on the player's block; each ore found
	 * sends its own message and sound.
	 */
	private void oreRadar(Player player, Level level) {
		BlockPos center = player.m_20183_();
		boolean foundAny = false;
		for (int dx = -8; dx <= 8; dx++) {
			for (int dy = -8; dy <= 8; dy++) {
				for (int dz = -8; dz <= 8; dz++) {
					BlockPos pos = center.m_7918_(dx, dy, dz);
					BlockState state = level.m_8055_(pos);
					if (state.m_204336_(Tags.Blocks.ORES)) {
						foundAny = true;
						// Straight-line distance from the squared distance; an ore at offset (8,
						// 8, 8) gives sqrt(192) = 13.86, shown as 14.
						long dist = Math.round(Math.sqrt(center.m_123331_(pos)));
						player.m_5661_(Component.m_237113_("Ultima Blade: sense a " + state.m_60734_().m_49954_().getString() + " within " + dist + " blocks of you."), false);
						player.m_5496_(SoundEvents.f_12557_, 10, 0.6F);
					}
				}
			}
		}

		if (!foundAny) {
			player.m_5661_(Component.m_237113_("Ultima Blade: no ores detected nearby."), true);
		}
	}

	/**
	 * Finite baseDamage comes from the swing ray (20000); hits and the sneak sweep pass positive
	 * infinity.
	 */
	private void applyUltimaHit(LivingEntity attacker, LivingEntity target, float baseDamage, DamageSource bossSource) {
		// Extra enchantment damage for the weapon against the target's type and the attacker's
		// knockback level; knockback is added to every axis of the push below.
		float extraDamage = EnchantmentHelper.m_44833_(attacker.m_21205_(), target.m_6336_());
		int knockbackAmount = EnchantmentHelper.m_44894_(attacker);
		target.m_7311_(Integer.MAX_VALUE);
		target.m_7292_(new MobEffectInstance(MobEffects.f_19619_, Integer.MAX_VALUE, 19, false, false));
		resetInvulnerableTime(target);
		if (target instanceof EntityTitan titan) {
			float bonusDamage = 1F;
			if (attacker instanceof Player player && hasOptimaAxe(player)) {
				bonusDamage = Float.POSITIVE_INFINITY;
			}
			// With an infinite baseDamage the sum is infinite anyway; the Optima Axe bonus only
			// matters on the swing ray, for example 20000 + 0 + 1 = 20001 without the axe and
			// infinity with it.
			float titanDamage = baseDamage + extraDamage + bonusDamage;
			titan.m_6469_(bossSource, titanDamage);
			titan.m_6710_(attacker);
			float yawRad = attacker.m_146908_() * (float) Math.PI / 180F;
			titan.m_20334_(-Math.sin(yawRad) * 3 + knockbackAmount, 0.5 + knockbackAmount, Math.cos(yawRad) * 3 + knockbackAmount);
		} else {
			// && binds tighter than ||, so a target counts as a big boss when tagged as a boss or
			// when both height and width reach 6, unlike the use handler, where either dimension
			// is enough.
			boolean bigBoss = target.m_6095_().m_204039_(Tags.EntityTypes.BOSSES) || target.m_20206_() >= 6f && target.m_20205_() >= 6f;
			if (bigBoss) {
				target.m_7292_(new MobEffectInstance(MobEffects.f_19615_, Integer.MAX_VALUE, 19, false, false));
				target.m_6469_(bossSource, 40F);
			}
			// The clamp keeps health within 0 and maximum; a mob at 100 health hit for 20000 ends
			// at 0, and an infinite base gives negative infinity, also clamped to 0.
			float newHealth = Mth.m_14036_(target.m_21223_() - baseDamage - extraDamage, 0F, target.m_21233_());
			target.m_21153_(newHealth);
			float yawRad = attacker.m_146908_() * (float) Math.PI / 180F;
			target.m_20334_(-Math.sin(yawRad) * 6 + knockbackAmount, 6 + knockbackAmount, Math.cos(yawRad) * 6 + knockbackAmount);
			// Health was written directly instead of through a damage call, so the death path is
			// invoked here once the target is no longer alive.
			if (!target.m_6084_()) {
				target.m_6667_(target.m_269291_().m_287172_());
			}
		}
	}

	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		if (attacker.m_9236_() instanceof ServerLevel serverLevel) {
			// Sets a game rule to true on the server before every hit, before the damage source is
			// chosen.
			serverLevel.m_46469_().m_46170_(GameRules.f_46133_).m_46246_(true, serverLevel.m_7654_());
		}
		// Player attackers get a damage source carrying that player; any other attacker uses a
		// source not tied to the attacker.
		DamageSource bossSource = attacker instanceof Player player ? attacker.m_269291_().m_269075_(player) : attacker.m_269291_().m_269425_();
		applyUltimaHit(attacker, target, Float.POSITIVE_INFINITY, bossSource);
		return super.m_7579_(stack, target, attacker);
	}

	/**
	 * Each call raises the five listed enchantments to their maximum level.
	 */
	public void m_5929_(Level level, LivingEntity livingEntity, ItemStack stack, int remainingUseDuration) {
		applyMaxLevel(stack, Enchantments.f_44977_);
		applyMaxLevel(stack, Enchantments.f_44978_);
		applyMaxLevel(stack, Enchantments.f_44979_);
		applyMaxLevel(stack, Enchantments.f_44981_);
		applyMaxLevel(stack, Enchantments.f_44980_);
	}

	/**
	 * Writes only when the current level is below the maximum, so once every enchantment is maxed,
	 * repeat calls change nothing.
	 */
	private void applyMaxLevel(ItemStack stack, Enchantment enchantment) {
		if (EnchantmentHelper.m_44843_(enchantment, stack) < enchantment.m_6586_()) {
			stack.m_41663_(enchantment, enchantment.m_6586_());
		}
	}

	public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean isSelected) {
		super.m_6883_(stack, level, entity, slot, isSelected);
		// The Unbreakable tag is rewritten on every call, and the default name is set only when
		// the stack has no custom name.
		stack.m_41784_().m_128379_("Unbreakable", true);
		if (!stack.m_41788_()) {
			stack.m_41714_(Component.m_237113_("Ultima Blade"));
		}
		entity.m_20095_();
		// Below y = -100 each call adds 0.5 upward velocity and zeroes the fall-distance field, so
		// a holder in the void is lifted back up.
		if (entity.m_20186_() < -100) {
			entity.m_20256_(entity.m_20184_().m_82520_(0.0, 0.5, 0.0));
			entity.f_19789_ = 0F;
		}
		RandomSource random = level.m_213780_();
		if (!level.f_46443_) {
			if (entity instanceof Player player) {
				// Heals 1% of maximum health per call; at a maximum of 20 that is 0.2, and once at
				// full health the m_6103_ value grows by 0.2 per call until it exceeds 15 (75% of
				// health).
				player.m_5634_(player.m_21233_() * 0.01F);
				if (player.m_21223_() >= player.m_21233_() && player.m_6103_() <= player.m_21223_() * 0.75F) {
					player.m_7911_(player.m_6103_() + player.m_21233_() * 0.01F);
				}
			}
		} else {
			// Client-side only: one particle spread across the holder's width and height, with
			// random horizontal speed in -1 to 1 and upward speed 1.0.
			level.m_7106_(ParticleTypes.f_123815_, entity.m_20185_() + (random.m_188500_() - 0.5) * entity.m_20205_(), entity.m_20186_() + random.m_188500_() * entity.m_20206_(), entity.m_20189_() + (random.m_188500_() - 0.5) * entity.m_20205_(), (random.m_188500_() - 0.5) * 2.0, 1.0, (random.m_188500_() - 0.5) * 2.0);
		}
		if (entity instanceof Player player && hasOptimaAxe(player)) {
			Vec3 v = player.m_20184_();
			// Horizontal speed is limited to -1 to 1, and while airborne a falling speed is scaled
			// by 0.75 each call.
			double vx = Mth.m_14008_(v.f_82479_, -1.0, 1.0);
			double vz = Mth.m_14008_(v.f_82481_, -1.0, 1.0);
			double vy = (player.m_20096_() || v.f_82480_ >= 0.0) ? v.f_82480_ : v.f_82480_ * 0.75;
			player.m_20334_(vx, vy, vz);
			if (player.m_6144_()) {
				// Sneaking zeroes velocity and then moves the player back to its previous-tick
				// coordinates, holding it in place.
				player.m_20256_(Vec3.f_82478_);
				player.m_6034_(player.f_19854_, player.f_19855_, player.f_19856_);
			}
			if (level instanceof ServerLevel serverLevel) {
				// One call in five on average tries five bolts within 50 blocks horizontally and
				// 25 vertically, each placed only if the block just below the point is not air.
				if (random.m_188503_(5) == 0) {
					for (int i = 0; i < 5; i++) {
						double x = player.m_20185_() + (random.m_188500_() - 0.5) * 100;
						double z = player.m_20189_() + (random.m_188500_() - 0.5) * 100;
						double y = player.m_20186_() + (random.m_188500_() - 0.5) * 50;
						BlockPos ground = BlockPos.m_274561_(x, y - 1, z);
						if (!serverLevel.m_8055_(ground).m_60795_()) {
							spawnGammaLightning(serverLevel, x, y, z);
						}
					}
				}
				AABB area = player.m_20191_().m_82377_(200, 100, 200);
				for (Entity e : serverLevel.m_6249_(player, area, en -> true)) {
					if (e instanceof LivingEntity living && e != player) {
						boolean bigTarget = isTitanRelated(e) || living.m_20206_() >= 6f || living.m_20205_() >= 6f;
						// Titans and mobs at least 6 tall or wide have a 1-in-10 chance per call
						// of a 20000-damage strike; others have 1-in-100 for 500.
						int chance = bigTarget ? 10 : 100;
						if (random.m_188503_(chance) == 0) {
							spawnGammaLightning(serverLevel, living.m_20185_(), living.m_20186_() + living.m_20206_(), living.m_20189_());
							living.m_6469_(level.m_269111_().m_269548_(), bigTarget ? 20000F : 500F);
						}
					}
				}
			}
		}
	}

	public boolean onEntitySwing(ItemStack stack, LivingEntity entityLiving) {
		Level level = entityLiving.m_9236_();
		if (!level.f_46443_ && entityLiving instanceof Player player) {
			// If the mod's swing sound cannot be played because an exception is thrown, a vanilla
			// sound is played instead.
			try {
				player.m_5496_(FenviliaModSounds.TITANSWING.get(), 10, 1f);
			} catch (Exception e) {
				player.m_5496_(SoundEvents.f_12317_, 10, 1f);
			}
			if (player.m_6144_()) {
				// The sneak sweep hits every living mob within 64 blocks except the player and
				// titans, with infinite base damage.
				AABB area = player.m_20191_().m_82400_(64.0D);
				for (Entity e : level.m_6249_(player, area, en -> true)) {
					if (e instanceof LivingEntity living && living != player && !isTitanRelated(living) && !isQuackos(living)) {
						applyUltimaHit(player, living, Float.POSITIVE_INFINITY, player.m_269291_().m_269425_());
						living.m_5496_(SoundEvents.f_12557_, 10, 1F);
					}
				}
			} else {
				Vec3 look = player.m_20154_();
				// Steps 24 one-block points along the look vector from eye height; each point
				// breaks one block and checks a 3-block cube for entities.
				for (int i = 1; i <= 24; i++) {
					double x = player.m_20185_() + look.f_82479_ * i;
					double y = player.m_20188_() + look.f_82480_ * i;
					double z = player.m_20189_() + look.f_82481_ * i;
					BlockPos pos = BlockPos.m_274561_(x, y, z);
					BlockState state = level.m_8055_(pos);
					// Only non-air blocks with a destroy speed of 0 or more are broken, so blocks
					// reporting a negative speed stay; drops are spawned first, then the block is
					// removed without a drop of its own.
					if (!state.m_60795_() && state.m_60800_(level, pos) >= 0) {
						Block.m_49881_(state, level, pos, level.m_7702_(pos), player, stack);
						level.m_7471_(pos, false);
					}
					AABB point = new AABB(x - 1.5, y - 1.5, z - 1.5, x + 1.5, y + 1.5, z + 1.5);
					for (Entity e : level.m_6249_(player, point, en -> true)) {
						// Primed TNT and fireballs in the cube are removed; living mobs, titans
						// included, take a 20000-base hit.
						if (e instanceof PrimedTnt || e instanceof Fireball) {
							e.m_146870_();
						} else if (e instanceof LivingEntity living && living != player) {
							applyUltimaHit(player, living, 20000F, player.m_269291_().m_269425_());
						}
					}
				}
			}
		}
		return false;
	}
}
