/*
 * Copper pricing is 128 plus liquidity / 10 truncated toward zero; liquidity 25 gives 130, and
 * -1280 or lower gives 0. Base-class quotes reach it through priceCalc.
 */
package net.syvidor.cowboyscreatures.stock_market;

public class MineralCopper extends BaseMineral {
    int liquidity;
    public final int DATA_MAX = 8400;
    public int BASE_PRICE = 128;
    public int MINERAL_INDEX = 3;
    public int PRICE_SCALE = 10;
    public long priceCalc(int liq) {
        long priceShift = liq / PRICE_SCALE;
        if (priceShift >= -BASE_PRICE) {
            return BASE_PRICE + priceShift;
        } else {
            return 0;
        }
    }
    public String getName() {
        return "Copper";
    }
}
