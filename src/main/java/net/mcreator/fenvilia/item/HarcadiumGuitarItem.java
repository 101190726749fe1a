/*
 * A guitar item that, when used, schedules gradual healing for living things near the player,
 * plays a riff sound and then goes on a 200-tick cooldown. GradualHealHandler.addHeal does the
 * healing, given each target's missing health and a 100-tick duration, so this class only chooses
 * the targets and amounts. m_7167_ adds two attribute modifiers for the main hand on top of the
 * inherited ones.
 */
package net.mcreator.fenvilia.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.fenvilia.item.GradualHealHandler;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;

public class HarcadiumGuitarItem extends Item {
	private static final int COOLDOWN_TICKS = 200;
	private static final int HEAL_DURATION_TICKS = 100;
	private static final double HEAL_RADIUS = 16.0;

	public HarcadiumGuitarItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot equipmentSlot) {
		// Only MAINHAND gets the extra modifiers; other slots return the inherited map as it is.
		// The builder copies the inherited entries first, so they stay alongside the two ADDITION
		// modifiers of 999.0 and -2.4.
		if (equipmentSlot == EquipmentSlot.MAINHAND) {
			ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
			builder.putAll(super.m_7167_(equipmentSlot));
			builder.put(Attributes.f_22281_,
					new AttributeModifier(f_41374_, "Item modifier", 999.0, AttributeModifier.Operation.ADDITION));
			builder.put(Attributes.f_22283_,
					new AttributeModifier(f_41375_, "Item modifier", -2.4, AttributeModifier.Operation.ADDITION));
			return builder.build();
		}
		return super.m_7167_(equipmentSlot);
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		// Checked before the side split, so a use during cooldown heals nothing and plays no sound
		// on either side.
		if (player.m_36335_().m_41519_(this))
			return InteractionResultHolder.m_19100_(stack);

		if (!level.f_46443_) {
			// Heal nearby players and non-monsters over time
			AABB area = player.m_20191_().m_82400_(HEAL_RADIUS);
			List<LivingEntity> targets = level.m_6443_(LivingEntity.class, area,
					e -> e.m_6084_() && (e instanceof Player || !(e instanceof Monster)));
			for (LivingEntity target : targets) {
				// The amount is m_21233_ minus m_21223_. For example, 20 and 14 queue 6 over 100
				// ticks, and a target with no gap is skipped.
				float missingHealth = target.m_21233_() - target.m_21223_();
				if (missingHealth > 0) {
					GradualHealHandler.addHeal(target, missingHealth, HEAL_DURATION_TICKS);
				}
			}
			// Play riff sound
			SoundEvent riffSound = ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("fenvilia", "riff"));
			// If fenvilia:riff is not registered, only the sound is skipped; the heals are already
			// queued.
			if (riffSound != null) {
				level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), riffSound,
						SoundSource.PLAYERS, 1.0F, 1.0F);
			}
		}
		// Set outside the side check, so both sides record the cooldown.
		player.m_36335_().m_41524_(this, COOLDOWN_TICKS);
		player.m_6674_(hand);
		return InteractionResultHolder.m_19090_(stack);
	}

}
