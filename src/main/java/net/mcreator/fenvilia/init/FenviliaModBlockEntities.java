/*
 * Forge deferred register for block entity types in the fenvilia namespace, holding one type that
 * creates FoundryBlockEntity for the FOUNDRY block.
 */
package net.mcreator.fenvilia.init;

import net.mcreator.fenvilia.block.entity.FoundryBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FenviliaModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "fenvilia");
	/**
	 * The supplier runs only when the registry fires, after blocks are registered, so
	 * FenviliaModBlocks.FOUNDRY.get() is safe to call there.
	 */
	public static final RegistryObject<BlockEntityType<FoundryBlockEntity>> FOUNDRY = REGISTRY.register("foundry", () -> BlockEntityType.Builder.m_155273_(FoundryBlockEntity::new, FenviliaModBlocks.FOUNDRY.get()).m_58966_(null));
}
