/*
 * Quartz pricing is 96 plus liquidity / 12 truncated toward zero; liquidity 30 gives 98, and -1152
 * or lower gives 0. Base-class quotes reach it through priceCalc.
 */
package net.syvidor.cowboyscreatures.stock_market;

public class MineralQuartz extends BaseMineral {
    int liquidity;
    public final int DATA_MAX = 8400;
    public int BASE_PRICE = 96;
    public int MINERAL_INDEX = 10;
    public int PRICE_SCALE = 12;
    public long priceCalc(int liq) {
        long priceShift = liq / PRICE_SCALE;
        if (priceShift >= -BASE_PRICE) {
            return BASE_PRICE + priceShift;
        } else {
            return 0;
        }
    }
    public String getName() {
        return "Quartz";
    }
}
