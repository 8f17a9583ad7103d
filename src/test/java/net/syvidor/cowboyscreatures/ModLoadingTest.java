/*
 * Starts one game and checks that every registry the mod fills holds exactly the expected entries,
 * in registration order.
 */
package net.syvidor.cowboyscreatures;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.core.registries.Registries;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Game;

class ModLoadingTest {

    /**
     * Keeps only this mod's ids and strips the 17-character "cowboyscreatures:" prefix (16 letters
     * plus the colon), joining the rest with spaces in the registry's own order.
     */
    private static String modIds(ForgeRegistry<?> registry) {
        return registry.getEntries().keySet().stream().map(Object::toString)
                .filter(id -> id.startsWith("cowboyscreatures:")).map(id -> id.substring(17)).collect(Collectors.joining(" "));
    }

    @Test
    void loadingRegistersEveryEntry(@TempDir Path world) throws Exception {
        new Game(world);

        // The two block items, queued into ModItems.ITEMS by ModBlocks.registerBlock, are expected
        // after all the plain items.
        assertEquals("man_meat man_meat_cooked capitalite token_dirt token_wood token_stone token_glass token_copper token_iron"
                + " token_gold token_diamond token_netherite token_ranch revolver appleman_block stockmarket_block",
                modIds(ForgeRegistry.get(ForgeRegistries.Keys.ITEMS)));
        assertEquals("appleman_block stockmarket_block", modIds(ForgeRegistry.get(ForgeRegistries.Keys.BLOCKS)));
        assertEquals("stockmarket_be", modIds(ForgeRegistry.get(ForgeRegistries.Keys.BLOCK_ENTITY_TYPES)));
        assertEquals("stockmarket_menu", modIds(ForgeRegistry.get(ForgeRegistries.Keys.MENU_TYPES)));
        assertEquals("cowboy_tab", modIds(ForgeRegistry.get(Registries.f_279569_)));
        assertEquals("add_item", modIds(ForgeRegistry.get(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS)));
    }
}
