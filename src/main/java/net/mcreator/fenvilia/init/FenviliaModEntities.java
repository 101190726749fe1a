/*
 * Declares the mod's entity types under the "fenvilia" namespace as deferred registry entries,
 * then finishes their setup through two mod-bus lifecycle handlers. Each static field passes a
 * configured EntityType.Builder to register, which stores a supplier in REGISTRY. The type is
 * built only when Forge later runs the entity-type registration for that register. During common
 * setup, init queues a static init() call on each creature class. registerAttributes pairs each
 * creature type with the result of its class's createAttributes() followed by m_22265_(). The 101
 * MONSTER-category types appear in the field list, the init queue and the attribute list in the
 * same order, and the 16 MISC-category types appear only as fields, so all three lists have to be
 * edited together.
 */
package net.mcreator.fenvilia.init;

import net.mcreator.fenvilia.entity.AbsenceArrowProjEntity;
import net.mcreator.fenvilia.entity.AetherMageEntity;
import net.mcreator.fenvilia.entity.AntiAirTurretEntity;
import net.mcreator.fenvilia.entity.AntiGroundTurretEntity;
import net.mcreator.fenvilia.entity.ArchmageEntity;
import net.mcreator.fenvilia.entity.AshSkeletonEntity;
import net.mcreator.fenvilia.entity.AshSkeletonEntityProjectile;
import net.mcreator.fenvilia.entity.BarrageMageEntity;
import net.mcreator.fenvilia.entity.BigEndermanEntity;
import net.mcreator.fenvilia.entity.BigSpiderEntity;
import net.mcreator.fenvilia.entity.BigZombieEntity;
import net.mcreator.fenvilia.entity.BrownZombieEntity;
import net.mcreator.fenvilia.entity.CagedZombieEntity;
import net.mcreator.fenvilia.entity.CaveSpiderArbitratorEntity;
import net.mcreator.fenvilia.entity.CaveSpiderBishopEntity;
import net.mcreator.fenvilia.entity.CaveSpiderGuardianEntity;
import net.mcreator.fenvilia.entity.CaveSpiderLoyalistEntity;
import net.mcreator.fenvilia.entity.CaveSpiderPriestEntity;
import net.mcreator.fenvilia.entity.CaveSpiderTemplarEntity;
import net.mcreator.fenvilia.entity.CaveSpiderTitanEntity;
import net.mcreator.fenvilia.entity.CaveSpiderZealotEntity;
import net.mcreator.fenvilia.entity.DisruptorMageEntity;
import net.mcreator.fenvilia.entity.DustwormEntity;
import net.mcreator.fenvilia.entity.EarthMageEntity;
import net.mcreator.fenvilia.entity.EnderSquidEntity;
import net.mcreator.fenvilia.entity.EnderZombieEntity;
import net.mcreator.fenvilia.entity.EnderfishEntity;
import net.mcreator.fenvilia.entity.FemaleZombieEntity;
import net.mcreator.fenvilia.entity.FireMageEntity;
import net.mcreator.fenvilia.entity.FrailEntity;
import net.mcreator.fenvilia.entity.FrostfishEntity;
import net.mcreator.fenvilia.entity.FrozenSkeletonEntity;
import net.mcreator.fenvilia.entity.FrozenSkeletonEntityProjectile;
import net.mcreator.fenvilia.entity.GhoulEntity;
import net.mcreator.fenvilia.entity.GoldenGuardEntity;
import net.mcreator.fenvilia.entity.GoldenGuardianEntity;
import net.mcreator.fenvilia.entity.GrayZombieEntity;
import net.mcreator.fenvilia.entity.HarcadiumArrowProjEntity;
import net.mcreator.fenvilia.entity.HarcadiumGolemEntity;
import net.mcreator.fenvilia.entity.HeadlessZombieEntity;
import net.mcreator.fenvilia.entity.HealerMageEntity;
import net.mcreator.fenvilia.entity.IceCaveSpiderTitanEntity;
import net.mcreator.fenvilia.entity.IceMageEntity;
import net.mcreator.fenvilia.entity.InjuredZombieEntity;
import net.mcreator.fenvilia.entity.JesusCaveSpiderTitanEntity;
import net.mcreator.fenvilia.entity.LightningMageEntity;
import net.mcreator.fenvilia.entity.MagmaTitanEntity;
import net.mcreator.fenvilia.entity.MagmafishEntity;
import net.mcreator.fenvilia.entity.MailedSkeletonEntity;
import net.mcreator.fenvilia.entity.MailedSkeletonEntityProjectile;
import net.mcreator.fenvilia.entity.MightyMiteEntity;
import net.mcreator.fenvilia.entity.OPoisonfishEntity;
import net.mcreator.fenvilia.entity.OmegaFrostfishEntity;
import net.mcreator.fenvilia.entity.OmegaMagmafishEntity;
import net.mcreator.fenvilia.entity.OmegaSeafishEntity;
import net.mcreator.fenvilia.entity.OmegaWormEntity;
import net.mcreator.fenvilia.entity.OmegafishEntity;
import net.mcreator.fenvilia.entity.OreCaveSpiderTitanEntity;
import net.mcreator.fenvilia.entity.PoisonfishEntity;
import net.mcreator.fenvilia.entity.RadZombieEntity;
import net.mcreator.fenvilia.entity.RaggedZombieEntity;
import net.mcreator.fenvilia.entity.ReinforcedIronGolemEntity;
import net.mcreator.fenvilia.entity.ReinforcedSnowGolemEntity;
import net.mcreator.fenvilia.entity.SchoolZombieEntity;
import net.mcreator.fenvilia.entity.SeafishEntity;
import net.mcreator.fenvilia.entity.SiegeWitherTurretEntity;
import net.mcreator.fenvilia.entity.SilverfishArbitratorEntity;
import net.mcreator.fenvilia.entity.SilverfishBishopEntity;
import net.mcreator.fenvilia.entity.SilverfishGrandmasterEntity;
import net.mcreator.fenvilia.entity.SilverfishGuardianEntity;
import net.mcreator.fenvilia.entity.SilverfishLordEntity;
import net.mcreator.fenvilia.entity.SilverfishLoyalistEntity;
import net.mcreator.fenvilia.entity.SilverfishPriestEntity;
import net.mcreator.fenvilia.entity.SilverfishTemplarEntity;
import net.mcreator.fenvilia.entity.SilverfishZealotEntity;
import net.mcreator.fenvilia.entity.SkeletonBigfaceEntity;
import net.mcreator.fenvilia.entity.SkeletonBigfaceEntityProjectile;
import net.mcreator.fenvilia.entity.SkeletonBlueEntity;
import net.mcreator.fenvilia.entity.SkeletonBlueEntityProjectile;
import net.mcreator.fenvilia.entity.SkeletonCreeperEntity;
import net.mcreator.fenvilia.entity.SkeletonCreeperEntityProjectile;
import net.mcreator.fenvilia.entity.SkeletonFourfaceEntity;
import net.mcreator.fenvilia.entity.SkeletonFourfaceEntityProjectile;
import net.mcreator.fenvilia.entity.SkeletonHeadlessEntity;
import net.mcreator.fenvilia.entity.SkeletonHeadlessEntityProjectile;
import net.mcreator.fenvilia.entity.SkeletonIvyEntity;
import net.mcreator.fenvilia.entity.SkeletonIvyEntityProjectile;
import net.mcreator.fenvilia.entity.SkeletonSadEntity;
import net.mcreator.fenvilia.entity.SkeletonSadEntityProjectile;
import net.mcreator.fenvilia.entity.SkeletonSchoolEntity;
import net.mcreator.fenvilia.entity.SkeletonSchoolEntityProjectile;
import net.mcreator.fenvilia.entity.SkeletonSkinEntity;
import net.mcreator.fenvilia.entity.SkeletonSkinEntityProjectile;
import net.mcreator.fenvilia.entity.SkeletonSuitEntity;
import net.mcreator.fenvilia.entity.SkeletonSuitEntityProjectile;
import net.mcreator.fenvilia.entity.SkeletonTitanEntity;
import net.mcreator.fenvilia.entity.SlayerMageEntity;
import net.mcreator.fenvilia.entity.SlimeTitanEntity;
import net.mcreator.fenvilia.entity.SniperMageEntity;
import net.mcreator.fenvilia.entity.SnowGolemTitanEntity;
import net.mcreator.fenvilia.entity.SpiderTitanEntity;
import net.mcreator.fenvilia.entity.TitanSnowballEntity;
import net.mcreator.fenvilia.entity.TitanicGuardianEntity;
import net.mcreator.fenvilia.entity.UndeadCreeperEntity;
import net.mcreator.fenvilia.entity.UndeadLichEntity;
import net.mcreator.fenvilia.entity.UndeadSpiderEntity;
import net.mcreator.fenvilia.entity.VenomousCaveSpiderTitanEntity;
import net.mcreator.fenvilia.entity.VoidGolemEntity;
import net.mcreator.fenvilia.entity.VoidMageEntity;
import net.mcreator.fenvilia.entity.VoidfishEntity;
import net.mcreator.fenvilia.entity.WightEntity;
import net.mcreator.fenvilia.entity.WitherArcherMageEntity;
import net.mcreator.fenvilia.entity.WitheredGoliathEntity;
import net.mcreator.fenvilia.entity.WitherzillaEntity;
import net.mcreator.fenvilia.entity.WraithEntity;
import net.mcreator.fenvilia.entity.YellerZombieEntity;
import net.mcreator.fenvilia.entity.ZombieTitanEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class FenviliaModEntities {
	/**
	 * Deferred register for entity types in the "fenvilia" namespace, so each string passed to
	 * register becomes an id such as fenvilia:silverfish_loyalist. This must stay the first static
	 * field. Java runs static initializers in textual order, and every field below calls register,
	 * which reads REGISTRY. An entry placed above this line would see REGISTRY still null and
	 * throw while the class loads, taking every other entry with it.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES,
			"fenvilia");
	/**
	 * Pattern shared by every creature entry. The same constructor reference is the factory for
	 * m_20704_ and the Forge client factory, the category is MobCategory.MONSTER, velocity updates
	 * are sent, the tracking range is 64 and the update interval is 3. Forge's client factory
	 * receives the spawn message and the level, so each entity class needs a constructor of that
	 * shape for the second ::new to compile. The m_20699_ pair here, 0.6f and 1.8f, is the one
	 * most creature entries use.
	 */
	public static final RegistryObject<EntityType<SilverfishLoyalistEntity>> SILVERFISH_LOYALIST = register("silverfish_loyalist",
			EntityType.Builder.<SilverfishLoyalistEntity>m_20704_(SilverfishLoyalistEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SilverfishLoyalistEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The silverfish ranks from the loyalist to the arbitrator repeat these settings exactly,
	 * except that the bishop adds one extra call. For every creature entry the registry string is
	 * the field name in lower case, so a field, its id and its later .get() calls can be matched
	 * by eye.
	 */
	public static final RegistryObject<EntityType<SilverfishPriestEntity>> SILVERFISH_PRIEST = register("silverfish_priest",
			EntityType.Builder.<SilverfishPriestEntity>m_20704_(SilverfishPriestEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SilverfishPriestEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SilverfishZealotEntity>> SILVERFISH_ZEALOT = register("silverfish_zealot",
			EntityType.Builder.<SilverfishZealotEntity>m_20704_(SilverfishZealotEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SilverfishZealotEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The bishop is one of exactly four entries, with ASH_SKELETON, FIRE_MAGE and ARCHMAGE, whose
	 * chain adds m_20719_() just before m_20699_. No other entry makes that call, so adding or
	 * removing it here changes only this one type.
	 */
	public static final RegistryObject<EntityType<SilverfishBishopEntity>> SILVERFISH_BISHOP = register("silverfish_bishop",
			EntityType.Builder.<SilverfishBishopEntity>m_20704_(SilverfishBishopEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SilverfishBishopEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SilverfishGuardianEntity>> SILVERFISH_GUARDIAN = register("silverfish_guardian",
			EntityType.Builder.<SilverfishGuardianEntity>m_20704_(SilverfishGuardianEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SilverfishGuardianEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SilverfishTemplarEntity>> SILVERFISH_TEMPLAR = register("silverfish_templar",
			EntityType.Builder.<SilverfishTemplarEntity>m_20704_(SilverfishTemplarEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SilverfishTemplarEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The line breaks in this chain fall in a different place than in its neighbours, but the
	 * calls and arguments are the same as the loyalist's. The wrapping of these chains carries no
	 * meaning.
	 */
	public static final RegistryObject<EntityType<SilverfishArbitratorEntity>> SILVERFISH_ARBITRATOR = register("silverfish_arbitrator",
			EntityType.Builder.<SilverfishArbitratorEntity>m_20704_(SilverfishArbitratorEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SilverfishArbitratorEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The two snow golem entries sit between the silverfish ranks and the grandmaster. Declaration
	 * order is the order in which register hands suppliers to REGISTRY. The init queue and the
	 * attribute list follow the same order, which makes a missing pair easy to spot when the three
	 * lists are compared.
	 */
	public static final RegistryObject<EntityType<SnowGolemTitanEntity>> SNOW_GOLEM_TITAN = register("snow_golem_titan",
			EntityType.Builder.<SnowGolemTitanEntity>m_20704_(SnowGolemTitanEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SnowGolemTitanEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ReinforcedSnowGolemEntity>> REINFORCED_SNOW_GOLEM = register("reinforced_snow_golem",
			EntityType.Builder.<ReinforcedSnowGolemEntity>m_20704_(ReinforcedSnowGolemEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ReinforcedSnowGolemEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Like every creature entry, SILVERFISH_GRANDMASTER has a matching init() call and an
	 * attribute entry further down. A new creature field added without both would register a type
	 * whose class never gets its setup call and whose type gets no attributes.
	 */
	public static final RegistryObject<EntityType<SilverfishGrandmasterEntity>> SILVERFISH_GRANDMASTER = register("silverfish_grandmaster",
			EntityType.Builder.<SilverfishGrandmasterEntity>m_20704_(SilverfishGrandmasterEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SilverfishGrandmasterEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * BIG_ZOMBIE passes 1.4f, 2.7f to m_20699_ instead of the usual 0.6f, 1.8f. Exactly five
	 * entries use that pair: BIG_ZOMBIE, BIG_ENDERMAN, BIG_SPIDER, GOLDEN_GUARDIAN and
	 * WITHERED_GOLIATH.
	 */
	public static final RegistryObject<EntityType<BigZombieEntity>> BIG_ZOMBIE = register("big_zombie",
			EntityType.Builder.<BigZombieEntity>m_20704_(BigZombieEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(BigZombieEntity::new).m_20699_(1.4f, 2.7f));
	/**
	 * The zombie variants from RAGGED_ZOMBIE to INJURED_ZOMBIE all use the standard MONSTER
	 * settings and the 0.6f, 1.8f pair. They differ here only by class and registry string, so
	 * whatever sets them apart lives in their own classes and their createAttributes results.
	 */
	public static final RegistryObject<EntityType<RaggedZombieEntity>> RAGGED_ZOMBIE = register("ragged_zombie",
			EntityType.Builder.<RaggedZombieEntity>m_20704_(RaggedZombieEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(RaggedZombieEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<GrayZombieEntity>> GRAY_ZOMBIE = register("gray_zombie",
			EntityType.Builder.<GrayZombieEntity>m_20704_(GrayZombieEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(GrayZombieEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SchoolZombieEntity>> SCHOOL_ZOMBIE = register("school_zombie",
			EntityType.Builder.<SchoolZombieEntity>m_20704_(SchoolZombieEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SchoolZombieEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<YellerZombieEntity>> YELLER_ZOMBIE = register("yeller_zombie",
			EntityType.Builder.<YellerZombieEntity>m_20704_(YellerZombieEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(YellerZombieEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<RadZombieEntity>> RAD_ZOMBIE = register("rad_zombie",
			EntityType.Builder.<RadZombieEntity>m_20704_(RadZombieEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(RadZombieEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<BrownZombieEntity>> BROWN_ZOMBIE = register("brown_zombie",
			EntityType.Builder.<BrownZombieEntity>m_20704_(BrownZombieEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(BrownZombieEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<CagedZombieEntity>> CAGED_ZOMBIE = register("caged_zombie",
			EntityType.Builder.<CagedZombieEntity>m_20704_(CagedZombieEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(CagedZombieEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<FemaleZombieEntity>> FEMALE_ZOMBIE = register("female_zombie",
			EntityType.Builder.<FemaleZombieEntity>m_20704_(FemaleZombieEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(FemaleZombieEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<InjuredZombieEntity>> INJURED_ZOMBIE = register("injured_zombie",
			EntityType.Builder.<InjuredZombieEntity>m_20704_(InjuredZombieEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(InjuredZombieEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * SILVERFISH_LORD is declared apart from the other silverfish ranks but is configured the same
	 * way. Its position matches its place in the init queue and the attribute list, so moving it
	 * means moving all three lines together.
	 */
	public static final RegistryObject<EntityType<SilverfishLordEntity>> SILVERFISH_LORD = register("silverfish_lord",
			EntityType.Builder.<SilverfishLordEntity>m_20704_(SilverfishLordEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SilverfishLordEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * SLIME_TITAN and MAGMA_TITAN, on the next entry, are the only two types passing 0.52f, 0.52f
	 * to m_20699_. Both keep the standard tracking range of 64 and update interval of 3.
	 */
	public static final RegistryObject<EntityType<SlimeTitanEntity>> SLIME_TITAN = register("slime_titan",
			EntityType.Builder.<SlimeTitanEntity>m_20704_(SlimeTitanEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SlimeTitanEntity::new).m_20699_(0.52f, 0.52f));
	public static final RegistryObject<EntityType<MagmaTitanEntity>> MAGMA_TITAN = register("magma_titan",
			EntityType.Builder.<MagmaTitanEntity>m_20704_(MagmaTitanEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(MagmaTitanEntity::new).m_20699_(0.52f, 0.52f));
	/**
	 * OMEGAFISH is the only entry with a tracking range of 32, half the 64 that every other type
	 * passes. Its m_20699_ pair, 0.4f and 0.3f, is used by no other entry, so it differs from the
	 * later fish entries in two settings.
	 */
	public static final RegistryObject<EntityType<OmegafishEntity>> OMEGAFISH = register("omegafish",
			EntityType.Builder.<OmegafishEntity>m_20704_(OmegafishEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(32)
					.setUpdateInterval(3).setCustomClientFactory(OmegafishEntity::new).m_20699_(0.4f, 0.3f));
	/**
	 * GOLDEN_GUARD keeps the standard pair, while GOLDEN_GUARDIAN further down uses 1.4f, 2.7f.
	 * The two similarly named types are therefore configured differently.
	 */
	public static final RegistryObject<EntityType<GoldenGuardEntity>> GOLDEN_GUARD = register("golden_guard",
			EntityType.Builder.<GoldenGuardEntity>m_20704_(GoldenGuardEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(GoldenGuardEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<EnderZombieEntity>> ENDER_ZOMBIE = register("ender_zombie",
			EntityType.Builder.<EnderZombieEntity>m_20704_(EnderZombieEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(EnderZombieEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<BigEndermanEntity>> BIG_ENDERMAN = register("big_enderman",
			EntityType.Builder.<BigEndermanEntity>m_20704_(BigEndermanEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(BigEndermanEntity::new).m_20699_(1.4f, 2.7f));
	/**
	 * GHOUL, WIGHT and WRAITH form a run of three identical configurations. Nothing here is
	 * factored into a shared builder, so a change meant for all three has to be made on each
	 * entry.
	 */
	public static final RegistryObject<EntityType<GhoulEntity>> GHOUL = register("ghoul",
			EntityType.Builder.<GhoulEntity>m_20704_(GhoulEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(GhoulEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<WightEntity>> WIGHT = register("wight",
			EntityType.Builder.<WightEntity>m_20704_(WightEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(WightEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<WraithEntity>> WRAITH = register("wraith",
			EntityType.Builder.<WraithEntity>m_20704_(WraithEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(WraithEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * BIG_SPIDER uses the 1.4f, 2.7f pair of BIG_ZOMBIE, not the 1.4f, 0.9f pair that SPIDER_TITAN
	 * and UNDEAD_SPIDER use.
	 */
	public static final RegistryObject<EntityType<BigSpiderEntity>> BIG_SPIDER = register("big_spider",
			EntityType.Builder.<BigSpiderEntity>m_20704_(BigSpiderEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(BigSpiderEntity::new).m_20699_(1.4f, 2.7f));
	public static final RegistryObject<EntityType<GoldenGuardianEntity>> GOLDEN_GUARDIAN = register("golden_guardian",
			EntityType.Builder.<GoldenGuardianEntity>m_20704_(GoldenGuardianEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(GoldenGuardianEntity::new).m_20699_(1.4f, 2.7f));
	/**
	 * WITHERED_GOLIATH is the last of the five 1.4f, 2.7f entries. Apart from that pair it keeps
	 * the standard MONSTER settings, tracking range 64 and update interval 3.
	 */
	public static final RegistryObject<EntityType<WitheredGoliathEntity>> WITHERED_GOLIATH = register("withered_goliath",
			EntityType.Builder.<WitheredGoliathEntity>m_20704_(WitheredGoliathEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(WitheredGoliathEntity::new).m_20699_(1.4f, 2.7f));
	/**
	 * Opens the cave spider family. Its twelve entries all pass 0.7f, 0.5f: the loyalist-to-titan
	 * run here, CAVE_SPIDER_TEMPLAR and CAVE_SPIDER_ARBITRATOR further down, and the ice, JESUS,
	 * venomous and ore titans near the end. The break between EntityType and .Builder is still one
	 * qualified name and changes nothing.
	 */
	public static final RegistryObject<EntityType<CaveSpiderLoyalistEntity>> CAVE_SPIDER_LOYALIST = register("cave_spider_loyalist", EntityType
			.Builder.<CaveSpiderLoyalistEntity>m_20704_(CaveSpiderLoyalistEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
			.setUpdateInterval(3).setCustomClientFactory(CaveSpiderLoyalistEntity::new).m_20699_(0.7f, 0.5f));
	public static final RegistryObject<EntityType<CaveSpiderPriestEntity>> CAVE_SPIDER_PRIEST = register("cave_spider_priest",
			EntityType.Builder.<CaveSpiderPriestEntity>m_20704_(CaveSpiderPriestEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(CaveSpiderPriestEntity::new).m_20699_(0.7f, 0.5f));
	public static final RegistryObject<EntityType<CaveSpiderZealotEntity>> CAVE_SPIDER_ZEALOT = register("cave_spider_zealot",
			EntityType.Builder.<CaveSpiderZealotEntity>m_20704_(CaveSpiderZealotEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(CaveSpiderZealotEntity::new).m_20699_(0.7f, 0.5f));
	public static final RegistryObject<EntityType<CaveSpiderBishopEntity>> CAVE_SPIDER_BISHOP = register("cave_spider_bishop",
			EntityType.Builder.<CaveSpiderBishopEntity>m_20704_(CaveSpiderBishopEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(CaveSpiderBishopEntity::new).m_20699_(0.7f, 0.5f));
	public static final RegistryObject<EntityType<CaveSpiderGuardianEntity>> CAVE_SPIDER_GUARDIAN = register("cave_spider_guardian",
			EntityType.Builder.<CaveSpiderGuardianEntity>m_20704_(CaveSpiderGuardianEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CaveSpiderGuardianEntity::new).m_20699_(0.7f, 0.5f));
	/**
	 * CAVE_SPIDER_TITAN keeps the family's 0.7f, 0.5f pair, while SPIDER_TITAN on the next entry
	 * passes 1.4f, 0.9f. The two titan entries are not configured alike despite their names.
	 */
	public static final RegistryObject<EntityType<CaveSpiderTitanEntity>> CAVE_SPIDER_TITAN = register("cave_spider_titan",
			EntityType.Builder.<CaveSpiderTitanEntity>m_20704_(CaveSpiderTitanEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(CaveSpiderTitanEntity::new).m_20699_(0.7f, 0.5f));
	/**
	 * SPIDER_TITAN passes 1.4f, 0.9f, a pair it shares only with UNDEAD_SPIDER.
	 */
	public static final RegistryObject<EntityType<SpiderTitanEntity>> SPIDER_TITAN = register("spider_titan",
			EntityType.Builder.<SpiderTitanEntity>m_20704_(SpiderTitanEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SpiderTitanEntity::new).m_20699_(1.4f, 0.9f));
	/**
	 * MIGHTY_MITE is the only entry passing 0.5f, 0.6f. Its other settings match the standard
	 * creature pattern.
	 */
	public static final RegistryObject<EntityType<MightyMiteEntity>> MIGHTY_MITE = register("mighty_mite",
			EntityType.Builder.<MightyMiteEntity>m_20704_(MightyMiteEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(MightyMiteEntity::new).m_20699_(0.5f, 0.6f));
	/**
	 * WITHERZILLA's pair, 0.9f and 3.5f, is unique. Its second value, 3.5f, is the largest passed
	 * to m_20699_ anywhere in this class, ahead of 2.7f and 2f.
	 */
	public static final RegistryObject<EntityType<WitherzillaEntity>> WITHERZILLA = register("witherzilla",
			EntityType.Builder.<WitherzillaEntity>m_20704_(WitherzillaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(WitherzillaEntity::new).m_20699_(0.9f, 3.5f));
	public static final RegistryObject<EntityType<EnderSquidEntity>> ENDER_SQUID = register("ender_squid",
			EntityType.Builder.<EnderSquidEntity>m_20704_(EnderSquidEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(EnderSquidEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The fish and worm entries from here to VOIDFISH use the standard 0.6f, 1.8f pair and range
	 * 64. They differ from OMEGAFISH above, which has 0.4f, 0.3f and range 32, so the fish-named
	 * entries are not configured as one group.
	 */
	public static final RegistryObject<EntityType<DustwormEntity>> DUSTWORM = register("dustworm",
			EntityType.Builder.<DustwormEntity>m_20704_(DustwormEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(DustwormEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<FrostfishEntity>> FROSTFISH = register("frostfish",
			EntityType.Builder.<FrostfishEntity>m_20704_(FrostfishEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(FrostfishEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<PoisonfishEntity>> POISONFISH = register("poisonfish",
			EntityType.Builder.<PoisonfishEntity>m_20704_(PoisonfishEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(PoisonfishEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<MagmafishEntity>> MAGMAFISH = register("magmafish",
			EntityType.Builder.<MagmafishEntity>m_20704_(MagmafishEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(MagmafishEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SeafishEntity>> SEAFISH = register("seafish",
			EntityType.Builder.<SeafishEntity>m_20704_(SeafishEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SeafishEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<EnderfishEntity>> ENDERFISH = register("enderfish",
			EntityType.Builder.<EnderfishEntity>m_20704_(EnderfishEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(EnderfishEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * HARCADIUM_GOLEM and VOID_GOLEM sit inside the fish run with the standard settings. Their
	 * init and attribute lines sit at the same relative place in the two handlers.
	 */
	public static final RegistryObject<EntityType<HarcadiumGolemEntity>> HARCADIUM_GOLEM = register("harcadium_golem",
			EntityType.Builder.<HarcadiumGolemEntity>m_20704_(HarcadiumGolemEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(HarcadiumGolemEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<VoidGolemEntity>> VOID_GOLEM = register("void_golem",
			EntityType.Builder.<VoidGolemEntity>m_20704_(VoidGolemEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(VoidGolemEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<OmegaWormEntity>> OMEGA_WORM = register("omega_worm",
			EntityType.Builder.<OmegaWormEntity>m_20704_(OmegaWormEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(OmegaWormEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<OmegaFrostfishEntity>> OMEGA_FROSTFISH = register("omega_frostfish",
			EntityType.Builder.<OmegaFrostfishEntity>m_20704_(OmegaFrostfishEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(OmegaFrostfishEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<OmegaSeafishEntity>> OMEGA_SEAFISH = register("omega_seafish",
			EntityType.Builder.<OmegaSeafishEntity>m_20704_(OmegaSeafishEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(OmegaSeafishEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The registry string "o_poisonfish" is the field name in lower case, as with every creature
	 * entry. Editing it to match the omega_ strings of its neighbours would change the id
	 * fenvilia:o_poisonfish that identifies this type.
	 */
	public static final RegistryObject<EntityType<OPoisonfishEntity>> O_POISONFISH = register("o_poisonfish",
			EntityType.Builder.<OPoisonfishEntity>m_20704_(OPoisonfishEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(OPoisonfishEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<OmegaMagmafishEntity>> OMEGA_MAGMAFISH = register("omega_magmafish",
			EntityType.Builder.<OmegaMagmafishEntity>m_20704_(OmegaMagmafishEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(OmegaMagmafishEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<VoidfishEntity>> VOIDFISH = register("voidfish",
			EntityType.Builder.<VoidfishEntity>m_20704_(VoidfishEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VoidfishEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * ASH_SKELETON is the first skeleton entry and one of the four chains that call m_20719_().
	 * FROZEN_SKELETON and the other skeleton variants below do not make that call.
	 */
	public static final RegistryObject<EntityType<AshSkeletonEntity>> ASH_SKELETON = register("ash_skeleton",
			EntityType.Builder.<AshSkeletonEntity>m_20704_(AshSkeletonEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(AshSkeletonEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * Pattern for the thirteen skeleton projectiles. Each uses MobCategory.MISC, an update
	 * interval of 1 instead of 3 and the pair 0.5f, 0.5f. With 20 ticks a second, an interval of 1
	 * gives about 20 updates a second against about 7 for the creatures. The registry string puts
	 * "projectile_" first, while the field name puts PROJECTILE last. None of these types is
	 * passed to init or registerAttributes.
	 */
	public static final RegistryObject<EntityType<AshSkeletonEntityProjectile>> ASH_SKELETON_PROJECTILE = register("projectile_ash_skeleton",
			EntityType.Builder.<AshSkeletonEntityProjectile>m_20704_(AshSkeletonEntityProjectile::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(AshSkeletonEntityProjectile::new).m_20699_(0.5f, 0.5f));
	/**
	 * FROZEN_SKELETON keeps the plain creature chain without m_20719_(), unlike ASH_SKELETON
	 * above, even though both are followed by a projectile entry.
	 */
	public static final RegistryObject<EntityType<FrozenSkeletonEntity>> FROZEN_SKELETON = register("frozen_skeleton",
			EntityType.Builder.<FrozenSkeletonEntity>m_20704_(FrozenSkeletonEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(FrozenSkeletonEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The frozen skeleton projectile mirrors the ash one except for class and name. Its id is
	 * fenvilia:projectile_frozen_skeleton, not fenvilia:frozen_skeleton_projectile, since the
	 * string rather than the field name sets the id.
	 */
	public static final RegistryObject<EntityType<FrozenSkeletonEntityProjectile>> FROZEN_SKELETON_PROJECTILE = register("projectile_frozen_skeleton",
			EntityType.Builder.<FrozenSkeletonEntityProjectile>m_20704_(FrozenSkeletonEntityProjectile::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(FrozenSkeletonEntityProjectile::new).m_20699_(0.5f, 0.5f));
	/**
	 * FRAIL sits among the skeleton entries but has no projectile entry after it. It is an
	 * ordinary creature entry with the standard settings, and it has its own init and attribute
	 * lines.
	 */
	public static final RegistryObject<EntityType<FrailEntity>> FRAIL = register("frail",
			EntityType.Builder.<FrailEntity>m_20704_(FrailEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(FrailEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<MailedSkeletonEntity>> MAILED_SKELETON = register("mailed_skeleton",
			EntityType.Builder.<MailedSkeletonEntity>m_20704_(MailedSkeletonEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(MailedSkeletonEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<MailedSkeletonEntityProjectile>> MAILED_SKELETON_PROJECTILE = register("projectile_mailed_skeleton",
			EntityType.Builder.<MailedSkeletonEntityProjectile>m_20704_(MailedSkeletonEntityProjectile::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(MailedSkeletonEntityProjectile::new).m_20699_(0.5f, 0.5f));
	/**
	 * From SKELETON_HEADLESS to SKELETON_SCHOOL, each skeleton variant is followed directly by its
	 * projectile type. Only the creature half of each pair is handed to init and
	 * registerAttributes.
	 */
	public static final RegistryObject<EntityType<SkeletonHeadlessEntity>> SKELETON_HEADLESS = register("skeleton_headless",
			EntityType.Builder.<SkeletonHeadlessEntity>m_20704_(SkeletonHeadlessEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SkeletonHeadlessEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SkeletonHeadlessEntityProjectile>> SKELETON_HEADLESS_PROJECTILE = register("projectile_skeleton_headless",
			EntityType.Builder.<SkeletonHeadlessEntityProjectile>m_20704_(SkeletonHeadlessEntityProjectile::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(SkeletonHeadlessEntityProjectile::new).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<SkeletonIvyEntity>> SKELETON_IVY = register("skeleton_ivy",
			EntityType.Builder.<SkeletonIvyEntity>m_20704_(SkeletonIvyEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SkeletonIvyEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SkeletonIvyEntityProjectile>> SKELETON_IVY_PROJECTILE = register("projectile_skeleton_ivy",
			EntityType.Builder.<SkeletonIvyEntityProjectile>m_20704_(SkeletonIvyEntityProjectile::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(SkeletonIvyEntityProjectile::new).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<SkeletonFourfaceEntity>> SKELETON_FOURFACE = register("skeleton_fourface",
			EntityType.Builder.<SkeletonFourfaceEntity>m_20704_(SkeletonFourfaceEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SkeletonFourfaceEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The fourface projectile keeps the 0.5f, 0.5f pair and interval 1 shared by all thirteen
	 * skeleton projectiles. A change to how these projectiles sync has to be repeated on every
	 * such entry.
	 */
	public static final RegistryObject<EntityType<SkeletonFourfaceEntityProjectile>> SKELETON_FOURFACE_PROJECTILE = register("projectile_skeleton_fourface",
			EntityType.Builder.<SkeletonFourfaceEntityProjectile>m_20704_(SkeletonFourfaceEntityProjectile::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(SkeletonFourfaceEntityProjectile::new).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<SkeletonBigfaceEntity>> SKELETON_BIGFACE = register("skeleton_bigface",
			EntityType.Builder.<SkeletonBigfaceEntity>m_20704_(SkeletonBigfaceEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SkeletonBigfaceEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SkeletonBigfaceEntityProjectile>> SKELETON_BIGFACE_PROJECTILE = register("projectile_skeleton_bigface",
			EntityType.Builder.<SkeletonBigfaceEntityProjectile>m_20704_(SkeletonBigfaceEntityProjectile::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(SkeletonBigfaceEntityProjectile::new).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<SkeletonBlueEntity>> SKELETON_BLUE = register("skeleton_blue",
			EntityType.Builder.<SkeletonBlueEntity>m_20704_(SkeletonBlueEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SkeletonBlueEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SkeletonBlueEntityProjectile>> SKELETON_BLUE_PROJECTILE = register("projectile_skeleton_blue",
			EntityType.Builder.<SkeletonBlueEntityProjectile>m_20704_(SkeletonBlueEntityProjectile::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(SkeletonBlueEntityProjectile::new).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<SkeletonSuitEntity>> SKELETON_SUIT = register("skeleton_suit",
			EntityType.Builder.<SkeletonSuitEntity>m_20704_(SkeletonSuitEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SkeletonSuitEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SkeletonSuitEntityProjectile>> SKELETON_SUIT_PROJECTILE = register("projectile_skeleton_suit",
			EntityType.Builder.<SkeletonSuitEntityProjectile>m_20704_(SkeletonSuitEntityProjectile::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(SkeletonSuitEntityProjectile::new).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<SkeletonSadEntity>> SKELETON_SAD = register("skeleton_sad",
			EntityType.Builder.<SkeletonSadEntity>m_20704_(SkeletonSadEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SkeletonSadEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SkeletonSadEntityProjectile>> SKELETON_SAD_PROJECTILE = register("projectile_skeleton_sad",
			EntityType.Builder.<SkeletonSadEntityProjectile>m_20704_(SkeletonSadEntityProjectile::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(SkeletonSadEntityProjectile::new).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<SkeletonSkinEntity>> SKELETON_SKIN = register("skeleton_skin",
			EntityType.Builder.<SkeletonSkinEntity>m_20704_(SkeletonSkinEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SkeletonSkinEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SkeletonSkinEntityProjectile>> SKELETON_SKIN_PROJECTILE = register("projectile_skeleton_skin",
			EntityType.Builder.<SkeletonSkinEntityProjectile>m_20704_(SkeletonSkinEntityProjectile::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(SkeletonSkinEntityProjectile::new).m_20699_(0.5f, 0.5f));
	/**
	 * SKELETON_CREEPER is a standard skeleton creature with the 0.6f, 1.8f pair, not the 0.6f,
	 * 1.7f pair that UNDEAD_CREEPER uses below.
	 */
	public static final RegistryObject<EntityType<SkeletonCreeperEntity>> SKELETON_CREEPER = register("skeleton_creeper",
			EntityType.Builder.<SkeletonCreeperEntity>m_20704_(SkeletonCreeperEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SkeletonCreeperEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SkeletonCreeperEntityProjectile>> SKELETON_CREEPER_PROJECTILE = register("projectile_skeleton_creeper",
			EntityType.Builder.<SkeletonCreeperEntityProjectile>m_20704_(SkeletonCreeperEntityProjectile::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(SkeletonCreeperEntityProjectile::new).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<SkeletonSchoolEntity>> SKELETON_SCHOOL = register("skeleton_school",
			EntityType.Builder.<SkeletonSchoolEntity>m_20704_(SkeletonSchoolEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SkeletonSchoolEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Last skeleton projectile. After this entry every type is a creature until TITAN_SNOWBALL.
	 */
	public static final RegistryObject<EntityType<SkeletonSchoolEntityProjectile>> SKELETON_SCHOOL_PROJECTILE = register("projectile_skeleton_school",
			EntityType.Builder.<SkeletonSchoolEntityProjectile>m_20704_(SkeletonSchoolEntityProjectile::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(SkeletonSchoolEntityProjectile::new).m_20699_(0.5f, 0.5f));
	/**
	 * UNDEAD_SPIDER shares 1.4f, 0.9f with SPIDER_TITAN and no other entry.
	 */
	public static final RegistryObject<EntityType<UndeadSpiderEntity>> UNDEAD_SPIDER = register("undead_spider",
			EntityType.Builder.<UndeadSpiderEntity>m_20704_(UndeadSpiderEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(UndeadSpiderEntity::new).m_20699_(1.4f, 0.9f));
	public static final RegistryObject<EntityType<UndeadLichEntity>> UNDEAD_LICH = register("undead_lich",
			EntityType.Builder.<UndeadLichEntity>m_20704_(UndeadLichEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(UndeadLichEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * UNDEAD_CREEPER is the only entry passing 0.6f, 1.7f. Its other settings match the standard
	 * creature pattern.
	 */
	public static final RegistryObject<EntityType<UndeadCreeperEntity>> UNDEAD_CREEPER = register("undead_creeper",
			EntityType.Builder.<UndeadCreeperEntity>m_20704_(UndeadCreeperEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(UndeadCreeperEntity::new).m_20699_(0.6f, 1.7f));
	/**
	 * REINFORCED_IRON_GOLEM uses MobCategory.MONSTER and the standard pair, the same as
	 * REINFORCED_SNOW_GOLEM near the top.
	 */
	public static final RegistryObject<EntityType<ReinforcedIronGolemEntity>> REINFORCED_IRON_GOLEM = register("reinforced_iron_golem",
			EntityType.Builder.<ReinforcedIronGolemEntity>m_20704_(ReinforcedIronGolemEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ReinforcedIronGolemEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * CAVE_SPIDER_TEMPLAR and CAVE_SPIDER_ARBITRATOR are declared far from the rest of their
	 * family but carry the same 0.7f, 0.5f pair. Their init and attribute lines follow this
	 * position, not the family grouping.
	 */
	public static final RegistryObject<EntityType<CaveSpiderTemplarEntity>> CAVE_SPIDER_TEMPLAR = register("cave_spider_templar",
			EntityType.Builder.<CaveSpiderTemplarEntity>m_20704_(CaveSpiderTemplarEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(CaveSpiderTemplarEntity::new).m_20699_(0.7f, 0.5f));
	public static final RegistryObject<EntityType<CaveSpiderArbitratorEntity>> CAVE_SPIDER_ARBITRATOR = register("cave_spider_arbitrator",
			EntityType.Builder.<CaveSpiderArbitratorEntity>m_20704_(CaveSpiderArbitratorEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CaveSpiderArbitratorEntity::new).m_20699_(0.7f, 0.5f));
	/**
	 * TITANIC_GUARDIAN is the only entry passing 0.85f, 0.85f.
	 */
	public static final RegistryObject<EntityType<TitanicGuardianEntity>> TITANIC_GUARDIAN = register("titanic_guardian",
			EntityType.Builder.<TitanicGuardianEntity>m_20704_(TitanicGuardianEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(TitanicGuardianEntity::new).m_20699_(0.85f, 0.85f));
	/**
	 * SKELETON_TITAN and ZOMBIE_TITAN, on the next entry, are the only two types passing 0.6f, 2f.
	 * That differs from the standard pair only in its second value.
	 */
	public static final RegistryObject<EntityType<SkeletonTitanEntity>> SKELETON_TITAN = register("skeleton_titan",
			EntityType.Builder.<SkeletonTitanEntity>m_20704_(SkeletonTitanEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SkeletonTitanEntity::new).m_20699_(0.6f, 2f));
	public static final RegistryObject<EntityType<ZombieTitanEntity>> ZOMBIE_TITAN = register("zombie_titan",
			EntityType.Builder.<ZombieTitanEntity>m_20704_(ZombieTitanEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(ZombieTitanEntity::new).m_20699_(0.6f, 2f));
	/**
	 * TITAN_SNOWBALL is one of three MISC types that call setCustomClientFactory before the
	 * velocity, range and interval setters. Forge's builder setters change the same builder and
	 * return it, so this order gives the same result as in the other chains. Like the skeleton
	 * projectiles it uses interval 1 and the 0.5f, 0.5f pair, and it gets no init or attributes.
	 */
	public static final RegistryObject<EntityType<TitanSnowballEntity>> TITAN_SNOWBALL = register("titan_snowball",
			EntityType.Builder.<TitanSnowballEntity>m_20704_(TitanSnowballEntity::new, MobCategory.MISC).setCustomClientFactory(TitanSnowballEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * FIRE_MAGE is the third of the four m_20719_() chains and the only mage entry besides
	 * ARCHMAGE that makes that call.
	 */
	public static final RegistryObject<EntityType<FireMageEntity>> FIRE_MAGE = register("fire_mage",
			EntityType.Builder.<FireMageEntity>m_20704_(FireMageEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(FireMageEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * The mages from ICE_MAGE to DISRUPTOR_MAGE all use the plain creature chain with the standard
	 * pair. Each still needs its own init and attribute lines, which follow the same order below.
	 */
	public static final RegistryObject<EntityType<IceMageEntity>> ICE_MAGE = register("ice_mage",
			EntityType.Builder.<IceMageEntity>m_20704_(IceMageEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(IceMageEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<EarthMageEntity>> EARTH_MAGE = register("earth_mage",
			EntityType.Builder.<EarthMageEntity>m_20704_(EarthMageEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(EarthMageEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<LightningMageEntity>> LIGHTNING_MAGE = register("lightning_mage",
			EntityType.Builder.<LightningMageEntity>m_20704_(LightningMageEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(LightningMageEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<BarrageMageEntity>> BARRAGE_MAGE = register("barrage_mage",
			EntityType.Builder.<BarrageMageEntity>m_20704_(BarrageMageEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(BarrageMageEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<AetherMageEntity>> AETHER_MAGE = register("aether_mage",
			EntityType.Builder.<AetherMageEntity>m_20704_(AetherMageEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(AetherMageEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<VoidMageEntity>> VOID_MAGE = register("void_mage",
			EntityType.Builder.<VoidMageEntity>m_20704_(VoidMageEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VoidMageEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<HealerMageEntity>> HEALER_MAGE = register("healer_mage",
			EntityType.Builder.<HealerMageEntity>m_20704_(HealerMageEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(HealerMageEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SniperMageEntity>> SNIPER_MAGE = register("sniper_mage",
			EntityType.Builder.<SniperMageEntity>m_20704_(SniperMageEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SniperMageEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<WitherArcherMageEntity>> WITHER_ARCHER_MAGE = register("wither_archer_mage",
			EntityType.Builder.<WitherArcherMageEntity>m_20704_(WitherArcherMageEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(WitherArcherMageEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SlayerMageEntity>> SLAYER_MAGE = register("slayer_mage",
			EntityType.Builder.<SlayerMageEntity>m_20704_(SlayerMageEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SlayerMageEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<DisruptorMageEntity>> DISRUPTOR_MAGE = register("disruptor_mage",
			EntityType.Builder.<DisruptorMageEntity>m_20704_(DisruptorMageEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(DisruptorMageEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * ARCHMAGE is the last of the four entries that add m_20719_(), the others being
	 * SILVERFISH_BISHOP, ASH_SKELETON and FIRE_MAGE.
	 */
	public static final RegistryObject<EntityType<ArchmageEntity>> ARCHMAGE = register("archmage",
			EntityType.Builder.<ArchmageEntity>m_20704_(ArchmageEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ArchmageEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * HEADLESS_ZOMBIE is declared after the mages, far from the other zombie variants. Its
	 * settings are the standard ones.
	 */
	public static final RegistryObject<EntityType<HeadlessZombieEntity>> HEADLESS_ZOMBIE = register("headless_zombie",
			EntityType.Builder.<HeadlessZombieEntity>m_20704_(HeadlessZombieEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(HeadlessZombieEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The three turret entries, ANTI_AIR_TURRET, ANTI_GROUND_TURRET and SIEGE_WITHER_TURRET, are
	 * registered as MobCategory.MONSTER creatures with the standard pair. Each therefore receives
	 * an init call and attributes like any other creature.
	 */
	public static final RegistryObject<EntityType<AntiAirTurretEntity>> ANTI_AIR_TURRET = register("anti_air_turret",
			EntityType.Builder.<AntiAirTurretEntity>m_20704_(AntiAirTurretEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(AntiAirTurretEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<AntiGroundTurretEntity>> ANTI_GROUND_TURRET = register("anti_ground_turret",
			EntityType.Builder.<AntiGroundTurretEntity>m_20704_(AntiGroundTurretEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(AntiGroundTurretEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SiegeWitherTurretEntity>> SIEGE_WITHER_TURRET = register("siege_wither_turret",
			EntityType.Builder.<SiegeWitherTurretEntity>m_20704_(SiegeWitherTurretEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SiegeWitherTurretEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The last four cave spider titans, ICE, JESUS, VENOMOUS and ORE, close the creature list.
	 * They share the family's 0.7f, 0.5f pair and are the final entries of both the init queue and
	 * the attribute list.
	 */
	public static final RegistryObject<EntityType<IceCaveSpiderTitanEntity>> ICE_CAVE_SPIDER_TITAN = register("ice_cave_spider_titan",
			EntityType.Builder.<IceCaveSpiderTitanEntity>m_20704_(IceCaveSpiderTitanEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(IceCaveSpiderTitanEntity::new).m_20699_(0.7f, 0.5f));
	public static final RegistryObject<EntityType<JesusCaveSpiderTitanEntity>> JESUS_CAVE_SPIDER_TITAN = register("jesus_cave_spider_titan",
			EntityType.Builder.<JesusCaveSpiderTitanEntity>m_20704_(JesusCaveSpiderTitanEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(JesusCaveSpiderTitanEntity::new).m_20699_(0.7f, 0.5f));
	public static final RegistryObject<EntityType<VenomousCaveSpiderTitanEntity>> VENOMOUS_CAVE_SPIDER_TITAN = register("venomous_cave_spider_titan",
			EntityType.Builder.<VenomousCaveSpiderTitanEntity>m_20704_(VenomousCaveSpiderTitanEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(VenomousCaveSpiderTitanEntity::new).m_20699_(0.7f, 0.5f));
	public static final RegistryObject<EntityType<OreCaveSpiderTitanEntity>> ORE_CAVE_SPIDER_TITAN = register("ore_cave_spider_titan",
			EntityType.Builder.<OreCaveSpiderTitanEntity>m_20704_(OreCaveSpiderTitanEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(OreCaveSpiderTitanEntity::new).m_20699_(0.7f, 0.5f));
	/**
	 * HARCADIUM_ARROW_PROJ and ABSENCE_ARROW_PROJ follow the TITAN_SNOWBALL chain: MISC category,
	 * client factory set first, interval 1 and 0.5f, 0.5f. Their registry strings keep the "_proj"
	 * ending of the field names rather than the "projectile_" prefix of the skeleton projectiles.
	 */
	public static final RegistryObject<EntityType<HarcadiumArrowProjEntity>> HARCADIUM_ARROW_PROJ = register("harcadium_arrow_proj",
			EntityType.Builder.<HarcadiumArrowProjEntity>m_20704_(HarcadiumArrowProjEntity::new, MobCategory.MISC).setCustomClientFactory(HarcadiumArrowProjEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Last field. A new entry added after it is still initialised after REGISTRY, but a new
	 * creature also needs a line at the end of init and of registerAttributes to keep the three
	 * lists in step.
	 */
	public static final RegistryObject<EntityType<AbsenceArrowProjEntity>> ABSENCE_ARROW_PROJ = register("absence_arrow_proj",
			EntityType.Builder.<AbsenceArrowProjEntity>m_20704_(AbsenceArrowProjEntity::new, MobCategory.MISC).setCustomClientFactory(AbsenceArrowProjEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));

	/**
	 * Wraps each builder in a supplier and registers it under registryname, returning the
	 * RegistryObject handle kept in the field. The type parameter T carries the concrete entity
	 * class through, so a field such as SILVERFISH_LOYALIST.get() yields
	 * EntityType<SilverfishLoyalistEntity> without a cast. A registryname that is already used in
	 * this register is rejected by the DeferredRegister.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The builder is finished with m_20712_ inside the lambda, so that call runs only when the
		// register invokes the supplier, not when the static field is initialised. The same
		// registryname is passed to both the register and m_20712_, which keeps the two in
		// agreement for every entry.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Runs on the mod bus during common setup and calls each creature class's static init(). It
	 * covers 101 types, the same 101 MONSTER entries in field order. The 16 MISC types are left
	 * out.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers the lambda so it runs on the main thread after the parallel setup
		// phase, not on the worker thread that delivers the event. The calls inside run one after
		// another. If one init() throws, the statements after it in this lambda are not reached.
		event.enqueueWork(() -> {
			// First of the init calls, in the same order as the fields. When comparing, each line
			// here should have a matching field above and a matching put in registerAttributes.
			SilverfishLoyalistEntity.init();
			SilverfishPriestEntity.init();
			SilverfishZealotEntity.init();
			SilverfishBishopEntity.init();
			SilverfishGuardianEntity.init();
			SilverfishTemplarEntity.init();
			SilverfishArbitratorEntity.init();
			SnowGolemTitanEntity.init();
			ReinforcedSnowGolemEntity.init();
			SilverfishGrandmasterEntity.init();
			BigZombieEntity.init();
			RaggedZombieEntity.init();
			GrayZombieEntity.init();
			SchoolZombieEntity.init();
			YellerZombieEntity.init();
			RadZombieEntity.init();
			BrownZombieEntity.init();
			CagedZombieEntity.init();
			FemaleZombieEntity.init();
			InjuredZombieEntity.init();
			SilverfishLordEntity.init();
			SlimeTitanEntity.init();
			MagmaTitanEntity.init();
			OmegafishEntity.init();
			GoldenGuardEntity.init();
			EnderZombieEntity.init();
			BigEndermanEntity.init();
			GhoulEntity.init();
			WightEntity.init();
			WraithEntity.init();
			BigSpiderEntity.init();
			GoldenGuardianEntity.init();
			WitheredGoliathEntity.init();
			CaveSpiderLoyalistEntity.init();
			CaveSpiderPriestEntity.init();
			CaveSpiderZealotEntity.init();
			CaveSpiderBishopEntity.init();
			CaveSpiderGuardianEntity.init();
			CaveSpiderTitanEntity.init();
			SpiderTitanEntity.init();
			MightyMiteEntity.init();
			WitherzillaEntity.init();
			EnderSquidEntity.init();
			DustwormEntity.init();
			FrostfishEntity.init();
			PoisonfishEntity.init();
			MagmafishEntity.init();
			SeafishEntity.init();
			EnderfishEntity.init();
			HarcadiumGolemEntity.init();
			VoidGolemEntity.init();
			OmegaWormEntity.init();
			OmegaFrostfishEntity.init();
			OmegaSeafishEntity.init();
			OPoisonfishEntity.init();
			OmegaMagmafishEntity.init();
			VoidfishEntity.init();
			// The skeleton creatures are initialised in field order from here to SKELETON_SCHOOL.
			// Each projectile type declared between them is skipped, since none of the MISC
			// entries has a line in this queue.
			AshSkeletonEntity.init();
			FrozenSkeletonEntity.init();
			FrailEntity.init();
			MailedSkeletonEntity.init();
			SkeletonHeadlessEntity.init();
			SkeletonIvyEntity.init();
			SkeletonFourfaceEntity.init();
			SkeletonBigfaceEntity.init();
			SkeletonBlueEntity.init();
			SkeletonSuitEntity.init();
			SkeletonSadEntity.init();
			SkeletonSkinEntity.init();
			SkeletonCreeperEntity.init();
			SkeletonSchoolEntity.init();
			UndeadSpiderEntity.init();
			UndeadLichEntity.init();
			UndeadCreeperEntity.init();
			ReinforcedIronGolemEntity.init();
			CaveSpiderTemplarEntity.init();
			CaveSpiderArbitratorEntity.init();
			TitanicGuardianEntity.init();
			SkeletonTitanEntity.init();
			ZombieTitanEntity.init();
			// The mage init calls keep the field order from FIRE_MAGE to ARCHMAGE. They are
			// followed by the headless zombie and the three turrets, as in the field list.
			FireMageEntity.init();
			IceMageEntity.init();
			EarthMageEntity.init();
			LightningMageEntity.init();
			BarrageMageEntity.init();
			AetherMageEntity.init();
			VoidMageEntity.init();
			HealerMageEntity.init();
			SniperMageEntity.init();
			WitherArcherMageEntity.init();
			SlayerMageEntity.init();
			DisruptorMageEntity.init();
			ArchmageEntity.init();
			HeadlessZombieEntity.init();
			AntiAirTurretEntity.init();
			AntiGroundTurretEntity.init();
			SiegeWitherTurretEntity.init();
			IceCaveSpiderTitanEntity.init();
			JesusCaveSpiderTitanEntity.init();
			VenomousCaveSpiderTitanEntity.init();
			// Last init call. It matches ORE_CAVE_SPIDER_TITAN, the last MONSTER entry; the two
			// arrow projectiles declared after it are MISC and have no init line.
			OreCaveSpiderTitanEntity.init();
		});
	}

	/**
	 * Hands Forge the attributes for each creature type when it posts EntityAttributeCreationEvent
	 * on the mod bus. Forge expects a living entity type to get its attributes here before such an
	 * entity can be created. Each put reads the field's RegistryObject with .get(), which relies
	 * on the entity-type registration for REGISTRY having already run.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each line stores the result of m_22265_(), called on the value returned by the class's
		// createAttributes(), against the registered type. The event's put accepts only living
		// entity types, which is why the MISC projectile types never appear in this list.
		event.put(SILVERFISH_LOYALIST.get(), SilverfishLoyalistEntity.createAttributes().m_22265_());
		event.put(SILVERFISH_PRIEST.get(), SilverfishPriestEntity.createAttributes().m_22265_());
		event.put(SILVERFISH_ZEALOT.get(), SilverfishZealotEntity.createAttributes().m_22265_());
		event.put(SILVERFISH_BISHOP.get(), SilverfishBishopEntity.createAttributes().m_22265_());
		event.put(SILVERFISH_GUARDIAN.get(), SilverfishGuardianEntity.createAttributes().m_22265_());
		event.put(SILVERFISH_TEMPLAR.get(), SilverfishTemplarEntity.createAttributes().m_22265_());
		event.put(SILVERFISH_ARBITRATOR.get(), SilverfishArbitratorEntity.createAttributes().m_22265_());
		event.put(SNOW_GOLEM_TITAN.get(), SnowGolemTitanEntity.createAttributes().m_22265_());
		event.put(REINFORCED_SNOW_GOLEM.get(), ReinforcedSnowGolemEntity.createAttributes().m_22265_());
		event.put(SILVERFISH_GRANDMASTER.get(), SilverfishGrandmasterEntity.createAttributes().m_22265_());
		event.put(BIG_ZOMBIE.get(), BigZombieEntity.createAttributes().m_22265_());
		event.put(RAGGED_ZOMBIE.get(), RaggedZombieEntity.createAttributes().m_22265_());
		event.put(GRAY_ZOMBIE.get(), GrayZombieEntity.createAttributes().m_22265_());
		event.put(SCHOOL_ZOMBIE.get(), SchoolZombieEntity.createAttributes().m_22265_());
		event.put(YELLER_ZOMBIE.get(), YellerZombieEntity.createAttributes().m_22265_());
		event.put(RAD_ZOMBIE.get(), RadZombieEntity.createAttributes().m_22265_());
		event.put(BROWN_ZOMBIE.get(), BrownZombieEntity.createAttributes().m_22265_());
		event.put(CAGED_ZOMBIE.get(), CagedZombieEntity.createAttributes().m_22265_());
		event.put(FEMALE_ZOMBIE.get(), FemaleZombieEntity.createAttributes().m_22265_());
		event.put(INJURED_ZOMBIE.get(), InjuredZombieEntity.createAttributes().m_22265_());
		event.put(SILVERFISH_LORD.get(), SilverfishLordEntity.createAttributes().m_22265_());
		// SLIME_TITAN, MAGMA_TITAN and OMEGAFISH follow the field order here as well, even though
		// their field settings differ from their neighbours'. The attributes come only from each
		// class's createAttributes, not from anything set on the builders above.
		event.put(SLIME_TITAN.get(), SlimeTitanEntity.createAttributes().m_22265_());
		event.put(MAGMA_TITAN.get(), MagmaTitanEntity.createAttributes().m_22265_());
		event.put(OMEGAFISH.get(), OmegafishEntity.createAttributes().m_22265_());
		event.put(GOLDEN_GUARD.get(), GoldenGuardEntity.createAttributes().m_22265_());
		event.put(ENDER_ZOMBIE.get(), EnderZombieEntity.createAttributes().m_22265_());
		event.put(BIG_ENDERMAN.get(), BigEndermanEntity.createAttributes().m_22265_());
		event.put(GHOUL.get(), GhoulEntity.createAttributes().m_22265_());
		event.put(WIGHT.get(), WightEntity.createAttributes().m_22265_());
		event.put(WRAITH.get(), WraithEntity.createAttributes().m_22265_());
		event.put(BIG_SPIDER.get(), BigSpiderEntity.createAttributes().m_22265_());
		event.put(GOLDEN_GUARDIAN.get(), GoldenGuardianEntity.createAttributes().m_22265_());
		event.put(WITHERED_GOLIATH.get(), WitheredGoliathEntity.createAttributes().m_22265_());
		event.put(CAVE_SPIDER_LOYALIST.get(), CaveSpiderLoyalistEntity.createAttributes().m_22265_());
		event.put(CAVE_SPIDER_PRIEST.get(), CaveSpiderPriestEntity.createAttributes().m_22265_());
		event.put(CAVE_SPIDER_ZEALOT.get(), CaveSpiderZealotEntity.createAttributes().m_22265_());
		event.put(CAVE_SPIDER_BISHOP.get(), CaveSpiderBishopEntity.createAttributes().m_22265_());
		event.put(CAVE_SPIDER_GUARDIAN.get(), CaveSpiderGuardianEntity.createAttributes().m_22265_());
		event.put(CAVE_SPIDER_TITAN.get(), CaveSpiderTitanEntity.createAttributes().m_22265_());
		event.put(SPIDER_TITAN.get(), SpiderTitanEntity.createAttributes().m_22265_());
		event.put(MIGHTY_MITE.get(), MightyMiteEntity.createAttributes().m_22265_());
		event.put(WITHERZILLA.get(), WitherzillaEntity.createAttributes().m_22265_());
		event.put(ENDER_SQUID.get(), EnderSquidEntity.createAttributes().m_22265_());
		event.put(DUSTWORM.get(), DustwormEntity.createAttributes().m_22265_());
		event.put(FROSTFISH.get(), FrostfishEntity.createAttributes().m_22265_());
		event.put(POISONFISH.get(), PoisonfishEntity.createAttributes().m_22265_());
		event.put(MAGMAFISH.get(), MagmafishEntity.createAttributes().m_22265_());
		event.put(SEAFISH.get(), SeafishEntity.createAttributes().m_22265_());
		event.put(ENDERFISH.get(), EnderfishEntity.createAttributes().m_22265_());
		event.put(HARCADIUM_GOLEM.get(), HarcadiumGolemEntity.createAttributes().m_22265_());
		event.put(VOID_GOLEM.get(), VoidGolemEntity.createAttributes().m_22265_());
		event.put(OMEGA_WORM.get(), OmegaWormEntity.createAttributes().m_22265_());
		event.put(OMEGA_FROSTFISH.get(), OmegaFrostfishEntity.createAttributes().m_22265_());
		event.put(OMEGA_SEAFISH.get(), OmegaSeafishEntity.createAttributes().m_22265_());
		event.put(O_POISONFISH.get(), OPoisonfishEntity.createAttributes().m_22265_());
		event.put(OMEGA_MAGMAFISH.get(), OmegaMagmafishEntity.createAttributes().m_22265_());
		event.put(VOIDFISH.get(), VoidfishEntity.createAttributes().m_22265_());
		// The skeleton creatures get attributes from here to SKELETON_SCHOOL, again skipping every
		// projectile type declared between them in the field list.
		event.put(ASH_SKELETON.get(), AshSkeletonEntity.createAttributes().m_22265_());
		event.put(FROZEN_SKELETON.get(), FrozenSkeletonEntity.createAttributes().m_22265_());
		event.put(FRAIL.get(), FrailEntity.createAttributes().m_22265_());
		event.put(MAILED_SKELETON.get(), MailedSkeletonEntity.createAttributes().m_22265_());
		event.put(SKELETON_HEADLESS.get(), SkeletonHeadlessEntity.createAttributes().m_22265_());
		event.put(SKELETON_IVY.get(), SkeletonIvyEntity.createAttributes().m_22265_());
		event.put(SKELETON_FOURFACE.get(), SkeletonFourfaceEntity.createAttributes().m_22265_());
		event.put(SKELETON_BIGFACE.get(), SkeletonBigfaceEntity.createAttributes().m_22265_());
		event.put(SKELETON_BLUE.get(), SkeletonBlueEntity.createAttributes().m_22265_());
		event.put(SKELETON_SUIT.get(), SkeletonSuitEntity.createAttributes().m_22265_());
		event.put(SKELETON_SAD.get(), SkeletonSadEntity.createAttributes().m_22265_());
		event.put(SKELETON_SKIN.get(), SkeletonSkinEntity.createAttributes().m_22265_());
		event.put(SKELETON_CREEPER.get(), SkeletonCreeperEntity.createAttributes().m_22265_());
		event.put(SKELETON_SCHOOL.get(), SkeletonSchoolEntity.createAttributes().m_22265_());
		event.put(UNDEAD_SPIDER.get(), UndeadSpiderEntity.createAttributes().m_22265_());
		event.put(UNDEAD_LICH.get(), UndeadLichEntity.createAttributes().m_22265_());
		event.put(UNDEAD_CREEPER.get(), UndeadCreeperEntity.createAttributes().m_22265_());
		event.put(REINFORCED_IRON_GOLEM.get(), ReinforcedIronGolemEntity.createAttributes().m_22265_());
		event.put(CAVE_SPIDER_TEMPLAR.get(), CaveSpiderTemplarEntity.createAttributes().m_22265_());
		event.put(CAVE_SPIDER_ARBITRATOR.get(), CaveSpiderArbitratorEntity.createAttributes().m_22265_());
		event.put(TITANIC_GUARDIAN.get(), TitanicGuardianEntity.createAttributes().m_22265_());
		event.put(SKELETON_TITAN.get(), SkeletonTitanEntity.createAttributes().m_22265_());
		event.put(ZOMBIE_TITAN.get(), ZombieTitanEntity.createAttributes().m_22265_());
		event.put(FIRE_MAGE.get(), FireMageEntity.createAttributes().m_22265_());
		event.put(ICE_MAGE.get(), IceMageEntity.createAttributes().m_22265_());
		event.put(EARTH_MAGE.get(), EarthMageEntity.createAttributes().m_22265_());
		event.put(LIGHTNING_MAGE.get(), LightningMageEntity.createAttributes().m_22265_());
		event.put(BARRAGE_MAGE.get(), BarrageMageEntity.createAttributes().m_22265_());
		event.put(AETHER_MAGE.get(), AetherMageEntity.createAttributes().m_22265_());
		event.put(VOID_MAGE.get(), VoidMageEntity.createAttributes().m_22265_());
		event.put(HEALER_MAGE.get(), HealerMageEntity.createAttributes().m_22265_());
		event.put(SNIPER_MAGE.get(), SniperMageEntity.createAttributes().m_22265_());
		event.put(WITHER_ARCHER_MAGE.get(), WitherArcherMageEntity.createAttributes().m_22265_());
		event.put(SLAYER_MAGE.get(), SlayerMageEntity.createAttributes().m_22265_());
		event.put(DISRUPTOR_MAGE.get(), DisruptorMageEntity.createAttributes().m_22265_());
		event.put(ARCHMAGE.get(), ArchmageEntity.createAttributes().m_22265_());
		event.put(HEADLESS_ZOMBIE.get(), HeadlessZombieEntity.createAttributes().m_22265_());
		// The three turret types receive attributes like any creature, since their fields declare
		// them as MobCategory.MONSTER with their own createAttributes.
		event.put(ANTI_AIR_TURRET.get(), AntiAirTurretEntity.createAttributes().m_22265_());
		event.put(ANTI_GROUND_TURRET.get(), AntiGroundTurretEntity.createAttributes().m_22265_());
		event.put(SIEGE_WITHER_TURRET.get(), SiegeWitherTurretEntity.createAttributes().m_22265_());
		event.put(ICE_CAVE_SPIDER_TITAN.get(), IceCaveSpiderTitanEntity.createAttributes().m_22265_());
		event.put(JESUS_CAVE_SPIDER_TITAN.get(), JesusCaveSpiderTitanEntity.createAttributes().m_22265_());
		event.put(VENOMOUS_CAVE_SPIDER_TITAN.get(), VenomousCaveSpiderTitanEntity.createAttributes().m_22265_());
		// Last attribute entry, for ORE_CAVE_SPIDER_TITAN. It closes the list of 101 puts, one for
		// each MONSTER field and each init call.
		event.put(ORE_CAVE_SPIDER_TITAN.get(), OreCaveSpiderTitanEntity.createAttributes().m_22265_());
	}
}
