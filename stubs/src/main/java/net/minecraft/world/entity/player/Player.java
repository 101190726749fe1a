// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.stats.Stat;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

public abstract class Player extends LivingEntity {
	private final GameProfile profile;
	private final Inventory inventory = new Inventory(this);
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private final Abilities abilities = new Abilities();
	private final java.util.Map<Stat<?>, Integer> stats = new java.util.HashMap<>();
	private float exhaustion;
	private int attackStrengthTicker;
	public final InventoryMenu f_36095_ = new InventoryMenu();
	public AbstractContainerMenu f_36096_;
	public int f_36078_;

	public Player(Level level, GameProfile profile) {
		super(EntityType.f_20532_, level);
		this.profile = profile;
	}

	public GameProfile m_36316_() {
		return profile;
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	public Abilities m_150110_() {
		return abilities;
	}

	/** The game sends the abilities to the client; the local player takes them on the client tick. */
	public void m_6885_() {
	}

	public boolean m_7500_() {
		// This reads an ability flag; in Minecraft, player subclasses decide it from the game
		// mode.
		return abilities.f_35937_;
	}

	/** Arrows for the bow: the first in the inventory, or a new one in creative. */
	public ItemStack m_6298_(ItemStack weapon) {
		if (!(weapon.m_41720_() instanceof BowItem))
			return ItemStack.f_41583_;
		// Only plain arrows count here; Minecraft also accepts tipped and spectral ones and checks
		// the hands first.
		for (int i = 0; i < inventory.m_6643_(); i++)
			if (inventory.m_8020_(i).m_41720_() == Items.f_42412_)
				return inventory.m_8020_(i);
		return m_7500_() ? new ItemStack(Items.f_42412_) : ItemStack.f_41583_;
	}

	public void m_36334_() {
		attackStrengthTicker = 0;
	}

	public void m_36246_(Stat<?> stat) {
		stats.merge(stat, 1, Integer::sum);
	}

	public void m_36399_(float amount) {
		if (!abilities.f_35937_)
			exhaustion += amount;
	}

	/** How far the attack cooldown has recovered, from 0 to 1. */
	public float m_36403_(float partialTicks) {
		return Math.max(0.0F, Math.min(1.0F, (attackStrengthTicker + partialTicks) / (float) (20.0 / m_21133_(Attributes.f_22283_))));
	}

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		return slot == EquipmentSlot.MAINHAND ? inventory.m_36056_() : super.m_6844_(slot);
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		if (slot == EquipmentSlot.MAINHAND)
			inventory.f_35974_.set(inventory.f_35977_, stack);
		else
			super.m_8061_(slot, stack);
	}

	/** A player's name is his profile's. */
	@Override
	public Component m_7755_() {
		return Component.m_237113_(profile.getName());
	}

	public boolean m_36341_() {
		return m_6144_();
	}

	/** A right click on the entity: the entity's own interaction, else the held item's interactLivingEntity; creative keeps its stack. */
	public InteractionResult m_36157_(Entity entity, InteractionHand hand) {
		if (m_5833_())
			return InteractionResult.PASS;
		ItemStack stack = m_21120_(hand), copy = stack.m_41777_();
		InteractionResult result = entity.m_6096_(this, hand);
		if (result.m_19077_()) {
			if (m_7500_() && stack == m_21120_(hand) && stack.m_41613_() < copy.m_41613_())
				stack.m_41764_(copy.m_41613_());
			return result;
		}
		if (!stack.m_41619_() && entity instanceof LivingEntity living) {
			if (m_7500_())
				stack = copy;
			result = stack.m_41720_().m_6880_(stack, this, living, hand);
			if (result.m_19077_()) {
				if (stack.m_41619_() && !m_7500_())
					m_21008_(hand, ItemStack.f_41583_);
				return result;
			}
		}
		return InteractionResult.PASS;
	}

	/** Chat, or the action bar when actionBar is true. */
	public void m_5661_(Component message, boolean actionBar) {
	}

	/** Throws the stack into the world in front of the player. */
	public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
		if (stack.m_41619_())
			return null;
		ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20188_() - 0.3, m_20189_(), stack);
		item.m_32010_(40);
		m_9236_().m_7967_(item);
		return item;
	}

	/** The player tick events around the tick, in which the cooldowns and the inventory tick. */
	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		attackStrengthTicker++;
		cooldowns.m_41518_();
		if (!m_9236_().f_46443_)
			inventory.m_36068_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	/** A melee hit: the attack event, the attack damage with enchantment bonus (half again when falling), then the weapon's hurtEnemy. */
	public void m_5706_(Entity target) {
		if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, target)))
			return;
		ItemStack weapon = m_21205_();
		float strength = m_36403_(0.5F);
		attackStrengthTicker = 0;
		float damage = (float) m_21133_(Attributes.f_22281_) * (0.2F + strength * strength * 0.8F);
		// Minecraft scales this bonus by attack strength; here it is whole.
		float bonus = target instanceof LivingEntity living ? EnchantmentHelper.m_44833_(weapon, living.m_6336_()) : 0.0F;
		// Minecraft crits only above 0.9 strength, and not while sprinting, climbing, riding, in
		// water or blind.
		if (f_19789_ > 0.0F && !m_20096_())
			damage *= 1.5F;
		if (target.m_6469_(m_269291_().m_269075_(this), damage + bonus) && target instanceof LivingEntity living) {
			m_21335_(living);
			int fire = EnchantmentHelper.m_44914_(this);
			if (fire > 0)
				living.m_20254_(fire * 4);
			if (!weapon.m_41619_())
				weapon.m_41640_(living, this);
		}
	}
}
