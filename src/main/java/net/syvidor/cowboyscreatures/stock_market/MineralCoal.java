/*
 * Coal pricing is 64 plus liquidity / 16 truncated toward zero; liquidity 40 gives 66, and -1024
 * or lower gives 0. Base-class quotes reach it through priceCalc.
 */
package net.syvidor.cowboyscreatures.stock_market;

public class MineralCoal extends BaseMineral {
    int liquidity;
    public final int DATA_MAX = 8400;
    public int BASE_PRICE = 64;
    public int MINERAL_INDEX = 1;
    public int PRICE_SCALE = 16;
    public long priceCalc(int liq) {
        long priceShift = liq / PRICE_SCALE;
        if (priceShift >= -BASE_PRICE) {
            return BASE_PRICE + priceShift;
        } else {
            return 0;
        }
    }
    public String getName() {
        return "Coal";
    }
}
