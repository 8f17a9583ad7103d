/*
 * Registers the creative tab cowboy_tab through a DeferredRegister and fills it with items from
 * ModItems and blocks from ModBlocks.
 */
package net.syvidor.cowboyscreatures.item;

import net.syvidor.cowboyscreatures.block.ModBlocks;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeModeTabs {
    /**
     * Entries registered here only take effect once register hands this DeferredRegister to the
     * mod event bus.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "cowboyscreatures");

    /**
     * The builder gets three things: a supplier of a TOKEN_GOLD stack, a component from the key
     * creativetab.cowboy_tab, and a lambda that passes each entry to pOutput. Every registry get
     * call sits inside these suppliers, so it runs when the tab is built or filled rather than
     * when this class loads.
     */
    public static final RegistryObject<CreativeModeTab> COWBOY_TAB = CREATIVE_MODE_TABS.register("cowboy_tab",
            () -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(ModItems.TOKEN_GOLD.get()))
                    .m_257941_(Component.m_237115_("creativetab.cowboy_tab"))
                    .m_257501_((pParameters, pOutput) -> {
                        pOutput.m_246326_(ModItems.MAN_MEAT.get());
                        pOutput.m_246326_(ModItems.MAN_MEAT_COOKED.get());

                        // Blocks from ModBlocks go in as the block object itself, listed among the
                        // ModItems entries.
                        pOutput.m_246326_(ModBlocks.APPLEMAN_BLOCK.get());

                        pOutput.m_246326_(ModItems.TOKEN_DIRT.get());
                        pOutput.m_246326_(ModItems.TOKEN_WOOD.get());
                        pOutput.m_246326_(ModItems.TOKEN_STONE.get());
                        pOutput.m_246326_(ModItems.TOKEN_GLASS.get());
                        pOutput.m_246326_(ModItems.TOKEN_COPPER.get());
                        pOutput.m_246326_(ModItems.TOKEN_IRON.get());
                        pOutput.m_246326_(ModItems.TOKEN_GOLD.get());
                        pOutput.m_246326_(ModItems.TOKEN_DIAMOND.get());
                        pOutput.m_246326_(ModItems.TOKEN_NETHERITE.get());
                        pOutput.m_246326_(ModItems.TOKEN_RANCH.get());
                        pOutput.m_246326_(ModItems.CAPITALITE.get());

                        pOutput.m_246326_(ModBlocks.STOCKMARKET_BLOCK.get());
                    })
                    .m_257652_());

    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
