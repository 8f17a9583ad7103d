/*
 * Emerald pricing is 16384 plus 256 per unit of liquidity, computed as long; liquidity 1 gives
 * 16640, and -64 or lower gives 0. Base-class quotes reach it through priceCalc.
 */
package net.syvidor.cowboyscreatures.stock_market;

public class MineralEmerald extends BaseMineral {
    int liquidity;
    public final int DATA_MAX = 8400;
    public int BASE_PRICE = 16384;
    public int MINERAL_INDEX = 9;
    public int PRICE_SCALE = 1;
    public int CALC_SCALAR = 256;

    public long priceCalc(int liq) {
        long priceShift = (long)liq * CALC_SCALAR / PRICE_SCALE;
        if (priceShift >= -BASE_PRICE) {
            return BASE_PRICE + priceShift;
        } else {
            return 0;
        }
    }
    public String getName() {
        return "Emerald";
    }
}
