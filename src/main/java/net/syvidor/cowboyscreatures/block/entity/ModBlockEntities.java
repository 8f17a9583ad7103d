/*
 * Holds a deferred register of block entity types in the "cowboyscreatures" namespace with one
 * entry, "stockmarket_be". That entry builds a StockMarketBlockEntity type bound to
 * ModBlocks.STOCKMARKET_BLOCK. register(eventBus) must be called during setup for the entry to
 * exist before StockExchangeBlock reads STOCKMARKET_BE.get().
 */
package net.syvidor.cowboyscreatures.block.entity;

import net.syvidor.cowboyscreatures.block.ModBlocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "cowboyscreatures");

    /**
     * The supplier runs at registration time rather than class load, so
     * ModBlocks.STOCKMARKET_BLOCK.get() is not touched while this class initialises.
     */
    public static final RegistryObject<BlockEntityType<StockMarketBlockEntity>> STOCKMARKET_BE =
            BLOCK_ENTITIES.register("stockmarket_be", () ->
                    BlockEntityType.Builder.m_155273_(StockMarketBlockEntity::new,
                            ModBlocks.STOCKMARKET_BLOCK.get()).m_58966_(null));

    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
