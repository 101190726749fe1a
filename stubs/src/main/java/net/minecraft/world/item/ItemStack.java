// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

import com.google.common.collect.Multimap;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds an item, count and tag, and reads as empty for a null or air item or for a count under
 * one.
 */
public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
	private final Item item;
	private int count;
	private CompoundTag tag;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
		if (this.item != null && this.item.m_41465_())
			m_41721_(0);
	}

	public Item m_41720_() {
		return m_41619_() ? Items.f_41852_ : item;
	}

	public Item getItem() {
		return m_41720_();
	}

	public boolean m_150930_(Item other) {
		return m_41720_() == other;
	}

	public boolean m_41619_() {
		return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0;
	}

	public int m_41613_() {
		return m_41619_() ? 0 : count;
	}

	public void m_41764_(int count) {
		this.count = count;
	}

	public void m_41769_(int amount) {
		count += amount;
	}

	public void m_41774_(int amount) {
		count -= amount;
	}

	public int m_41741_() {
		return m_41720_().m_41459_();
	}

	public ItemStack m_41777_() {
		if (m_41619_())
			return f_41583_;
		ItemStack copy = new ItemStack(item, count);
		copy.tag = tag == null ? null : tag.m_6426_();
		return copy;
	}

	public ItemStack m_255036_(int count) {
		ItemStack copy = m_41777_();
		if (!copy.m_41619_())
			copy.m_41764_(count);
		return copy;
	}

	public ItemStack m_41620_(int amount) {
		int taken = Math.min(amount, count);
		ItemStack split = m_255036_(taken);
		m_41774_(taken);
		return split;
	}

	public CompoundTag m_41783_() {
		return tag;
	}

	public CompoundTag m_41784_() {
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}

	public CompoundTag getOrCreateTag() {
		return m_41784_();
	}

	public boolean m_41788_() {
		return tag != null && tag.m_128469_("display").m_128441_("Name");
	}

	public ItemStack m_41714_(Component name) {
		CompoundTag display = m_41784_().m_128469_("display");
		// Stores the name as plain text, where Minecraft stores it as JSON text.
		display.m_128359_("Name", name.getString());
		tag.m_128365_("display", display);
		return this;
	}

	public Component m_41786_() {
		return m_41788_() ? Component.m_237113_(tag.m_128469_("display").m_128461_("Name")) : m_41720_().m_7626_(this);
	}

	public ListTag m_41785_() {
		return tag == null ? new ListTag() : tag.m_128437_("Enchantments", Tag.TAG_COMPOUND);
	}

	public boolean m_41793_() {
		return !m_41785_().isEmpty();
	}

	public void m_41663_(Enchantment enchantment, int level) {
		ListTag list = m_41784_().m_128437_("Enchantments", Tag.TAG_COMPOUND);
		CompoundTag entry = new CompoundTag();
		entry.m_128359_("id", String.valueOf(ForgeRegistries.ENCHANTMENTS.getKey(enchantment)));
		entry.m_128376_("lvl", (short) level);
		list.add(entry);
		tag.m_128365_("Enchantments", list);
	}

	public boolean m_41790_() {
		// Ignores any enchantments already on the stack, unlike Minecraft, where an already
		// enchanted stack is not enchantable.
		return m_41720_().m_5812_(this);
	}

	public int m_41776_() {
		return m_41720_().m_41462_();
	}

	public boolean m_41763_() {
		return !m_41619_() && item.m_41465_() && (tag == null || !tag.m_128471_("Unbreakable"));
	}

	public boolean isDamageableItem() {
		return m_41763_();
	}

	public int m_41773_() {
		return tag == null ? 0 : tag.m_128451_("Damage");
	}

	public void m_41721_(int damage) {
		m_41784_().m_128405_("Damage", Math.max(0, damage));
	}

	/** Wears the item; when it breaks, onBroken runs and the stack empties. */
	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		// Applies the full amount with no Unbreaking roll and no client-side check, unlike
		// Minecraft.
		if (!m_41763_() || entity instanceof Player player && player.m_150110_().f_35937_)
			return;
		m_41721_(m_41773_() + amount);
		if (m_41773_() >= m_41776_()) {
			onBroken.accept(entity);
			m_41774_(1);
			m_41721_(0);
		}
	}

	public Multimap<Attribute, AttributeModifier> m_41638_(EquipmentSlot slot) {
		return m_41720_().getAttributeModifiers(slot, this);
	}

	public float m_41691_(BlockState state) {
		return m_41720_().m_8102_(this, state);
	}

	public boolean m_41735_(BlockState state) {
		return m_41720_().m_8096_(state);
	}

	public InteractionResultHolder<ItemStack> m_41682_(Level level, Player player, InteractionHand hand) {
		return m_41720_().m_7203_(level, player, hand);
	}

	public void m_41640_(LivingEntity target, Player attacker) {
		m_41720_().m_7579_(this, target, attacker);
	}

	public void m_41686_(Level level, BlockState state, BlockPos pos, Player player) {
		m_41720_().m_6813_(this, level, state, pos, player);
	}

	public void m_41666_(Level level, Entity entity, int slot, boolean selected) {
		m_41720_().m_6883_(this, level, entity, slot, selected);
	}

	public ItemStack m_41671_(Level level, LivingEntity entity) {
		return m_41720_().m_5922_(this, level, entity);
	}

	public int m_41779_() {
		return m_41720_().m_8105_(this);
	}

	public void m_41731_(Level level, LivingEntity entity, int remaining) {
		m_41720_().m_5929_(level, entity, this, remaining);
	}

	public void m_41674_(Level level, LivingEntity entity, int timeLeft) {
		m_41720_().m_5551_(this, level, entity, timeLeft);
	}

	/** The name, then the lines the item adds. */
	public List<Component> m_41651_(Player player, TooltipFlag flag) {
		List<Component> lines = new ArrayList<>();
		// Adds only the name and the item's own lines, while Minecraft also adds lines such as
		// enchantments and attribute modifiers.
		lines.add(m_41786_());
		m_41720_().m_7373_(this, player == null ? null : player.m_9236_(), lines, flag);
		return lines;
	}

	public static boolean m_41656_(ItemStack a, ItemStack b) {
		return a.m_41720_() == b.m_41720_() && Objects.equals(a.tag, b.tag);
	}

	public static boolean m_41728_(ItemStack a, ItemStack b) {
		return a.m_41613_() == b.m_41613_() && m_41656_(a, b);
	}

	public CompoundTag m_41739_(CompoundTag out) {
		out.m_128359_("id", String.valueOf(ForgeRegistries.ITEMS.getKey(m_41720_())));
		out.m_128344_("Count", (byte) m_41613_());
		if (tag != null)
			out.m_128365_("tag", tag.m_6426_());
		return out;
	}

	public static ItemStack m_41712_(CompoundTag in) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(in.m_128461_("id")));
		if (item == null)
			return f_41583_;
		ItemStack stack = new ItemStack(item, in.m_128445_("Count"));
		stack.tag = in.m_128441_("tag") ? in.m_128469_("tag").m_6426_() : null;
		return stack;
	}

	@Override
	public String toString() {
		return m_41613_() + " " + ForgeRegistries.ITEMS.getKey(m_41720_());
	}
}
