/*
 * End-to-end tests of the stock exchange block: each test places the block at 2 64 0 with "west"
 * and clicks it open, then presses screen buttons and ticks through Game. Trades are checked
 * through the player's inventory, the token balance read by StockMarketC2STransact's helpers and
 * the mineral price in ModEvents, while the screen dump is searched for drawn text and its
 * positions.
 */
package net.syvidor.cowboyscreatures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.syvidor.cowboyscreatures.block.ModBlocks;
import net.syvidor.cowboyscreatures.block.entity.ModBlockEntities;
import net.syvidor.cowboyscreatures.event.ModEvents;
import net.syvidor.cowboyscreatures.networking.packet.StockMarketC2STransact;
import net.syvidor.cowboyscreatures.screen.ImageDisplay;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Game;

class StockExchangeTest {
    /**
     * Mineral number 6 is iron, as passed to ModEvents.getMineral and to StockMarketC2STransact.
     */
    private static final int IRON = 6;
    /**
     * The sound a refused trade plays; finding it in the output marks a denial.
     */
    private static final String DENIED = "sound minecraft:entity.shulker.hurt";

    @TempDir
    Path world;
    Game game;

    @BeforeEach
    void openTheExchange() throws Exception {
        game = new Game(world);
        game.run("place cowboyscreatures:stockmarket_block 2 64 0 west", "click 2 64 0");
    }

    private static Inventory inventory() {
        return Game.player().m_150109_();
    }

    /**
     * Builds a throwaway transact packet only to call getPlayerBalance, which totals the tokens in
     * the inventory in dirt units; each tier is worth 64 of the one below, so one gold is 64^6.
     */
    private static long balance() {
        return new StockMarketC2STransact(IRON, 0, true).getPlayerBalance(inventory());
    }

    /**
     * split with limit -1 keeps trailing empty pieces, so matches equal pieces minus one: "aXbX"
     * split on "X" gives a, b and an empty string, three pieces for two matches; Pattern.quote
     * makes the text literal.
     */
    private static int count(String output, String text) {
        return output.split(java.util.regex.Pattern.quote(text), -1).length - 1;
    }

    @Test
    void placedBlockFacesThePlayerAndOnlyTheServerTicksIt() {
        // Placed with "west", the block ends up facing east, toward the player, and its outline is
        // 18 pixels tall.
        assertEquals("> state 2 64 0\ncowboyscreatures:stockmarket_block[facing=east] outline 0,0,0 to 16,18,16 block entity yes\n",
                game.run("state 2 64 0"));
        // An anonymous Level built with true plays the client side here; m_142354_ must give null
        // on it, which is how the test shows that only the server ticks.
        Level client = new Level(true) {
        };
        assertNull(((net.minecraft.world.level.block.EntityBlock) ModBlocks.STOCKMARKET_BLOCK.get())
                .m_142354_(client, ModBlocks.STOCKMARKET_BLOCK.get().m_49966_(), ModBlockEntities.STOCKMARKET_BE.get()));
    }

    @Test
    void clickingOpensTheScreenWithThePlayersSlots() {
        // The menu is closed and reopened after the gold is given, so the new screen shows the
        // three tokens in slot 27.
        game.run("close");
        String output = game.run("give cowboyscreatures:token_gold 3", "click 2 64 0", "screen");

        assertTrue(output.contains("screen Mineral Exchange opened"));
        assertTrue(output.contains("slot 27 cowboyscreatures:token_gold x3 at 515,380"));
        assertTrue(output.contains("text \"Mineral Exchange\""));
        // No drawn text may contain MISSING.
        assertFalse(output.contains("MISSING"));
    }

    @Test
    void buyingIronPaysOutTheIngotAndTheChange() {
        game.run("give cowboyscreatures:token_gold 3", "mouse 575 160");
        String firstPress = game.run("press BUY");
        // The first BUY press sends no transact packet; only the second press trades, so a single
        // press can never buy.
        assertFalse(firstPress.contains("StockMarketC2STransact"));

        String trade = game.run("press BUY", "tick");
        assertTrue(trade.contains("sound minecraft:block.note_block.bit"));
        assertTrue(trade.contains("packet StockMarketS2CTransact to client"));
        assertEquals("minecraft:iron_ingot x1", inventory().m_8020_(0).m_41720_() + " x" + inventory().m_8020_(0).m_41613_());
        // Three gold are 3 × 64^6 dirt units; the ingot cost 1026, one step of 2 above iron's
        // starting 1024.
        assertEquals(3 * (long) Math.pow(64, 6) - 1026, balance());
        // the change comes in the highest tiers: 2 gold, 63 each of iron to stone, 47 wood, 62 dirt
        assertTrue(trade.contains("picked up cowboyscreatures:token_gold x2\npicked up cowboyscreatures:token_iron x63"));
        assertTrue(trade.contains("picked up cowboyscreatures:token_wood x47\npicked up cowboyscreatures:token_dirt x62"));
        // After one purchase iron's price is the one just paid, 1026.
        assertEquals(1026, ModEvents.getMineral(IRON).getPrice());

        // The shown buy price is now 1028, the next step above the 1026 just paid.
        String screen = game.run("tick 21", "press 2h", "screen");
        assertTrue(screen.contains("text \"Iron\""));
        assertTrue(screen.contains("text \"1028\" at 515,226"));
        // 1028 in token tiers: 16 wood and 4 dirt
        assertTrue(screen.contains("text \"16\" at 460,352") && screen.contains("text \"4\" at 492,352"));
        assertTrue(screen.contains("text \"Items: 1\""));
        assertFalse(screen.contains("MISSING"));
    }

    @Test
    void deniedTradesChangeNothing() {
        // One ingot and 5 dirt: too little money to buy at 1026, and too few ingots to sell 5.
        game.run("give minecraft:iron_ingot 1", "give cowboyscreatures:token_dirt 5", "mouse 575 160");

        String buy = game.run("press BUY", "press BUY", "tick");
        // The count starts at 1, so +4 asks to sell 5 ingots while only one is held.
        String sell = game.run("press SELL", "press +4", "press CONFIRM?", "tick");

        assertTrue(buy.contains(DENIED) && sell.contains(DENIED));
        // A refused trade must leave the ingot, the balance and the price exactly as they were.
        assertEquals(1, inventory().m_8020_(0).m_41613_());
        assertEquals(5, balance());
        assertEquals(1024, ModEvents.getMineral(IRON).getPrice());
    }

    @Test
    void sellingPaysTheSellPriceAndReturnsTheRest() {
        game.run("give minecraft:iron_ingot 3", "give cowboyscreatures:token_dirt 10", "mouse 575 160");

        // +1 raises the count from 1 to 2, so two of the three ingots are sold, at 1022 and 1020.
        game.run("press SELL", "press +1", "press CONFIRM?", "tick");

        assertEquals(1, new StockMarketC2STransact(IRON, 0, false).getPlayerMineralBalance(inventory()));
        assertEquals(10 + 1022 + 1020, balance());
        // Two units sold move the price down by two steps of 2.
        assertEquals(1024 - 4, ModEvents.getMineral(IRON).getPrice());
    }

    @Test
    void theCountStaysBetweenOneAnd4096() {
        game.run("mouse 575 160");
        // 65 presses of +64 would reach 1 + 65 × 64 = 4161, so a shown 4096 proves the upper
        // clamp.
        for (int i = 0; i < 65; i++) {
            game.run("press +64");
        }
        assertTrue(game.run("screen").contains("text \"4096\" at 515,251"));
        // Whatever the -64 presses and RESET leave, -16 must not take the count below 1.
        game.run("press -64", "press -64", "press RESET", "press -16");
        assertTrue(game.run("screen").contains("text \"1\" at 515,251"));
    }

    @Test
    void largeBalancesShowInScientificNotation() {
        // One diamond token is 64^7 = 4398046511104 dirt units, which the screen prints as
        // 4.398E12.
        String screen = game.run("give cowboyscreatures:token_diamond 1", "mouse 575 160", "screen");

        assertTrue(screen.contains("text \"4.398E12\" at 570,226"));
    }

    @Test
    void graphsSampleTheNewestHistory() {
        game.run("mouse 575 160");
        String twoHours = game.run("press 2h", "screen");
        String sevenDays = game.run("press 7d", "screen");

        // count() tallies each "#FF999999" in the screen dump; the two ranges give different
        // tallies, 107 for two hours and 161 for seven days.
        assertTrue(twoHours.contains("packet StockMarketGraphS2C to client (114 bytes)"));
        assertEquals(107, count(twoHours, "#FF999999"));
        assertEquals(161, count(sevenDays, "#FF999999"));
    }

    @Test
    void breakingTheBlockRemovesItsEntityAndClosesTheMenu() {
        // After the break the state shows air with no block entity, and the next tick closes the
        // open screen.
        String output = game.run("break 2 64 0", "state 2 64 0", "tick");

        assertTrue(output.contains("minecraft:air[] outline 0,0,0 to 16,16,16 block entity no"));
        assertTrue(output.contains("screen closed"));
    }

    @Test
    void aChangedImageIsDrawnAtOnce() {
        List<ResourceLocation> drawn = new ArrayList<>();
        // This GuiGraphics records every texture passed to m_280163_ instead of drawing it, so the
        // test sees each draw call in order.
        GuiGraphics graphics = new GuiGraphics() {
            @Override
            public void m_280163_(ResourceLocation pTexture, int pX, int pY, float pU, float pV, int pWidth, int pHeight, int pTextureWidth, int pTextureHeight) {
                drawn.add(pTexture);
            }
        };
        ResourceLocation nothing = new ResourceLocation("cowboyscreatures", "textures/item/minecraft/nothing.png");
        ResourceLocation coal = new ResourceLocation("cowboyscreatures", "textures/item/minecraft/coal.png");
        ImageDisplay image = new ImageDisplay(0, 0, 28, 28, nothing);

        // One normal render draws "nothing"; changeImage then draws coal by itself, with no second
        // render call, which makes exactly two draws.
        image.m_88315_(graphics, 0, 0, 0.0F);
        image.changeImage(coal);

        assertEquals(List.of(nothing, coal), drawn);
    }
}
