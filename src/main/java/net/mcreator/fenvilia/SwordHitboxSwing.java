/*
 * Turns a left-click with any of seven sword item classes into an area attack on living entities
 * in a box in front of the player. Three default-bus handlers cover clicks on empty air, on a
 * block and on an entity, and all run the same chain. Each checks the level flag and the held item
 * through isCustomSword, claims the swing in tryClaimSwing, then calls performAOEAttack.
 * performAOEAttack sizes the box with buildAOEBox and deals damage and knockback. The
 * lastSwingTick map is the only shared state: when several handlers fire at the same tick value
 * for one player, only the first one acts.
 */
package net.mcreator.fenvilia;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.mcreator.fenvilia.item.AbyssSwordItem;
import net.mcreator.fenvilia.item.AdamantiumSwordItem;
import net.mcreator.fenvilia.item.AdminiumSwordItem;
import net.mcreator.fenvilia.item.DemontiumSwordItem;
import net.mcreator.fenvilia.item.HarcadiumSwordItem;
import net.mcreator.fenvilia.item.TitanusSwordItem;
import net.mcreator.fenvilia.item.WithreniumSwordItem;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * Only init arrives on the mod bus; the interaction handlers sit in the nested class registered on
 * the default bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SwordHitboxSwing {

    // 7 blocks forward, 7 wide, 5 tall
    private static final double HALF_WIDTH  = 3.5;
    private static final double HALF_HEIGHT = 2.5;
    /**
     * Before widening, the footprint runs from the eyes point to DEPTH ahead, and HALF_HEIGHT puts
     * 2.5 blocks above and 2.5 below eye height.
     */
    private static final double DEPTH       = 7.0;

    // UUID -> last server tick this player swung the sword
    private static final Map<UUID, Long> lastSwingTick = new HashMap<>();

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        // The object holds no state, since every member is static.
        new SwordHitboxSwing();
    }

    /**
     * Returns false on the m_41619_ check first, then accepts by instanceof, so subclasses of the
     * seven sword classes also pass.
     */
    private static boolean isCustomSword(ItemStack stack) {
        if (stack.m_41619_()) return false;
        Item item = stack.m_41720_();
        return item instanceof DemontiumSwordItem
                || item instanceof HarcadiumSwordItem
                || item instanceof WithreniumSwordItem
                || item instanceof TitanusSwordItem
                || item instanceof AbyssSwordItem
                || item instanceof AdminiumSwordItem
                || item instanceof AdamantiumSwordItem;
    }

    /**
     * Returns true if this swing should proceed (hasn't been claimed this tick).
     * Claims the current server tick for this player.
     */
    private static boolean tryClaimSwing(Player player) {
        long currentTick = player.m_9236_().m_46467_();
        Long last = lastSwingTick.get(player.m_20148_());
        // The == compares the unboxed Long with the primitive, so equal values match rather than
        // object identity; a missing entry always passes.
        if (last != null && last == currentTick) return false; // already fired this tick
        // Stored only after the comparison, so a later caller with the same tick value is refused,
        // and a new tick value replaces the entry and passes.
        lastSwingTick.put(player.m_20148_(), currentTick);
        return true;
    }

    private static AABB buildAOEBox(Player player) {
        Vec3 eyes   = player.m_146892_();
        float yaw   = player.m_146908_();
        // Horizontal forward unit vector from yaw, treated as degrees; right is forward turned a
        // quarter turn in the XZ plane, so at yaw 0 forward is (0, 1) and right is (1, 0).
        double fwdX   = -Math.sin(Math.toRadians(yaw));
        double fwdZ   =  Math.cos(Math.toRadians(yaw));
        double rightX =  fwdZ;
        double rightZ = -fwdX;
        double halfDepth = DEPTH / 2.0;
        // The centre sits halfDepth ahead, so adding and subtracting halfDepth along forward spans
        // from the eyes to DEPTH ahead.
        double cx = eyes.f_82479_ + fwdX * halfDepth;
        double cy = eyes.f_82480_;
        double cz = eyes.f_82481_ + fwdZ * halfDepth;
        // These are the corners of the rotated 7 by 7 footprint, and their min and max form the
        // box, which grows at diagonal yaws. At yaw 0, X spans eyes.x ± 3.5 and Z spans eyes.z to
        // eyes.z + 7. At yaw 45, corner offsets reach about 4.95, making the box about 9.9 on a
        // side.
        double[] xs = {
                cx + HALF_WIDTH * rightX + halfDepth * fwdX,
                cx + HALF_WIDTH * rightX - halfDepth * fwdX,
                cx - HALF_WIDTH * rightX + halfDepth * fwdX,
                cx - HALF_WIDTH * rightX - halfDepth * fwdX
        };
        double[] zs = {
                cz + HALF_WIDTH * rightZ + halfDepth * fwdZ,
                cz + HALF_WIDTH * rightZ - halfDepth * fwdZ,
                cz - HALF_WIDTH * rightZ + halfDepth * fwdZ,
                cz - HALF_WIDTH * rightZ - halfDepth * fwdZ
        };
        double minX = xs[0], maxX = xs[0], minZ = zs[0], maxZ = zs[0];
        for (int i = 1; i < 4; i++) {
            if (xs[i] < minX) minX = xs[i];
            if (xs[i] > maxX) maxX = xs[i];
            if (zs[i] < minZ) minZ = zs[i];
            if (zs[i] > maxZ) maxZ = zs[i];
        }
        // Vertical span ignores pitch, so looking up or down does not tilt the box.
        return new AABB(minX, cy - HALF_HEIGHT, minZ, maxX, cy + HALF_HEIGHT, maxZ);
    }

    private static void performAOEAttack(Player player, Level level, Entity excluded) {
        AABB aoeBox          = buildAOEBox(player);
        // Read once per swing; every target in the box takes this same amount, with no falloff by
        // distance.
        float damage         = (float) player.m_21133_(Attributes.f_22281_);
        DamageSource source  = player.m_269291_().m_269075_(player);

        // With excluded null, the second test removes nothing, so only the player is dropped
        // besides entities failing m_6084_.
        List<LivingEntity> targets = level.m_6443_(LivingEntity.class, aoeBox,
                e -> e != player && e != excluded && e.m_6084_());

        for (LivingEntity target : targets) {
            // Computed from player to target before m_6469_ runs, so the push points away from the
            // player regardless of what the hit changes.
            Vec3 knockbackDir = target.m_20182_().m_82546_(player.m_20182_()).m_82541_();
            target.m_6469_(source, damage);
            // Adds to the current motion instead of replacing it: a target level with the player
            // and due +Z gets (0, 0.35, 0.4) added.
            target.m_20256_(target.m_20184_().m_82520_(
                    knockbackDir.f_82479_ * 0.4, 0.35, knockbackDir.f_82481_ * 0.4));
            target.f_19864_ = true;
        }
    }

    // ── Forge-bus event subscriber (required for PlayerInteractEvent hooks) ──────
    @Mod.EventBusSubscriber
    private static class SwordHitboxSwingForgeBusEvents {

        @SubscribeEvent
        public static void serverLoad(ServerStartingEvent event) {}

        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public static void clientLoad(FMLClientSetupEvent event) {}

        /**
         * Fires when the player left-clicks with NOTHING in range —
         * i.e. clicking air, which never hits AttackEntityEvent.
         */
        @SubscribeEvent
        public static void onLeftClickEmpty(PlayerInteractEvent.LeftClickEmpty event) {
            Player player = event.getEntity();
            if (player.m_9236_().m_5776_()) return;
            // The sword test comes before tryClaimSwing, so clicks with other items never take the
            // tick slot that a sword handler at the same tick needs.
            if (!isCustomSword(player.m_21205_())) return;
            if (!SwordHitboxSwing.tryClaimSwing(player)) return;
            // Nothing was struck directly, so every living entity in the box is a candidate.
            SwordHitboxSwing.performAOEAttack(player, player.m_9236_(), null);
        }

        /**
         * Fires when the player left-clicks a block —
         * e.g. trying to break something or swinging at a wall.
         */
        @SubscribeEvent
        public static void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
            Player player = event.getEntity();
            if (player.m_9236_().m_5776_()) return;
            if (!isCustomSword(player.m_21205_())) return;
            if (!SwordHitboxSwing.tryClaimSwing(player)) return;
            SwordHitboxSwing.performAOEAttack(player, player.m_9236_(), null);
        }

        /**
         * Fires when the player hits any entity; the hit entity itself
         * is excluded from the area damage.
         */
        @SubscribeEvent
        public static void onAttackEntity(AttackEntityEvent event) {
            Player player = event.getEntity();
            if (player.m_9236_().m_5776_()) return;
            if (!isCustomSword(player.m_21205_())) return;
            if (!SwordHitboxSwing.tryClaimSwing(player)) return;
            // Passing the struck entity keeps the box sweep from adding a second hit on top of the
            // attack this event belongs to.
            SwordHitboxSwing.performAOEAttack(player, player.m_9236_(), event.getTarget());
        }
    }
}
