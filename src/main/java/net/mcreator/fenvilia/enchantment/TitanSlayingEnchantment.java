package net.mcreator.fenvilia.enchantment;

import com.fenvilia.entity.EntityTitan;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * TitanSlayingEnchantment
 *
 * - Uses getTotalDamage(...) as the ONLY source of bonus damage.
 * - No raw getDamageBonus(...), so the sword doesn't ALSO add damage on its own.
 * - Flat extra scales with level and with how big the target is.
 */
public class TitanSlayingEnchantment extends Enchantment {

    // Minimum height for a non-Titan target to count as a "Giant"
    private static final float GIANT_HEIGHT_THRESHOLD = 6.0F;

    public TitanSlayingEnchantment(EquipmentSlot... slots) {
        super(Rarity.VERY_RARE, EnchantmentCategory.WEAPON, slots);
    }

    @Override
    public int m_6586_() {
        return 10;
    }

    /**
     * Defers to the default compatibility rules.
     */
    @Override
    public boolean m_5975_(Enchantment other) {
        return super.m_5975_(other);
    }

    /**
     * IMPORTANT:
     * getDamageBonus(...) is used by vanilla to compute "enchantment damage" for the swing.
     * If we return >0 here AND also add damage in getTotalDamage(...),
     * you'd double dip. So we keep this at 0.
     */
    @Override
    public float m_7335_(int level, MobType mobType) {
        return 0.0F;
    }

    /**
     * Adds the Titan/Giant bonus damage (target scaling & level) to the given amount.
     */
    public static float getTotalDamage(LivingEntity attacker, LivingEntity target, int enchantLevel, float vanillaAmount) {
        // A null attacker or target, or a level of 0 or below, passes the amount through
        // unchanged.
        if (attacker == null || target == null || enchantLevel <= 0) {
            return vanillaAmount;
        }

        // Only boost vs Titans or "big" entities
        boolean isTitan = (target instanceof EntityTitan);
        // Height is checked only for non-Titans, so a Titan always gets the damageCap scaling and
        // never the flat 100.
        boolean isGiant = (!isTitan && target.m_20206_() >= GIANT_HEIGHT_THRESHOLD);

        if (!isTitan && !isGiant) {
            return vanillaAmount;
        }

        // ----------------- Scaling -----------------
        // Scale flat bonus with how strong the target is.
        // For Titans → uses their damageCap.
        // For generic giants → flat 100.0
        double scale = isTitan ? ((EntityTitan) target).getDamageCap() / 275.0D : 100.0D;

        // Base flat bonus before scaling
        double base = 25.0D;

        // For a giant at level 1: 25 * 100 * 2 = 5000. At level 10: 25 * 100 * 11 = 27500. A Titan
        // with damageCap 275 has scale 1, so level 1 gives 50. A damageCap of 0 gives no bonus.
        double bonus = base * scale * (1.0D + enchantLevel);

        return (float) (vanillaAmount + bonus);
    }
}
