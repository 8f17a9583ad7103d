/*
 * Hooks two mod-bus lifecycle events: common setup queues packet registration, and data gathering
 * adds the recipe, block state, item model and loot modifier providers to the generator.
 */
package net.syvidor.cowboyscreatures.event;

import net.syvidor.cowboyscreatures.datagen.ModBlockStateProvider;
import net.syvidor.cowboyscreatures.datagen.ModGlobalLootModifiersProvider;
import net.syvidor.cowboyscreatures.datagen.ModItemModelProvider;
import net.syvidor.cowboyscreatures.datagen.ModRecipeProvider;
import net.syvidor.cowboyscreatures.networking.ModMessages;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * Registered on the mod event bus on both sides: common setup registers the packets, and a data
 * run gathers the four providers.
 */
@Mod.EventBusSubscriber(modid = "cowboyscreatures", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventBusEvents {

    @SubscribeEvent
    public static void commonSetup(FMLCommonSetupEvent event) {
        // enqueueWork defers ModMessages::register as queued setup work instead of calling it
        // inside this handler.
        event.enqueueWork(ModMessages::register);
    }

    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        // Each provider writes through the generator's PackOutput; the two model providers also
        // get the ExistingFileHelper.
        DataGenerator generator = event.getGenerator();
        PackOutput packOutput = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();

        // The boolean first argument decides whether each provider joins the run: recipes and loot
        // modifiers follow includeServer, the block state and item model providers follow
        // includeClient.
        generator.m_236039_(event.includeServer(), new ModRecipeProvider(packOutput));
        generator.m_236039_(event.includeClient(), new ModBlockStateProvider(packOutput, existingFileHelper));
        generator.m_236039_(event.includeClient(), new ModItemModelProvider(packOutput, existingFileHelper));
        generator.m_236039_(event.includeServer(), new ModGlobalLootModifiersProvider(packOutput));
    }
}
