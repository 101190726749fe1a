package net.mcreator.fenvilia.block;

import net.mcreator.fenvilia.item.AbyssPickaxeItem;
import net.mcreator.fenvilia.item.AdamantiumPickaxeItem;
import net.mcreator.fenvilia.item.AdminiumPickaxeItem;
import net.mcreator.fenvilia.item.TitanusPickaxeItem;
import net.minecraft.advancements.Advancement;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.FluidState;

/**
 * Breaking is gated by canHarvestBlock: a tool check on both sides, then an advancement check that
 * runs only on the server.
 */
public class VoidObsidianBlock extends Block {

	public VoidObsidianBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM)
				.m_60918_(SoundType.f_56742_).m_60913_(3f, 6f).m_60999_());
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}

	/**
	 * 1) Hard pickaxe gate:
	 *    only Titanus / Abyss / Adminium / Adamantium pickaxes are allowed.
	 *
	 * 2) Advancement gate (server-side only):
	 *    if Wither Dragon kill advancement is not complete, cannot mine.
	 */
	public boolean canHarvestBlock(BlockState state, Level level, BlockPos pos, Player player) {

		// ---------- Tool gate: only top tools can even think about harvesting ----------
		Item item = player.m_21205_().m_41720_();

		// The instanceof checks also accept subclasses of these four pickaxe items.
		boolean isAllowedPickaxe =
				   item instanceof TitanusPickaxeItem
				|| item instanceof AbyssPickaxeItem
				|| item instanceof AdminiumPickaxeItem
				|| item instanceof AdamantiumPickaxeItem;

		if (!isAllowedPickaxe) {
			return false;
		}

		// ---------- Server advancement gate ----------
		if (!level.f_46443_ && player instanceof ServerPlayer sp) {
			// An unknown advancement id gives null, which counts as not earned, so nobody can mine
			// the block on the server.
			Advancement adv = sp.f_8924_.m_129889_()
					.m_136041_(new ResourceLocation("fenvilia:wither_dragon_kill"));

			return (adv != null) && sp.m_8960_().m_135996_(adv).m_8193_();
		}

		// Client side: treat it as allowed.
		return true;
	}

	// ----------- Destroy progress gate -----------
    @Override
    public float m_5880_(BlockState state, Player player, BlockGetter world, BlockPos pos) {
        // On the client an allowed pickaxe always passes, so a player without the advancement may
        // see progress that the server rejects. onDestroyedByPlayer handles that case.
        Level level = player.m_9236_();

        // if we know the level, return 0 speed if the player can't harvest
        if (level != null && !canHarvestBlock(state, level, pos, player)) {
            return 0.0F; // << makes destroy progress impossible client + server
        }

        return super.m_5880_(state, player, world, pos);
    }

    // ----------- SERVER: backup safety if something still manages to break -----------
    @Override
    public boolean onDestroyedByPlayer(BlockState state, Level level, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
        if (!level.f_46443_ && player instanceof ServerPlayer sp) {
            if (!canHarvestBlock(state, level, pos, player)) {
                // restore the block and notify the player
                level.m_7731_(pos, state, 3);
                // §c is the legacy formatting code for red text.
                sp.m_5661_(Component.m_237113_("§cYou don't appear worthy yet."), true);
                // Returning false skips the default removal below.
                return false;
            }
        }

        return super.onDestroyedByPlayer(state, level, pos, player, willHarvest, fluid);
    }
}
