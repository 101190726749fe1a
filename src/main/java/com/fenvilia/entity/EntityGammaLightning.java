/*
 * Creates a recolourable lightning strike that flashes one or more times, hitting entities in a
 * box around it while lit and setting fire when it ends. The colour is three clamped floats,
 * written by setColor and saved in NBT under R, G and B. Each tick lightningState counts down from
 * 2: a non-negative state means a lit flash, and below zero boltLivingTime decides whether the
 * bolt strikes again or is removed.
 */
package com.fenvilia.entity;

import com.fenvilia.util.DamageSourceExtra;

import java.util.List;
import java.util.Random;

import net.mcreator.fenvilia.init.FenviliaModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;

/**
 * Eclair personnalisable (teinte).
 *
 * <p>
 * La couleur est definie via {@link #setColor} et sauvegardee dans les NBT.
 * Les entites a moins de 10 blocs sont foudroyees, sauf les joueurs portant
 * un objet protecteur.
 * </p>
 */
public class EntityGammaLightning extends LightningBolt {

	private int lightningState;
	public long visualSeed;
	private int boltLivingTime;

	private float red;
	private float green;
	private float blue;

	public EntityGammaLightning(EntityType<? extends LightningBolt> type, Level world) {
		super(type, world);

		this.m_20011_(new AABB(this.m_20185_() - 1.5D, this.m_20186_() - 1.5D, this.m_20189_() - 1.5D,
				this.m_20185_() + 1.5D, this.m_20186_() + 1.5D, this.m_20189_() + 1.5D));
		this.lightningState = 2;
		Random rand = new Random();
		this.visualSeed = rand.nextLong();
		this.boltLivingTime = rand.nextInt(3) + 1;
	}

	public void setColor(float r, float g, float b) {
		// Each channel is clamped to 0..1, so setColor(1.5F, -0.2F, 0.5F) stores 1.0, 0.0 and 0.5.
		this.red = Mth.m_14036_(r, 0.0F, 1.0F);
		this.green = Mth.m_14036_(g, 0.0F, 1.0F);
		this.blue = Mth.m_14036_(b, 0.0F, 1.0F);
	}

	public float getRed() {
		return this.red;
	}

	public float getGreen() {
		return this.green;
	}

	public float getBlue() {
		return this.blue;
	}

	@Override
	public void m_8119_() {
		super.m_6075_();
		// State 2 only exists on the first tick, and re-strikes reset the state to 1. So the
		// thunder sounds play once per entity, not once per flash.
		if (this.lightningState == 2) {
			float volume = 0.5f + this.f_19796_.m_188501_();
			this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
					SoundEvents.f_12090_, SoundSource.WEATHER, 10000.0F, volume);
			this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
					SoundEvents.f_12090_, SoundSource.WEATHER, 10000.0F, volume + 0.1F);
			this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
					SoundEvents.f_12090_, SoundSource.WEATHER, 10000.0F, volume + 0.2F);
			this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
					SoundEvents.f_12090_, SoundSource.WEATHER, 10000.0F, volume + 0.3F);
			this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
					SoundEvents.f_11913_, SoundSource.WEATHER, 10.0F, 0.7f);
		}

		--this.lightningState;
		if (this.lightningState < 0) {
			if (this.boltLivingTime == 0) {
				this.tryIgniteFire();
				this.m_146870_();
			} else if (this.lightningState < -this.f_19796_.m_188503_(10)) {
				--this.boltLivingTime;
				this.lightningState = 1;
				this.visualSeed = this.f_19796_.m_188505_();
				this.tryIgniteFireSingle();
			}
		}

		// The box is 20 blocks wide and centred on the bolt, and it is swept only on lit ticks,
		// not during the dark gap between flashes.
		if (this.lightningState >= 0) {
			double range = 10.0D;
			AABB area = new AABB(this.m_20185_() - range, this.m_20186_() - range, this.m_20189_() - range,
					this.m_20185_() + range, this.m_20186_() + range, this.m_20189_() + range);
			List<Entity> actualEntities = this.m_9236_().m_45933_(this, area);
			for (Entity entity : actualEntities) {
				if (entity == null) {
					continue;
				}

				boolean isTitanRelated = isTitanEntity(entity);

				if (!isTitanRelated && !entity.m_5825_()) {
					boolean isProtectedPlayer = false;

					if (entity instanceof Player player && hasProtectiveItem(player)) {
						isProtectedPlayer = true;
					}

					if (!isProtectedPlayer) {
						if (entity instanceof LivingEntity livingEntity) {
							livingEntity.m_6703_(null);
						}

						entity.m_7311_(1000);
						entity.m_6469_(DamageSourceExtra.lightningBolt(this.m_9236_()),
								200.0f);
						entity.f_19802_ = 0;
					}

					if (entity instanceof Player player && (hasProtectiveItem(player) && player.m_20159_())) {
						player.m_20334_(0.0, 0.0, 0.0);
						player.m_6034_(player.f_19854_, player.f_19855_, player.f_19856_);
					}
				}

				// The exact-class test removes plain LightningBolt entities in range but leaves
				// subclasses, including other EntityGammaLightning bolts.
				if (entity != null && entity.getClass() == LightningBolt.class) {
					entity.m_146870_();
				}
			}
		}
	}

	private boolean isTitanEntity(Entity entity) {
		return false;
	}

	private boolean hasProtectiveItem(Player player) {
		// Both items go in one set passed to m_18949_, so carrying either one protects the player.
		return player.m_150109_().m_18949_(java.util.Set.of(FenviliaModItems.THE_OPTIMA_AXE.get(), FenviliaModItems.ULTIMA_BLADE.get()));
	}

	private void tryIgniteFire() {
		// The first position tried is the bolt's own, followed by 16 random positions. Each random
		// position offsets every axis by a m_188503_(6) draw minus 3. Fire is placed only where
		// both m_46859_ and m_60710_ pass.
		if (!this.m_9236_().f_46443_ && this.m_9236_().m_46469_().m_46207_(GameRules.f_46131_)
				&& Block.m_49918_(this.m_9236_().m_8055_(this.m_20183_().m_7495_())
						.m_60812_(this.m_9236_(), this.m_20183_().m_7495_()), Direction.UP)) {
			BlockPos pos = this.m_20183_();
			if (this.m_9236_().m_46859_(pos) && Blocks.f_50083_.m_49966_().m_60710_(this.m_9236_(), pos)) {
				this.m_9236_().m_46597_(pos, Blocks.f_50083_.m_49966_());
			}

			for (int i = 0; i < 16; ++i) {
				BlockPos offsetPos = pos.m_7918_(this.f_19796_.m_188503_(6) - 3,
						this.f_19796_.m_188503_(6) - 3, this.f_19796_.m_188503_(6) - 3);
				if (this.m_9236_().m_46859_(offsetPos)
						&& Blocks.f_50083_.m_49966_().m_60710_(this.m_9236_(), offsetPos)) {
					this.m_9236_().m_46597_(offsetPos, Blocks.f_50083_.m_49966_());
				}
			}
		}
	}

	private void tryIgniteFireSingle() {
		// Each re-strike uses this lighter form. It keeps the level and game-rule checks but skips
		// the test on the block below and tries only the bolt's own position.
		if (!this.m_9236_().f_46443_ && this.m_9236_().m_46469_().m_46207_(GameRules.f_46131_)) {
			BlockPos pos = this.m_20183_();
			if (this.m_9236_().m_46859_(pos) && Blocks.f_50083_.m_49966_().m_60710_(this.m_9236_(), pos)) {
				this.m_9236_().m_46597_(pos, Blocks.f_50083_.m_49966_());
			}
		}
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Values read here are not clamped again; they fall in 0..1 only if they were first set
		// through setColor.
		this.red = compound.m_128457_("R");
		this.green = compound.m_128457_("G");
		this.blue = compound.m_128457_("B");
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128350_("R", this.red);
		compound.m_128350_("G", this.green);
		compound.m_128350_("B", this.blue);
	}
}
