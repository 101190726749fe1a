/*
 * Sword that counts qualifying hits on its own stack. Each hit that passes the checks in m_7579_
 * adds 1.0 to a "BloodBladeBonus" double in the stack's tag. getAttributeModifiers reads that
 * value back into the main-hand modifier, and the tooltip displays it. The tag is the only shared
 * state, so the bonus belongs to the individual stack, not to the item type.
 */
package net.mcreator.fenvilia.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;

import net.mcreator.fenvilia.init.FenviliaModItems;
import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class BloodBladeItem extends SwordItem {
	public BloodBladeItem() {
		super(new Tier() {
			public int m_6609_() {
				return 500;
			}

			public float m_6624_() {
				return 4f;
			}

			public float m_6631_() {
				return 1f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 2;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(FenviliaModItems.RUBY_GEM.get()));
			}
		}, 3, -2.4f, new Item.Properties());
	}

	@Override
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		// All three checks must pass: target.m_9236_().f_46443_ false, target.m_21224_() true, and
		// the attacker a Player. A non-player wielder never raises the count.
		if (!target.m_9236_().f_46443_ && target.m_21224_() && attacker instanceof Player) {
			CompoundTag tag = stack.m_41784_();
			// Reading the value and writing back bonus + 1.0 means a stack at 2.0 becomes 3.0. The
			// superclass call below runs whether or not the count changed.
			double bonus = tag.m_128459_("BloodBladeBonus");
			tag.m_128347_("BloodBladeBonus", bonus + 1.0);
		}
		return super.m_7579_(stack, target, attacker);
	}

	@Override
	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(
			EquipmentSlot equipmentSlot, ItemStack stack) {
		// Only MAINHAND builds a custom map; every other slot gets the superclass result.
		if (equipmentSlot == EquipmentSlot.MAINHAND) {
			double bonus = stack.m_41784_().m_128459_("BloodBladeBonus");
			// The map is built fresh on each call from the current tag, so a newly gained point
			// appears the next time modifiers are requested. For example, if m_43299_() gives 7
			// and the bonus is 3, the ADDITION amount is 10.
			ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
			builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", m_43299_() + bonus,
					AttributeModifier.Operation.ADDITION));
			// -2.4000000953674316 is the float -2.4f passed to the constructor, widened to double,
			// so this fixed modifier matches that speed value.
			builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier", -2.4000000953674316,
					AttributeModifier.Operation.ADDITION));
			return builder.build();
		}
		return super.getAttributeModifiers(equipmentSlot, stack);
	}

	@Override
	public void m_7373_(ItemStack stack, Level world, List<Component> tooltip, TooltipFlag flag) {
		double bonus = stack.m_41784_().m_128459_("BloodBladeBonus");
		// The (int) cast truncates, so a bonus of 3.0 prints "+3". A zero bonus takes the gray
		// branch with a literal "+0".
		if (bonus > 0) {
			tooltip.add(Component.m_237113_("Blood Power: +" + (int) bonus + " Attack Damage")
					.m_130940_(ChatFormatting.DARK_RED));
		} else {
			tooltip.add(Component.m_237113_("Blood Power: +0 Attack Damage").m_130940_(ChatFormatting.GRAY));
		}
		tooltip.add(Component.m_237113_("Gains +1 Attack Damage per kill.").m_130940_(ChatFormatting.DARK_RED));
		// The lines above are added before this call, so the superclass's tooltip lines appear
		// after them.
		super.m_7373_(stack, world, tooltip, flag);
	}
}
