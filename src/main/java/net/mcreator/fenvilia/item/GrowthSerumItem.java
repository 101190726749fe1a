/*
 * Replaces a listed mob with a mod entity when a player uses the serum on it on the server.
 * m_6880_ asks getTitanVariant for a replacement id and resolves it in the Forge entity registry.
 * It then creates the entity at the target's position and rotation, removes the target and adds
 * the replacement. If any lookup fails, the result is PASS and both the target and the stack stay
 * unchanged.
 */
package net.mcreator.fenvilia.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class GrowthSerumItem extends Item {

    public GrowthSerumItem() {
        super(new Item.Properties().m_41487_(16).m_41497_(Rarity.COMMON));
    }

    @Override
    public InteractionResult m_6880_(ItemStack itemstack, Player player, LivingEntity target, InteractionHand hand) {
        Level world = player.m_9236_();
        // Work happens only when m_5776_ is false. The other side always falls through to PASS.
        if (!world.m_5776_()) {
            // Look up the titan variant id for the target's entity type
            String titanEntityId = getTitanVariant(target);
            if (titanEntityId != null) {
                // Try to get the titan entity type
                EntityType<?> titanType = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(titanEntityId));
                // A null registry result ends in PASS, so an unregistered replacement id never
                // removes the target.
                if (titanType != null) {
                    // Spawn the titan variant at target location
                    Entity titanEntity = titanType.m_20615_(world);
                    if (titanEntity != null) {
                        // Copies the position and both rotation values, so the replacement stands
                        // and faces where the target did.
                        titanEntity.m_7678_(target.m_20185_(), target.m_20186_(), target.m_20189_(), target.m_146908_(), target.m_146909_());
                        // The target is removed first, then the replacement is added. The stack
                        // shrinks by one only when m_7500_ is false.
                        target.m_146870_();
                        world.m_7967_(titanEntity);
                        if (!player.m_7500_())
                            itemstack.m_41774_(1);
                        return InteractionResult.SUCCESS;
                    }
                }
            }
        }
        return InteractionResult.PASS;
    }

    /**
     * Matches the exact namespace:path string of the target's registry key. For example,
     * minecraft:slime gives fenvilia:slime_titan and fenvilia:enderfish gives fenvilia:voidfish.
     * Any id not in the switch returns null, so a mob whose id differs even slightly is never
     * transformed.
     */
    private String getTitanVariant(LivingEntity entity) {
        String entityId = ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString();
        switch (entityId) {
            case "minecraft:snow_golem":
                return "fenvilia:snow_golem_titan";
            case "minecraft:slime":
                return "fenvilia:slime_titan";
            case "minecraft:magma_cube":
                return "fenvilia:magma_titan";
            case "minecraft:silverfish":
                return "fenvilia:omegafish";
            case "minecraft:endermite":
                return "fenvilia:mighty_mite";
            case "fenvilia:dustworm":
                return "fenvilia:omega_worm";
            case "fenvilia:frostfish":
                return "fenvilia:omega_frostfish";
            case "fenvilia:seafish":
                return "fenvilia:omega_seafish";
            case "fenvilia:poisonfish":
                return "fenvilia:o_poisonfish";
            case "fenvilia:magmafish":
                return "fenvilia:omega_magmafish";
            case "fenvilia:enderfish":
                return "fenvilia:voidfish";
            case "minecraft:cave_spider":
                return "fenvilia:cave_spider_titan";
            case "minecraft:spider":
                return "fenvilia:spider_titan";
        }
        return null;
    }
}
