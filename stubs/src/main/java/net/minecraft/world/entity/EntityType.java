// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
	public static final EntityType<Player> f_20532_ = register("player", Builder.<Player>of(null, MobCategory.MISC).m_20699_(0.6F, 1.8F));
	public static final EntityType<WitherBoss> f_20496_ = register("wither", Builder.of(WitherBoss::new, MobCategory.MONSTER).m_20699_(0.9F, 3.5F));
	/**
	 * This type is not marked fire-immune here, unlike the game's ender dragon type, which is
	 * fire-immune.
	 */
	public static final EntityType<EnderDragon> f_20565_ = register("ender_dragon", Builder.of(EnderDragon::new, MobCategory.MONSTER).m_20699_(16.0F, 8.0F));
	public static final EntityType<net.minecraft.world.entity.boss.enderdragon.EndCrystal> f_20564_ = register("end_crystal", Builder.of(net.minecraft.world.entity.boss.enderdragon.EndCrystal::new, MobCategory.MISC).m_20699_(2.0F, 2.0F));
	public static final EntityType<LightningBolt> f_20465_ = register("lightning_bolt", Builder.of(LightningBolt::new, MobCategory.MISC).m_20699_(0.0F, 0.0F));
	public static final EntityType<ItemEntity> f_20461_ = register("item", Builder.<ItemEntity>of(ItemEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F));
	public static final EntityType<ExperienceOrb> f_20570_ = register("experience_orb", Builder.<ExperienceOrb>of(ExperienceOrb::new, MobCategory.MISC).m_20699_(0.5F, 0.5F));
	public static final EntityType<Zombie> f_20501_ = register("zombie", Builder.of(Zombie::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F));

	public static final EntityType<Arrow> f_20548_ = register("arrow", Builder.<Arrow>of(Arrow::new, MobCategory.MISC).m_20699_(0.5F, 0.5F));
	public static final EntityType<net.minecraft.world.entity.monster.Silverfish> f_20523_ = register("silverfish", Builder.of(net.minecraft.world.entity.monster.Silverfish::new, MobCategory.MONSTER).m_20699_(0.4F, 0.3F));
	public static final EntityType<net.minecraft.world.entity.monster.Slime> f_20526_ = register("slime", Builder.<net.minecraft.world.entity.monster.Slime>of(net.minecraft.world.entity.monster.Slime::new, MobCategory.MONSTER).m_20699_(2.04F, 2.04F));
	public static final EntityType<net.minecraft.world.entity.monster.EnderMan> f_20566_ = register("enderman", Builder.of(net.minecraft.world.entity.monster.EnderMan::new, MobCategory.MONSTER).m_20699_(0.6F, 2.9F));
	/**
	 * This type is not marked fire-immune here, unlike the game's magma cube type, which is
	 * fire-immune.
	 */
	public static final EntityType<net.minecraft.world.entity.monster.MagmaCube> f_20468_ = register("magma_cube", Builder.of(net.minecraft.world.entity.monster.MagmaCube::new, MobCategory.MONSTER).m_20699_(2.04F, 2.04F));
	public static final EntityType<net.minecraft.world.entity.projectile.WitherSkull> f_20498_ = register("wither_skull", Builder.<net.minecraft.world.entity.projectile.WitherSkull>of(net.minecraft.world.entity.projectile.WitherSkull::new, MobCategory.MISC).m_20699_(0.3125F, 0.3125F));
	public static final EntityType<net.minecraft.world.entity.projectile.SmallFireball> f_20527_ = register("small_fireball", Builder.<net.minecraft.world.entity.projectile.SmallFireball>of(net.minecraft.world.entity.projectile.SmallFireball::new, MobCategory.MISC).m_20699_(0.3125F, 0.3125F));
	public static final EntityType<net.minecraft.world.entity.projectile.LargeFireball> f_20463_ = register("fireball", Builder.<net.minecraft.world.entity.projectile.LargeFireball>of(net.minecraft.world.entity.projectile.LargeFireball::new, MobCategory.MISC).m_20699_(1.0F, 1.0F));
	public static final EntityType<net.minecraft.world.entity.projectile.DragonFireball> f_20561_ = register("dragon_fireball", Builder.<net.minecraft.world.entity.projectile.DragonFireball>of(net.minecraft.world.entity.projectile.DragonFireball::new, MobCategory.MISC).m_20699_(1.0F, 1.0F));
	public static final EntityType<net.minecraft.world.entity.projectile.Snowball> f_20477_ = register("snowball", Builder.<net.minecraft.world.entity.projectile.Snowball>of(net.minecraft.world.entity.projectile.Snowball::new, MobCategory.MISC).m_20699_(0.25F, 0.25F));
	public static final EntityType<net.minecraft.world.entity.item.FallingBlockEntity> f_20450_ = register("falling_block", Builder.<net.minecraft.world.entity.item.FallingBlockEntity>of(net.minecraft.world.entity.item.FallingBlockEntity::new, MobCategory.MISC).m_20699_(0.98F, 0.98F));
	public static final EntityType<net.minecraft.world.entity.animal.IronGolem> f_20460_ = register("iron_golem", Builder.of(net.minecraft.world.entity.animal.IronGolem::new, MobCategory.MISC).m_20699_(1.4F, 2.7F));
	public static final EntityType<net.minecraft.world.entity.monster.Creeper> f_20558_ = register("creeper", Builder.of(net.minecraft.world.entity.monster.Creeper::new, MobCategory.MONSTER).m_20699_(0.6F, 1.7F));
	public static final EntityType<net.minecraft.world.entity.projectile.ThrownPotion> f_20486_ = register("potion", Builder.<net.minecraft.world.entity.projectile.ThrownPotion>of(net.minecraft.world.entity.projectile.ThrownPotion::new, MobCategory.MISC).m_20699_(0.25F, 0.25F));
	/**
	 * This type is not marked fire-immune here, unlike the game's area effect cloud type, which is
	 * fire-immune.
	 */
	public static final EntityType<AreaEffectCloud> f_20476_ = register("area_effect_cloud", Builder.<AreaEffectCloud>of(AreaEffectCloud::new, MobCategory.MISC).m_20699_(6.0F, 0.5F));

	public static final EntityType<net.minecraft.world.entity.npc.Villager> f_20492_ = register("villager", Builder.<net.minecraft.world.entity.npc.Villager>of(net.minecraft.world.entity.npc.Villager::new, MobCategory.MISC).m_20699_(0.6F, 1.95F));

	private final EntityFactory<T> factory;
	private final MobCategory category;
	private final EntityDimensions dimensions;
	private final boolean fireImmune;
	/** Forge's networking settings, kept; the level reads the tracking range (one JVM plays both sides). */
	private int clientTrackingRange = 5, updateInterval = 3;

	public int m_20681_() {
		return clientTrackingRange;
	}

	private EntityType(EntityFactory<T> factory, MobCategory category, EntityDimensions dimensions, boolean fireImmune) {
		this.factory = factory;
		this.category = category;
		this.dimensions = dimensions;
		this.fireImmune = fireImmune;
	}

	private static <T extends Entity> EntityType<T> register(String name, Builder<T> builder) {
		EntityType<T> type = builder.m_20712_(name);
		ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(name), type);
		return type;
	}

	public T m_20615_(Level level) {
		return factory == null ? null : factory.m_20721_(this, level);
	}

	public boolean m_204039_(TagKey<EntityType<?>> tag) {
		return tag.contains(ForgeRegistries.ENTITY_TYPES.getKey(this));
	}

	public EntityDimensions m_20680_() {
		return dimensions;
	}

	public MobCategory m_20674_() {
		return category;
	}

	public boolean m_20672_() {
		return fireImmune;
	}

	public String m_20675_() {
		ResourceLocation key = ForgeRegistries.ENTITY_TYPES.getKey(this);
		return "entity." + key.m_135827_() + "." + key.m_135815_();
	}

	/** The description id, as the game prints a type. */
	@Override
	public String toString() {
		return m_20675_();
	}

	public interface EntityFactory<T extends Entity> {
		T m_20721_(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private final MobCategory category;
		private EntityDimensions dimensions = EntityDimensions.m_20395_(0.6F, 1.8F);
		private boolean fireImmune;
		private int trackingRange = 5, updateInterval = 3;

		private Builder(EntityFactory<T> factory, MobCategory category) {
			this.factory = factory;
			this.category = category;
		}

		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory, category);
		}

		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
			return m_20704_(factory, category);
		}

		public Builder<T> m_20699_(float width, float height) {
			dimensions = EntityDimensions.m_20395_(width, height);
			return this;
		}

		public Builder<T> m_20719_() {
			fireImmune = true;
			return this;
		}

		/** Forge's networking settings: one JVM plays both sides, so the type keeps them and nothing reads them. */
		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			// The flag is dropped here and nothing is stored, whereas Forge's builder records it
			// on the type it builds.
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			trackingRange = range;
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			updateInterval = interval;
			return this;
		}

		/** The client builds its entities from the spawn message; here the client shares the server's, so the factory is not needed. */
		public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> factory) {
			return this;
		}

		public EntityType<T> m_20712_(String id) {
			EntityType<T> type = new EntityType<>(factory, category, dimensions, fireImmune);
			type.clientTrackingRange = trackingRange;
			type.updateInterval = updateInterval;
			return type;
		}
	}
}
