package net.syvidor.cowboyscreatures.event;

import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the mod event bus on both sides; it holds no handlers.
 */
@Mod.EventBusSubscriber(modid = "cowboyscreatures", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventBusEvents {

}
