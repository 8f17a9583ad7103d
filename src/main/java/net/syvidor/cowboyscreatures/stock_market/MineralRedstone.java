/*
 * Prices redstone from a liquidity value by adding one price step per 32 units of liquidity to a
 * base price of 32.
 */
package net.syvidor.cowboyscreatures.stock_market;

public class MineralRedstone extends BaseMineral {
    int liquidity;
    public final int DATA_MAX = 8400;
    public int BASE_PRICE = 32;

    public int MINERAL_INDEX = 2;

    public int PRICE_SCALE = 32;

    // Base price shifted by scaled liquidity, never below zero
    @Override
    public long priceCalc(int liq){
        // Integer division truncates toward zero, so a liquidity of 100 gives 35 and a liquidity
        // of -100 gives 29.
        long priceShift = liq / PRICE_SCALE;
        if(priceShift >= -BASE_PRICE){
            return BASE_PRICE + priceShift;
        } else {
            return 0;
        }
    }

    @Override
    public String getName() {
        return "Redstone";
    }
}
