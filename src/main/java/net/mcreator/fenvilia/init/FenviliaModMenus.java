/*
 * Registers the foundry menu type under the mod namespace. IForgeMenuType lets the client build
 * the menu from the opening packet through the constructor that takes a FriendlyByteBuf.
 */
package net.mcreator.fenvilia.init;

import net.mcreator.fenvilia.world.inventory.FoundryguiMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FenviliaModMenus {
   public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "fenvilia");
   public static final RegistryObject<MenuType<FoundryguiMenu>> FOUNDRYGUI = REGISTRY.register("foundrygui", () -> IForgeMenuType.create(FoundryguiMenu::new));
}
