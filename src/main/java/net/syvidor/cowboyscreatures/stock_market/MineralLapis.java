/*
 * Lapis pricing is 256 plus liquidity / 4 truncated toward zero; liquidity -9 gives 254, and -1024
 * or lower gives 0. Base-class quotes reach it through priceCalc.
 */
package net.syvidor.cowboyscreatures.stock_market;

public class MineralLapis extends BaseMineral {
    int liquidity;
    public final int DATA_MAX = 8400;
    public int BASE_PRICE = 256;
    public int MINERAL_INDEX = 4;
    public int PRICE_SCALE = 4;
    public long priceCalc(int liq) {
        long priceShift = liq / PRICE_SCALE;
        if (priceShift >= -BASE_PRICE) {
            return BASE_PRICE + priceShift;
        } else {
            return 0;
        }
    }
    public String getName() {
        return "Lapis Lazuli";
    }
}
