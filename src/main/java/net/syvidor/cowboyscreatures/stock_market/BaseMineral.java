/*
 * Tracks one mineral's market liquidity, a rolling history of it, and prices derived from
 * liquidity. newData or loadData must run before getData, updateLiquidity or getLastLiquidity,
 * because data starts null. updateData shifts the history by one entry, while updateLiquidity
 * overwrites only the newest entry. Subclasses replace priceCalc, so getPrice and the multi-unit
 * quotes use each subclass's formula. getName and createItemStack map the codes 1 to 12 to display
 * names and items.
 */
package net.syvidor.cowboyscreatures.stock_market;

import java.util.ArrayList;
import java.util.Collections;

import net.syvidor.cowboyscreatures.item.ModItems;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class BaseMineral {

    /**
     * Mineral codes 1 to 12, compared against MINERAL_INDEX in getName and against the type
     * argument in createItemStack.
     */
    private final int COAL = 1;
    private final int REDSTONE = 2;
    private final int COPPER = 3;
    private final int LAPIS = 4;
    private final int AMETHYST = 5;
    private final int IRON = 6;
    private final int GOLD = 7;
    private final int DIAMOND = 8;
    private final int EMERALD = 9;
    private final int QUARTZ = 10;
    private final int NETHERITE = 11;

    private final int CAPITALITE = 12;

    /**
     * Current liquidity; changeLiquidity moves it, and it reaches the history only through
     * updateLiquidity or updateData.
     */
    int liquidity;
    /**
     * History length; the newest entry is index 8399, which is DATA_MAX - 1.
     */
    public final int DATA_MAX = 8400;
    public int BASE_PRICE = 1000;
    public int MINERAL_INDEX = 0;

    public int PRICE_SCALE = 1;

    public ArrayList<Integer> data;

    public void newData() {
        liquidity = 0;
        // Fills all 8400 slots with the reset liquidity of 0.
        data = new ArrayList<>(Collections.nCopies(DATA_MAX, liquidity));
    }

    /**
     * Copies pData into a new list and takes liquidity from index 8399, so pData needs at least
     * 8400 entries or get throws IndexOutOfBoundsException.
     */
    public void loadData(int[] pData) {
        data = new ArrayList<>();

        for (int value : pData) {
            data.add(value);
        }

        liquidity = data.get(8399);
    }
    /**
     * Returns a new int array holding the history in order.
     */
    public int[] getData() {
        int[] output = new int[data.size()];

        for (int i = 0; i < data.size(); i++) {
            output[i] = data.get(i);
        }

        return output;
    }
    /**
     * Returns the live list itself, so changes made by the caller alter this history.
     */
    public ArrayList<Integer> getDataArrayList() {
        return data;
    }

    public long getPrice() {
        return priceCalc(liquidity);
    }

    /**
     * Division truncates toward zero, and the result never drops below 0: with BASE_PRICE 1000 and
     * PRICE_SCALE 1, liquidity -999 gives 1 and -1500 gives 0.
     */
    public long priceCalc(int liq) {
        long priceShift = liq / PRICE_SCALE;
        if (priceShift >= -BASE_PRICE) {
            return BASE_PRICE + liq/PRICE_SCALE;
        } else {
            return 0;
        }
    }

    /**
     * Overwrites the newest history entry with the current liquidity without shifting older ones.
     */
    public void updateLiquidity() {
        data.set(8399, liquidity);
    }
    public int getLastLiquidity() {
        return data.get(8399);
    }

    public void changeLiquidity(int change) {
        liquidity = liquidity+change;
    }

    /**
     * Sums one price per unit, stepping upward, without changing liquidity. With the base values
     * and liquidity 0, three units cost 1001 + 1002 + 1003 = 3006. An amount of 0 or less costs 0.
     */
    public long multiBuyPrice(int amount) {
        // pricing starts one step above the current liquidity
        int tempLiq = liquidity + 1;
        long tempCost = 0;
        for (int i = 0; i < amount; i++) {
            tempCost += priceCalc(tempLiq);
            tempLiq++;
        }
        return tempCost;
    }
    /**
     * Mirror of multiBuyPrice stepping down from liquidity - 1: three units at liquidity 0 pay 999
     * + 998 + 997 = 2994, and steps below the zero floor add nothing.
     */
    public long multiSellPrice(int amount) {
        int tempLiq = liquidity - 1;
        long tempCost = 0;
        for (int i = 0; i < amount; i++) {
            tempCost += priceCalc(tempLiq);
            tempLiq--;
        }
        return tempCost;
    }

    public int getIndex() {
        return MINERAL_INDEX;
    }
    /**
     * Any code outside 1 to 12 gives "Nothing".
     */
    public String getName() {
        if (MINERAL_INDEX == COAL) {
            return "Coal";
        } else if (MINERAL_INDEX == REDSTONE) {
            return "Redstone";
        } else if (MINERAL_INDEX == COPPER) {
            return "Copper";
        } else if (MINERAL_INDEX == LAPIS) {
            return "Lapis Lazuli";
        } else if (MINERAL_INDEX == IRON) {
            return "Iron";
        } else if (MINERAL_INDEX == GOLD) {
            return "Gold";
        } else if (MINERAL_INDEX == EMERALD) {
            return "Emerald";
        } else if (MINERAL_INDEX == DIAMOND) {
            return "Diamond";
        } else if (MINERAL_INDEX == NETHERITE) {
            return "Netherite";
        } else if (MINERAL_INDEX == QUARTZ) {
            return "Quartz";
        } else if (MINERAL_INDEX == AMETHYST) {
            return "Amethyst";
        } else if (MINERAL_INDEX == CAPITALITE) {
            return "Capitalite";
        } else {
            return "Nothing";
        }
    }
    /**
     * Unknown types give a stack of Items.f_41852_ with count 0; for known types the amount is
     * passed straight to the stack.
     */
    public ItemStack createItemStack(int type, int amount) {
        if (type == COAL) {
            return new ItemStack(Items.f_42413_, amount);
        } else if (type == REDSTONE) {
            return new ItemStack(Items.f_42451_, amount);
        } else if (type == COPPER) {
            return new ItemStack(Items.f_151052_, amount);
        } else if (type == LAPIS) {
            return new ItemStack(Items.f_42534_, amount);
        } else if (type == IRON) {
            return new ItemStack(Items.f_42416_, amount);
        } else if (type == GOLD) {
            return new ItemStack(Items.f_42417_, amount);
        } else if (type == EMERALD) {
            return new ItemStack(Items.f_42616_, amount);
        } else if (type == DIAMOND) {
            return new ItemStack(Items.f_42415_, amount);
        } else if (type == NETHERITE) {
            return new ItemStack(Items.f_42418_, amount);
        } else if (type == QUARTZ) {
            return new ItemStack(Items.f_42692_, amount);
        } else if (type == AMETHYST) {
            return new ItemStack(Items.f_151049_, amount);
        } else if (type == CAPITALITE) {
            return new ItemStack(ModItems.CAPITALITE.get(), amount);
        } else {
            return new ItemStack(Items.f_41852_, 0);
        }
    }

    /**
     * Does nothing while data is null; otherwise the list keeps its length.
     */
    public void updateData() {
        // drop the oldest entry and append the current liquidity
        if (data != null) {
            data.remove(0);
            data.add(liquidity);
        }
    }
}
