package net.syvidor.cowboyscreatures.event;

import net.syvidor.cowboyscreatures.screen.ModMenuTypes;
import net.syvidor.cowboyscreatures.screen.StockMarketScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Registered on the mod event bus for the client side only; client setup ties the menu type to its
 * screen.
 */
@Mod.EventBusSubscriber(modid = "cowboyscreatures", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModEventBusClientEvents {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        MenuScreens.m_96206_(ModMenuTypes.STOCKMARKET_MENU.get(), StockMarketScreen::new);
    }
}
