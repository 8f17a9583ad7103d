package net.syvidor.cowboyscreatures.event;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the mod event bus for the client side only; it holds no handlers.
 */
@Mod.EventBusSubscriber(modid = "cowboyscreatures", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModEventBusClientEvents {

}
