/*
 * Netherite pricing is 491520 plus 54613 per unit of liquidity, computed as long. Liquidity 1
 * gives 546133, -9 still gives 3, and -10 or lower gives 0.
 */
package net.syvidor.cowboyscreatures.stock_market;

public class MineralNetherite extends BaseMineral {
    int liquidity;
    public final int DATA_MAX = 8400;
    public int BASE_PRICE = 491520;
    public int MINERAL_INDEX = 11;

    public int PRICE_SCALE = 1;

    public int CALC_SCALAR = 54613;
    public long priceCalc(int liq) {
        long priceShift = (long)liq * CALC_SCALAR / PRICE_SCALE;
        if (priceShift >= -BASE_PRICE) {
            return BASE_PRICE + priceShift;
        } else {
            return 0;
        }
    }
    public String getName() {
        return "Netherite";
    }
}
