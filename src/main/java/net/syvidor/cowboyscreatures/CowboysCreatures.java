/*
 * Forge builds this class once when it loads the cowboyscreatures mod, and the constructor hands
 * the mod event bus to every registry holder so their entries come into being when that bus fires
 * its registration events.
 */
package net.syvidor.cowboyscreatures;

import net.syvidor.cowboyscreatures.block.ModBlocks;
import net.syvidor.cowboyscreatures.block.entity.ModBlockEntities;
import net.syvidor.cowboyscreatures.item.ModCreativeModeTabs;
import net.syvidor.cowboyscreatures.item.ModItems;
import net.syvidor.cowboyscreatures.loot.ModLootModifiers;
import net.syvidor.cowboyscreatures.screen.ModMenuTypes;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's entry point. Every deferred register is attached to the mod event bus here.
 */
@Mod("cowboyscreatures")
public class CowboysCreatures {

    public CowboysCreatures() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Each call only attaches a DeferredRegister to the bus; the objects themselves are
        // created later, so nothing registered here may be read with get() during this
        // constructor.
        ModCreativeModeTabs.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        ModLootModifiers.register(modEventBus);
    }
}
