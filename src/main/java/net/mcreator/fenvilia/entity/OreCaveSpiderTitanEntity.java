/*
 * Defines an ore-themed cave spider titan boss that overrides the hit, death and texture hooks of
 * AbstractCaveSpiderTitanEntity and keeps a ServerBossEvent bar in step with tracking players. On
 * death it runs the shared death procedure, then, only when the level's f_46443_ flag is false,
 * drops a random quantity of every ORE_IDS entry that resolves in the Forge item registry. Its
 * attribute values are those of the Jesus variant scaled by 1.2.
 */
package net.mcreator.fenvilia.entity;

import net.mcreator.fenvilia.init.FenviliaModEntities;
import net.mcreator.fenvilia.procedures.CaveSpiderTitanEntityDiesProcedure;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.util.GeckoLibUtil;

public class OreCaveSpiderTitanEntity extends AbstractCaveSpiderTitanEntity {
   private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

   public AnimatableInstanceCache getAnimatableInstanceCache() {
      return this.cache;
   }

   private final ServerBossEvent bossInfo = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.RED, BossEvent.BossBarOverlay.PROGRESS);
   /**
    * Registry IDs in namespace:path form, 8 from minecraft and 14 from fenvilia; their order sets
    * the order drops are spawned in, and an ID with no registered item is skipped at death.
    */
   private static final String[] ORE_IDS = new String[]{"minecraft:coal_ore", "minecraft:copper_ore", "minecraft:iron_ore", "minecraft:gold_ore", "minecraft:lapis_ore", "minecraft:redstone_ore", "minecraft:diamond_ore", "minecraft:emerald_ore", "fenvilia:tin_ore", "fenvilia:lead_ore", "fenvilia:molten_fuel_ore", "fenvilia:pig_iron_ore", "fenvilia:silver_ore", "fenvilia:magnesium_ore", "fenvilia:chromium_ore", "fenvilia:nickel_ore", "fenvilia:ruby_ore", "fenvilia:sapphire_ore", "fenvilia:onyx_ore", "fenvilia:jadeite_ore", "fenvilia:platinum_ore", "fenvilia:titanium_ore"};

   public OreCaveSpiderTitanEntity(PlayMessages.SpawnEntity packet, Level world) {
      // Spawn-message constructor: resolves ORE_CAVE_SPIDER_TITAN and delegates to the type
      // constructor.
      this(FenviliaModEntities.ORE_CAVE_SPIDER_TITAN.get(), world);
   }

   public OreCaveSpiderTitanEntity(EntityType<OreCaveSpiderTitanEntity> type, Level world) {
      super(type, world);
   }

   protected String getDefaultTextureName() {
      return "ore_spider_titan";
   }

   protected void onHitEffect(LivingEntity target) {
      super.onHitEffect(target);
      // On top of the inherited hit effect, adds a MobEffectInstance of MobEffects.f_19599_
      // lasting 200 ticks at amplifier 2.
      target.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 200, 2));
   }

   protected void onDie(DamageSource source) {
      // The death procedure sits outside the flag check below, so it runs whatever that flag
      // holds, and always before any drops.
      CaveSpiderTitanEntityDiesProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
      if (!this.m_9236_().f_46443_) {
         // Drop 1-64 of each known ore, split into stacks of at most the item's max stack size
         for(String oreId : ORE_IDS) {
            // ResourceLocation parses each ID string; a null lookup leaves that ore out instead of
            // failing the whole loop.
            Item oreItem = ForgeRegistries.ITEMS.getValue(new ResourceLocation(oreId));
            if (oreItem != null) {
               // Drawn afresh for each ore, so every ore's quantity is independent of the others.
               int count = 1 + this.f_19796_.m_188503_(64);

               while(count > 0) {
                  // Example: count 40 with a cap of 16 spawns 16, 16 and 8; with a cap of 64 any
                  // count up to 64 is one stack.
                  int stackSize = Math.min(count, oreItem.m_41459_());
                  // Each pass builds a fresh ItemStack, so no stack instance is shared between
                  // drops.
                  this.m_19983_(new ItemStack(oreItem, stackSize));
                  count -= stackSize;
               }
            }
         }
      }

   }

   public void m_6457_(ServerPlayer player) {
      super.m_6457_(player);
      // Pairs with the m_6539_ call in m_6452_ below; the two must stay in step for the bar's
      // player list.
      this.bossInfo.m_6543_(player);
   }

   public void m_6452_(ServerPlayer player) {
      super.m_6452_(player);
      this.bossInfo.m_6539_(player);
   }

   public void m_8024_() {
      super.m_8024_();
      // Bar value is m_21223_ divided by m_21233_; 2.4186E14 of 4.8372E14 gives 0.5.
      this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
   }

   public static void init() {
   }

   public static AttributeSupplier.Builder createAttributes() {
      // Each nonzero value is 1.2 times the matching one in JesusCaveSpiderTitanEntity, e.g. 13000
      // × 1.2 = 15600 and 16 × 1.2 = 19.2; the zero entry stays zero.
      AttributeSupplier.Builder builder = Mob.m_21552_();
      builder = builder.m_22268_(Attributes.f_22279_, 0.36);
      builder = builder.m_22268_(Attributes.f_22276_, 4.8372E14);
      builder = builder.m_22268_(Attributes.f_22284_, 0.0);
      builder = builder.m_22268_(Attributes.f_22281_, 15600.0);
      builder = builder.m_22268_(Attributes.f_22277_, 19.2);
      return builder;
   }

   public void registerControllers(AnimatableManager.ControllerRegistrar data) {
      // Same two 4-tick GeckoLib controllers as the Jesus variant, feeding the movement and
      // procedure predicates defined outside this class.
      data.add(new AnimationController(this, "movement", 4, this::movementPredicate));
      data.add(new AnimationController(this, "procedure", 4, this::procedurePredicate));
   }
}
