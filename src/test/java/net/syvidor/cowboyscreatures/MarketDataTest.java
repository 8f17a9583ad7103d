/*
 * Tests the mineral market data held by ModEvents and LevelSavedData: twelve minerals with
 * 8400-entry histories that ticking moves, saving to data/mineral_data.dat and loading it back on
 * restart, and each mineral's price function. getMineral takes a 1-based number, so getMineral(i +
 * 1) is mineralList entry i.
 */
package net.syvidor.cowboyscreatures;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.syvidor.cowboyscreatures.datamanagement.LevelSavedData;
import net.syvidor.cowboyscreatures.event.ModEvents;
import net.syvidor.cowboyscreatures.stock_market.BaseMineral;
import net.syvidor.cowboyscreatures.stock_market.MineralAmethyst;
import net.syvidor.cowboyscreatures.stock_market.MineralCapitalite;
import net.syvidor.cowboyscreatures.stock_market.MineralCoal;
import net.syvidor.cowboyscreatures.stock_market.MineralCopper;
import net.syvidor.cowboyscreatures.stock_market.MineralDiamond;
import net.syvidor.cowboyscreatures.stock_market.MineralEmerald;
import net.syvidor.cowboyscreatures.stock_market.MineralGold;
import net.syvidor.cowboyscreatures.stock_market.MineralIron;
import net.syvidor.cowboyscreatures.stock_market.MineralLapis;
import net.syvidor.cowboyscreatures.stock_market.MineralNetherite;
import net.syvidor.cowboyscreatures.stock_market.MineralQuartz;
import net.syvidor.cowboyscreatures.stock_market.MineralRedstone;
import net.minecraft.nbt.CompoundTag;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Game;

class MarketDataTest {

    @Test
    void ticksMoveTheHistoryAndARestartLoadsWhatWasSaved(@TempDir Path world) throws Exception {
        Game game = new Game(world);
        assertEquals(12, ModEvents.mineralData.mineralList.size());
        assertEquals(8400, ModEvents.getMineral(12).getData().length);

        // 9012 ticks are 18024 tick events: one Capitalite drop, then at least one history update
        game.run("tick 9012");
        // Capitalite's last liquidity of -1 shows that the drop took one unit from it.
        assertEquals(-1, ModEvents.getMineral(12).getLastLiquidity());
        // The histories are held before the restart so they can be compared with what the reloaded
        // data gives.
        int[][] saved = new int[12][];
        for (int i = 0; i < 12; i++) {
            saved[i] = ModEvents.getMineral(i + 1).getData();
        }
        LevelSavedData before = ModEvents.mineralData;

        game.run("restart");
        assertTrue(Files.exists(world.resolve("data/mineral_data.dat")));
        // A restart must build a new LevelSavedData from disk rather than keep the old object, so
        // the equal histories below prove the save round trip.
        assertNotSame(before, ModEvents.mineralData);
        for (int i = 0; i < 12; i++) {
            assertEquals(before.mineralList.get(i).getName(), ModEvents.getMineral(i + 1).getName());
            assertArrayEquals(saved[i], ModEvents.getMineral(i + 1).getData());
        }
        // liquidity comes back from the newest history entry: 1966080 - 393216
        assertEquals(1572864, ModEvents.getMineral(12).getPrice());
    }

    @Test
    void savedDataLoadsBackInListOrder() {
        // Three minerals in a non-default order; the load must keep exactly this order and each
        // one's class, checked here by name.
        LevelSavedData data = new LevelSavedData();
        data.mineralList.add(new MineralQuartz());
        data.mineralList.add(new MineralLapis());
        data.mineralList.add(new MineralCoal());
        for (BaseMineral mineral : data.mineralList) {
            mineral.newData();
        }
        // Lapis is given liquidity 7 and updateData records it, so the loaded copy can recover 7
        // as its last liquidity from its history.
        data.mineralList.get(1).changeLiquidity(7);
        data.mineralList.get(1).updateData();

        // Saves into a fresh CompoundTag with m_7176_ and loads that tag straight back, without
        // touching disk.
        LevelSavedData loaded = LevelSavedData.load(data.m_7176_(new CompoundTag()));

        assertEquals(List.of("Quartz", "Lapis Lazuli", "Coal"), loaded.mineralList.stream().map(BaseMineral::getName).toList());
        assertArrayEquals(data.mineralList.get(1).getData(), loaded.mineralList.get(1).getData());
        assertEquals(7, loaded.mineralList.get(1).getLastLiquidity());
        // Buying 2 Lapis at liquidity 7 prices both units at 258.
        assertEquals(258 + 258, loaded.mineralList.get(1).multiBuyPrice(2));
    }

    @Test
    void buyAndSellPricesStepAwayFromTheCurrentLiquidity() {
        MineralIron iron = new MineralIron();
        iron.newData();

        // Fresh iron is priced at 1024; each bought unit moves the price up by 2 and each sold
        // unit down by 2, so buying 2 costs 1026 + 1028 and selling 2 pays 1022 + 1020.
        assertEquals(1026 + 1028, iron.multiBuyPrice(2));
        assertEquals(1022 + 1020, iron.multiSellPrice(2));
        assertEquals(0, iron.multiBuyPrice(0));
        assertEquals(1024, iron.getPrice());

        // At liquidity -513, one past iron's zero point of -512, selling pays nothing.
        iron.changeLiquidity(-513);
        assertEquals(0, iron.multiSellPrice(3));
    }

    @Test
    void eachMineralsPriceReachesZeroAtItsBoundary() {
        BaseMineral[] minerals = {new MineralCoal(), new MineralRedstone(), new MineralCopper(), new MineralLapis(),
                new MineralAmethyst(), new MineralIron(), new MineralGold(), new MineralDiamond(), new MineralEmerald(),
                new MineralQuartz(), new MineralNetherite(), new MineralCapitalite(), new BaseMineral()};
        // The liquidity at which each mineral's price first reaches 0, in the order of the
        // minerals array; one above it the price must be positive, and far below it the price
        // stays 0 rather than going negative.
        int[] boundaries = {-1024, -1024, -1280, -1024, -640, -512, -512, -128, -64, -1152, -10, -5, -1000};
        for (int i = 0; i < minerals.length; i++) {
            String name = minerals[i].getName();
            assertEquals(0, minerals[i].priceCalc(boundaries[i]), name);
            assertTrue(minerals[i].priceCalc(boundaries[i] + 1) > 0, name);
            assertEquals(0, minerals[i].priceCalc(-100000), name);
        }
        // the plain mineral keeps rising past its base price
        assertEquals(2001, new BaseMineral().priceCalc(1001));
    }
}
