/*
 * Gives living entities extra max health while they wear listed armor pieces, and heals them
 * slowly. The END phase of each player tick calls execute. Unless m_5776_ is true, it finds the
 * bonus for each worn piece by item identity and slot. It then keeps one ADDITION modifier per
 * armor slot on the Attributes.f_22276_ attribute equal to that bonus, using a fixed UUID per slot
 * so the modifier is replaced rather than added twice. While any bonus applies, the entity also
 * regains 1% of its m_21233_ value every 20 ticks of its own f_19797_ counter.
 */
package net.mcreator.fenvilia.procedures;

import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.fenvilia.init.FenviliaModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers the static onPlayerTick handler on the Forge event bus.
 */
@Mod.EventBusSubscriber
public class ArmorHPProcedure {

    // Dedicated UUIDs for each armor slot modifier.
    private static final UUID HELMET_UUID = UUID.fromString("a1b2c3d4-0001-0000-0000-000000000001");
    /**
     * The four UUIDs must stay distinct, since applySlotModifier finds and removes a slot's
     * modifier by UUID alone.
     */
    private static final UUID CHESTPLATE_UUID = UUID.fromString("a1b2c3d4-0001-0000-0000-000000000002");
    private static final UUID LEGGINGS_UUID = UUID.fromString("a1b2c3d4-0001-0000-0000-000000000003");
    private static final UUID BOOTS_UUID = UUID.fromString("a1b2c3d4-0001-0000-0000-000000000004");

    /**
     * Per-piece HP bonuses indexed by [helmet, chestplate, leggings, boots].
     * Each armor set has different values based on its tier.
     */
    
    // Demontium Armor HP bonuses
    private static final double[] DEMONTIUM_HP = {
        5000.0,  // Helmet
        8000.0,  // Chestplate
        7000.0,  // Leggings
        4000.0   // Boots
    };
    
    // Harcadium Armor HP bonuses
    private static final double[] HARCADIUM_HP = {
        50000.0,  // Helmet
        80000.0,  // Chestplate
        70000.0,  // Leggings
        40000.0   // Boots
    };
    
    // Withrenium Armor HP bonuses
    private static final double[] WITHRENIUM_HP = {
        500000.0,  // Helmet
        800000.0,  // Chestplate
        700000.0,  // Leggings
        400000.0   // Boots
    };
    
    // Titanus Armor HP bonuses
    private static final double[] TITANUS_HP = {
        5000000.0,  // Helmet
        8000000.0,  // Chestplate
        7000000.0,  // Leggings
        4000000.0   // Boots
    };
    
    // Absence Armor HP bonuses
    private static final double[] ABSENCE_HP = {
        50000000.0,  // Helmet
        80000000.0,  // Chestplate
        70000000.0,  // Leggings
        40000000.0   // Boots
    };
    
    // Adminium Armor HP bonuses
    private static final double[] ADMINIUM_HP = {
        500000000.0,  // Helmet
        800000000.0,  // Chestplate
        700000000.0,  // Leggings
        400000000.0   // Boots
    };

    // Adamantium Armor HP bonuses
    private static final double[] ADAMANTIUM_HP = {
        5000000000.0,  // Helmet
        8000000000.0,  // Chestplate
        7000000000.0,  // Leggings
        4000000000.0   // Boots
    };

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Player tick events fire in both START and END phases, so this check keeps the work to
        // one pass per tick.
        if (event.phase == TickEvent.Phase.END) {
            execute(event, event.player);
        }
    }

    /**
     * Entry point for callers without an event; it passes null, which the private overload accepts
     * because it never reads the event.
     */
    public static void execute(Entity entity) {
        execute(null, entity);
    }

    private static void execute(@Nullable Event event, Entity entity) {
        // Armor slots and health belong to LivingEntity, so any other entity is ignored.
        if (!(entity instanceof LivingEntity living)) return;
        // Nothing is changed while the level's m_5776_ is true.
        if (living.m_9236_().m_5776_()) return;

        // Example total: a full Demontium set gives 5,000 + 8,000 + 7,000 + 4,000 = 24,000.
        double totalBonus = 0.0;
        // Indexes 0 to 3 follow the helmet, chestplate, leggings, boots order of every *_HP array;
        // a Titanus chestplate in CHEST gives TITANUS_HP[1] = 8,000,000.
        totalBonus += getBonusForSlot(living, EquipmentSlot.HEAD, HELMET_UUID, 0);
        totalBonus += getBonusForSlot(living, EquipmentSlot.CHEST, CHESTPLATE_UUID, 1);
        totalBonus += getBonusForSlot(living, EquipmentSlot.LEGS, LEGGINGS_UUID, 2);
        totalBonus += getBonusForSlot(living, EquipmentSlot.FEET, BOOTS_UUID, 3);

        // Each call reads the worn item again, so a piece swapped since the last tick has its
        // modifier replaced or removed here.
        applySlotModifier(living, EquipmentSlot.HEAD, HELMET_UUID, 0);
        applySlotModifier(living, EquipmentSlot.CHEST, CHESTPLATE_UUID, 1);
        applySlotModifier(living, EquipmentSlot.LEGS, LEGGINGS_UUID, 2);
        applySlotModifier(living, EquipmentSlot.FEET, BOOTS_UUID, 3);

        // Heal 1% of max HP once per second, counted per entity
        if (living.f_19797_ % 20 == 0) {
            // totalBonus is summed from the same lookups the modifiers use, so healing happens
            // only while at least one listed piece is worn.
            if (totalBonus > 0) {
                float maxHp = living.m_21233_();
                float currentHp = living.m_21223_();
                if (currentHp < maxHp) {
                    // With m_21233_ at 20,000 and current health at 19,900, 19,900 + 200 is capped
                    // to 20,000.
                    living.m_21153_(Math.min(currentHp + maxHp * 0.01f, maxHp));
                }
            }
        }
    }

    /**
     * Returns the table value for the piece worn in slot, or 0 when the item matches none of the
     * listed pieces; the first matching check wins, and a piece counts only in its own slot.
     */
    private static double getBonusForSlot(LivingEntity living, EquipmentSlot slot, UUID uuid, int index) {
        Item worn = living.m_6844_(slot).m_41720_();

        // Demontium Armor
        if (worn == FenviliaModItems.DEMONTIUM_ARMOR_HELMET.get() && slot == EquipmentSlot.HEAD) {
            // index is the caller's slot position, so it must agree with slot for the right array
            // entry to be read.
            return DEMONTIUM_HP[index];
        }
        if (worn == FenviliaModItems.DEMONTIUM_ARMOR_CHESTPLATE.get() && slot == EquipmentSlot.CHEST) {
            return DEMONTIUM_HP[index];
        }
        if (worn == FenviliaModItems.DEMONTIUM_ARMOR_LEGGINGS.get() && slot == EquipmentSlot.LEGS) {
            return DEMONTIUM_HP[index];
        }
        if (worn == FenviliaModItems.DEMONTIUM_ARMOR_BOOTS.get() && slot == EquipmentSlot.FEET) {
            return DEMONTIUM_HP[index];
        }

        // Harcadium Armor
        if (worn == FenviliaModItems.HARCADIUM_ARMOR_HELMET.get() && slot == EquipmentSlot.HEAD) {
            // Each tier is ten times the one before: a Harcadium helmet gives 50,000, against
            // 5,000 for a Demontium helmet.
            return HARCADIUM_HP[index];
        }
        if (worn == FenviliaModItems.HARCADIUM_ARMOR_CHESTPLATE.get() && slot == EquipmentSlot.CHEST) {
            return HARCADIUM_HP[index];
        }
        if (worn == FenviliaModItems.HARCADIUM_ARMOR_LEGGINGS.get() && slot == EquipmentSlot.LEGS) {
            return HARCADIUM_HP[index];
        }
        if (worn == FenviliaModItems.HARCADIUM_ARMOR_BOOTS.get() && slot == EquipmentSlot.FEET) {
            return HARCADIUM_HP[index];
        }

        // Withrenium Armor
        if (worn == FenviliaModItems.WITHRENIUM_ARMOR_HELMET.get() && slot == EquipmentSlot.HEAD) {
            return WITHRENIUM_HP[index];
        }
        if (worn == FenviliaModItems.WITHRENIUM_ARMOR_CHESTPLATE.get() && slot == EquipmentSlot.CHEST) {
            return WITHRENIUM_HP[index];
        }
        if (worn == FenviliaModItems.WITHRENIUM_ARMOR_LEGGINGS.get() && slot == EquipmentSlot.LEGS) {
            return WITHRENIUM_HP[index];
        }
        if (worn == FenviliaModItems.WITHRENIUM_ARMOR_BOOTS.get() && slot == EquipmentSlot.FEET) {
            return WITHRENIUM_HP[index];
        }

        // Titanus Armor
        if (worn == FenviliaModItems.TITANUS_ARMOR_HELMET.get() && slot == EquipmentSlot.HEAD) {
            return TITANUS_HP[index];
        }
        if (worn == FenviliaModItems.TITANUS_ARMOR_CHESTPLATE.get() && slot == EquipmentSlot.CHEST) {
            return TITANUS_HP[index];
        }
        if (worn == FenviliaModItems.TITANUS_ARMOR_LEGGINGS.get() && slot == EquipmentSlot.LEGS) {
            return TITANUS_HP[index];
        }
        if (worn == FenviliaModItems.TITANUS_ARMOR_BOOTS.get() && slot == EquipmentSlot.FEET) {
            return TITANUS_HP[index];
        }

        // Absence Armor
        if (worn == FenviliaModItems.ABSENCE_ARMOR_HELMET.get() && slot == EquipmentSlot.HEAD) {
            return ABSENCE_HP[index];
        }
        if (worn == FenviliaModItems.ABSENCE_ARMOR_CHESTPLATE.get() && slot == EquipmentSlot.CHEST) {
            return ABSENCE_HP[index];
        }
        if (worn == FenviliaModItems.ABSENCE_ARMOR_LEGGINGS.get() && slot == EquipmentSlot.LEGS) {
            return ABSENCE_HP[index];
        }
        if (worn == FenviliaModItems.ABSENCE_ARMOR_BOOTS.get() && slot == EquipmentSlot.FEET) {
            return ABSENCE_HP[index];
        }

        // Adminium Armor
        if (worn == FenviliaModItems.ADMINIUM_ARMOR_HELMET.get() && slot == EquipmentSlot.HEAD) {
            return ADMINIUM_HP[index];
        }
        if (worn == FenviliaModItems.ADMINIUM_ARMOR_CHESTPLATE.get() && slot == EquipmentSlot.CHEST) {
            return ADMINIUM_HP[index];
        }
        if (worn == FenviliaModItems.ADMINIUM_ARMOR_LEGGINGS.get() && slot == EquipmentSlot.LEGS) {
            return ADMINIUM_HP[index];
        }
        if (worn == FenviliaModItems.ADMINIUM_ARMOR_BOOTS.get() && slot == EquipmentSlot.FEET) {
            return ADMINIUM_HP[index];
        }

        // Adamantium Armor
        if (worn == FenviliaModItems.ADAMANTIUM_ARMOR_HELMET.get() && slot == EquipmentSlot.HEAD) {
            return ADAMANTIUM_HP[index];
        }
        if (worn == FenviliaModItems.ADAMANTIUM_ARMOR_CHESTPLATE.get() && slot == EquipmentSlot.CHEST) {
            return ADAMANTIUM_HP[index];
        }
        if (worn == FenviliaModItems.ADAMANTIUM_ARMOR_LEGGINGS.get() && slot == EquipmentSlot.LEGS) {
            return ADAMANTIUM_HP[index];
        }
        if (worn == FenviliaModItems.ADAMANTIUM_ARMOR_BOOTS.get() && slot == EquipmentSlot.FEET) {
            return ADAMANTIUM_HP[index];
        }

        // An empty slot or any unlisted item ends here, so that slot is left without a modifier.
        return 0;
    }

    /**
     * Keeps the slot's modifier equal to its current bonus. An unchanged amount returns at once.
     * Otherwise the old modifier is removed, health is clamped, and a new modifier is added if the
     * bonus is positive.
     */
    private static void applySlotModifier(LivingEntity living, EquipmentSlot slot, UUID uuid, int index) {
        AttributeInstance attr = living.m_21051_(Attributes.f_22276_);
        // An entity without this attribute gets no modifier and no health clamp.
        if (attr == null) {
            return;
        }
        double desiredBonus = getBonusForSlot(living, slot, uuid, index);
        AttributeModifier existing = attr.m_22111_(uuid);
        // Both amounts come from the same constant arrays, so an unchanged piece matches exactly
        // and nothing is touched.
        if (existing != null && existing.m_22218_() == desiredBonus) {
            return; // up to date
        }
        if (existing != null) {
            attr.m_22120_(uuid);
            // The clamp runs after removal and before the new modifier is added. So moving between
            // two tiers in one tick caps health at the max without this slot's bonus; a Titanus to
            // Absence helmet swap first clamps to the max less 5,000,000.
            float newMax = living.m_21233_();
            if (living.m_21223_() > newMax) {
                living.m_21153_(newMax);
            }
        }
        // A bonus of 0 leaves the slot with no modifier; the slot.m_20751_() suffix gives each
        // slot's modifier its own name.
        if (desiredBonus > 0) {
            attr.m_22125_(new AttributeModifier(uuid, "armor_hp_bonus_" + slot.m_20751_(), desiredBonus, AttributeModifier.Operation.ADDITION));
        }
    }
}
