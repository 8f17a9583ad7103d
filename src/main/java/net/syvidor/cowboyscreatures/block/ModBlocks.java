/*
 * Declares the mod's blocks in a DeferredRegister and, through registerBlock, queues a matching
 * BlockItem in ModItems.ITEMS for each, so every block can also be held and placed. Both kinds of
 * entry are suppliers, run only when the registry events fire after register() has attached BLOCKS
 * to the bus.
 */
package net.syvidor.cowboyscreatures.block;

import java.util.function.Supplier;

import net.syvidor.cowboyscreatures.block.custom.StockExchangeBlock;
import net.syvidor.cowboyscreatures.item.ModItems;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Each block is registered with a BlockItem of the same name in ModItems.ITEMS.
 */
public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "cowboyscreatures");

    public static final RegistryObject<Block> APPLEMAN_BLOCK = registerBlock("appleman_block",
            () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> STOCKMARKET_BLOCK = registerBlock("stockmarket_block",
            () -> new StockExchangeBlock(BlockBehaviour.Properties.m_284310_()));

    /**
     * Returns the block's RegistryObject and, as a side effect, queues an item under the same
     * name; "appleman_block" thus yields both the block and the item
     * cowboyscreatures:appleman_block.
     */
    private static RegistryObject<Block> registerBlock(String pName, Supplier<Block> pBlock) {
        RegistryObject<Block> toReturn = BLOCKS.register(pName, pBlock);
        // toReturn.get() sits inside the supplier because the block does not exist yet when this
        // line runs; Forge fills blocks before items, so by the time this item is built the lookup
        // succeeds.
        ModItems.ITEMS.register(pName, () -> new BlockItem(toReturn.get(), new Item.Properties()));
        return toReturn;
    }

    /**
     * Only BLOCKS is attached here; the block items travel with ModItems.ITEMS, which
     * ModItems.register attaches.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
