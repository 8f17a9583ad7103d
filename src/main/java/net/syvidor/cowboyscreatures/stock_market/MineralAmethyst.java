/*
 * Amethyst pricing is 320 plus liquidity / 2 truncated toward zero; liquidity 5 gives 322, and
 * -640 or lower gives 0. getPrice and the multi-unit quotes reach this formula through priceCalc.
 */
package net.syvidor.cowboyscreatures.stock_market;

public class MineralAmethyst extends BaseMineral {
    int liquidity;
    public final int DATA_MAX = 8400;
    public int BASE_PRICE = 320;
    public int MINERAL_INDEX = 5;
    public int PRICE_SCALE = 2;
    public long priceCalc(int liq) {
        long priceShift = liq / PRICE_SCALE;
        if (priceShift >= -BASE_PRICE) {
            return BASE_PRICE + priceShift;
        } else {
            return 0;
        }
    }
    public String getName() {
        return "Amethyst";
    }
}
