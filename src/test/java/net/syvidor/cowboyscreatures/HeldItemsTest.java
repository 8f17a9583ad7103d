/*
 * Drives the game through text commands to check held-item behaviour: tokens merging 64 into one
 * of the next tier and splitting back when sneaking, the revolver shot, eating, and the creative
 * tab's listing. Each test starts a fresh Game on its own temporary world, and slot() reads the
 * player's inventory directly once the commands have run.
 */
package net.syvidor.cowboyscreatures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Game;

class HeldItemsTest {

    @TempDir
    Path world;
    Game game;

    @BeforeEach
    void start() throws Exception {
        game = new Game(world);
    }

    /**
     * Formats a slot as item id and count; an empty slot reads "minecraft:air x0", which the tests
     * use to show that a slot was emptied.
     */
    private static String slot(int index) {
        ItemStack stack = Game.player().m_150109_().m_8020_(index);
        return stack.m_41720_() + " x" + stack.m_41613_();
    }

    @Test
    void aFullStackMergesIntoOneTokenOfTheNextTier() {
        // 64 wood is exactly a full stack, so one use turns it into a single stone token in the
        // same slot.
        game.run("give cowboyscreatures:token_wood 64", "use");

        assertEquals("cowboyscreatures:token_stone x1", slot(0));
    }

    @Test
    void sneakingSplitsOneTokenIntoAStackOfTheTierBelow() {
        // Two stone tokens are given so that one remains after the split; the 64 wood first shows
        // as a dropped item at 0,64,0 and after the tick sits in slot 1.
        String output = game.run("give cowboyscreatures:token_stone 2", "sneak on", "use", "tick");

        assertTrue(output.contains("entity item cowboyscreatures:token_wood x64 at 0,64,0"));
        assertEquals("cowboyscreatures:token_stone x1", slot(0));
        assertEquals("cowboyscreatures:token_wood x64", slot(1));
    }

    @Test
    void mergeAndSplitStopAtTheirEnds() {
        // Iron at 63 is one short of a merge, ranch is the last tier in the tab's order and cannot
        // merge upward, and dirt is the first and cannot split even while sneaking; so every use
        // leaves its slot unchanged and slot 3 stays empty.
        game.run("give cowboyscreatures:token_iron 63", "give cowboyscreatures:token_ranch 64", "give cowboyscreatures:token_dirt 5",
                "use", "hold 1", "use", "sneak on", "hold 2", "use", "tick");

        assertEquals("cowboyscreatures:token_iron x63", slot(0));
        assertEquals("cowboyscreatures:token_ranch x64", slot(1));
        assertEquals("cowboyscreatures:token_dirt x5", slot(2));
        assertEquals("minecraft:air x0", slot(3));
    }

    @Test
    void splittingAndMergingBackKeepsTheValue() {
        // One gold splits into 64 iron, and merging those back gives one gold again, with nothing
        // left over in slot 1.
        game.run("give cowboyscreatures:token_gold 1", "sneak on", "use", "tick", "sneak off", "use");

        assertEquals("minecraft:air x0", slot(1));
        assertEquals("cowboyscreatures:token_gold x1", slot(0));
    }

    @Test
    void theRevolverBangsAndFiresAnArrow() {
        String output = game.run("give cowboyscreatures:revolver", "use");

        // Only the start of the pitch, "0.", is matched, so any pitch from 0 up to just below 1
        // passes.
        assertTrue(output.contains("sound minecraft:entity.generic.explode at 0,64,0 volume 0.8 pitch 0."), output);
        assertTrue(output.contains("entity arrow speed 40\n"));
        assertEquals("cowboyscreatures:revolver x1", slot(0));
    }

    @Test
    void eatingTakesOneFoodWithItsValues() {
        String output = game.run("give cowboyscreatures:man_meat 2", "use", "give cowboyscreatures:man_meat_cooked", "hold 1", "use");

        // Raw meat gives 4 food at saturation 0.3 and cooked gives 7 at 1; of the two raw pieces
        // one remains, and the single cooked piece is used up, leaving slot 1 empty.
        assertTrue(output.contains("ate cowboyscreatures:man_meat: food 4 saturation 0.3\n"));
        assertTrue(output.contains("ate cowboyscreatures:man_meat_cooked: food 7 saturation 1\n"));
        assertEquals("cowboyscreatures:man_meat x1", slot(0));
        assertEquals("minecraft:air x0", slot(1));
    }

    @Test
    void theCreativeTabListsItsEntriesInOrder() {
        // The whole listing is compared as one string, so moving, adding or dropping any entry
        // fails the test.
        assertEquals("> tab\ntab Cowboys Creatures (icon cowboyscreatures:token_gold)\n"
                + "  cowboyscreatures:man_meat\n  cowboyscreatures:man_meat_cooked\n  cowboyscreatures:appleman_block\n"
                + "  cowboyscreatures:token_dirt\n  cowboyscreatures:token_wood\n  cowboyscreatures:token_stone\n"
                + "  cowboyscreatures:token_glass\n  cowboyscreatures:token_copper\n  cowboyscreatures:token_iron\n"
                + "  cowboyscreatures:token_gold\n  cowboyscreatures:token_diamond\n  cowboyscreatures:token_netherite\n"
                + "  cowboyscreatures:token_ranch\n  cowboyscreatures:capitalite\n  cowboyscreatures:stockmarket_block\n", game.run("tab"));
    }
}
