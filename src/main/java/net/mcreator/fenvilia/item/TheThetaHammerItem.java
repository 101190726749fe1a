/*
 * Defines a sword-style weapon whose hit damage grows with the attacker's fall distance and can be
 * doubled by a stored charge. Right-clicking starts a long use action, and releasing after at
 * least CHARGE_TIME ticks writes true under CHARGED_KEY in the stack's tag. The next hit by a
 * player reads that flag, doubles the damage and clears it. m_5812_ and the tooltip read the same
 * flag, so this tag is the only state shared between charging and striking.
 */
package net.mcreator.fenvilia.item;

import java.util.List;

import net.mcreator.fenvilia.init.FenviliaModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class TheThetaHammerItem extends SwordItem {

    /**
     * Tag key for the charge flag. It is set on a long enough release and cleared by the next
     * player hit that reads it as true.
     */
    private static final String CHARGED_KEY = "theta_hammer_charged";
    /**
     * Minimum number of ticks held, counted on release. At 20 ticks per second this is the 3
     * seconds the tooltip promises.
     */
    private static final int CHARGE_TIME = 60;

    public TheThetaHammerItem() {
        super(new Tier() {
                  public int m_6609_() {
                      return 128000;
                  }

                  public float m_6624_() {
                      return 6f;
                  }

                  public float m_6631_() {
                      return Float.POSITIVE_INFINITY;
                  }

                  public int m_6604_() {
                      return 4;
                  }

                  public int m_6601_() {
                      return 14;
                  }

                  public Ingredient m_6282_() {
                      return Ingredient.m_43927_(
                              new ItemStack(FenviliaModItems.ADAMANTIUM_GEM.get())
                      );
                  }
              }, 3, -2.8f,
                new Item.Properties().m_41487_(1));
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (attacker instanceof Player player) {
            Level level = player.m_9236_();
            // Fall distance is read before any damage is dealt, and negative values count as 0. A
            // standing hit deals 5, a hit after falling 10 blocks deals 15, and a charged one
            // deals 30.
            float fallDistance = player.f_19789_;
            float baseDamage = 5f;

            float totalDamage = baseDamage + Math.max(0, fallDistance);

            // The flag is cleared on the same hit that uses it, so one charge powers only one hit.
            if (stack.m_41784_().m_128471_(CHARGED_KEY)) {
                totalDamage *= 2.0f;
                stack.m_41783_().m_128379_(CHARGED_KEY, false);
                if (!level.m_5776_()) {
                    level.m_5594_(null, player.m_20183_(), SoundEvents.f_144242_, SoundSource.PLAYERS, 1.0f, 0.8f);
                }
            }

            // This damage is dealt on top of the superclass hit handling below, with a source
            // built from the player.
            target.m_6469_(level.m_269111_().m_269075_(player), totalDamage);

            // Lightning spawns only on the server and only when the player's fall distance was
            // positive at the moment of the hit. It is placed at the target's coordinates.
            if (!level.m_5776_() && fallDistance > 0) {
                LightningBolt lightning = EntityType.f_20465_.m_20615_(level);
                if (lightning != null) {
                    lightning.m_6027_(target.m_20185_(), target.m_20186_(), target.m_20189_());
                    // A ServerPlayer attacker is passed to the bolt's m_20879_ before m_7967_ adds
                    // the bolt to the level.
                    if (player instanceof ServerPlayer serverPlayer) {
                        lightning.m_20879_(serverPlayer);
                    }
                    level.m_7967_(lightning);
                }
            }
            return super.m_7579_(stack, target, attacker);
        }
        return super.m_7579_(stack, target, attacker);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Starting the use on every right-click lets the release handler measure how long it was
        // held. The held stack is returned through m_19096_.
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(player.m_21120_(hand));
    }

    // Longer than CHARGE_TIME so the use is still running when the player releases after charging
    @Override
    public int m_8105_(ItemStack stack) {
        return 72000;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BLOCK;
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        if (!(entity instanceof Player player)) return;

        // Ticks held equals the use duration minus the time left. With 72000, releasing when 71940
        // remain gives 60 and charges the stack, while 71941 gives 59 and does not. A short
        // release leaves any existing flag unchanged.
        int chargeDuration = m_8105_(stack) - timeLeft;
        if (chargeDuration >= CHARGE_TIME) {
            stack.m_41784_().m_128379_(CHARGED_KEY, true);

            if (!level.m_5776_()) {
                level.m_5594_(null, player.m_20183_(), SoundEvents.f_12090_, SoundSource.PLAYERS, 1.0f, 1.2f);
            }
        }
    }

    @Override
    public boolean m_5812_(ItemStack itemstack) {
        return itemstack.m_41784_().m_128471_(CHARGED_KEY);
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, level, list, flag);
        list.add(Component.m_237113_("Owned by The Warden Titan"));
        list.add(Component.m_237113_("\u00a77Falling attacks deal +1 damage per block fallen."));
        list.add(Component.m_237113_("\u00a77Falling strikes summon lightning."));
        list.add(Component.m_237113_("\u00a7eHold Right-Click for 3 seconds to charge up for a 2x powered strike."));

        // This extra line appears only while the stack is charged.
        if (itemstack.m_41784_().m_128471_(CHARGED_KEY)) {
            list.add(Component.m_237113_("\u00a7bCharged and ready to strike!"));
        }
    }
}
