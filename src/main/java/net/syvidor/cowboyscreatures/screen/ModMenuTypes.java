/*
 * Registers the stock market menu type in a DeferredRegister that register() attaches to the mod
 * bus. IForgeMenuType.create wraps StockMarketMenu's buffer-reading constructor, so the menu can
 * only be rebuilt on the client from the extra data the server writes when it opens it.
 */
package net.syvidor.cowboyscreatures.screen;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The client builds its StockMarketMenu from the block position sent as extra data.
 */
public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "cowboyscreatures");

    /**
     * STOCKMARKET_MENU.get() is valid only after the registry event has run.
     */
    public static final RegistryObject<MenuType<StockMarketMenu>> STOCKMARKET_MENU = MENUS.register("stockmarket_menu",
            () -> IForgeMenuType.create(StockMarketMenu::new));

    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
