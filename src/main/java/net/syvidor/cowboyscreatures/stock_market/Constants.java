/*
 * Holds numeric codes as public final instance fields, so an instance is needed to read them. The
 * mineral codes 1 to 12 match those in BaseMineral and the MINERAL_INDEX values of the mineral
 * classes.
 */
package net.syvidor.cowboyscreatures.stock_market;

public class Constants {
    public final int COAL = 1;
    public final int REDSTONE = 2;
    public final int COPPER = 3;
    public final int LAPIS = 4;
    public final int AMETHYST = 5;
    public final int IRON = 6;
    public final int GOLD = 7;
    public final int DIAMOND = 8;
    public final int EMERALD = 9;
    public final int QUARTZ = 10;
    public final int NETHERITE = 11;
    public final int CAPITALITE = 12;

    /**
     * A separate series numbered 0 to 9, whose values overlap the mineral codes.
     */
    public final int T_DIRT = 0;
    public final int T_WOOD = 1;
    public final int T_STONE = 2;
    public final int T_GLASS = 3;
    public final int T_COPPER = 4;
    public final int T_IRON = 5;
    public final int T_GOLD = 6;
    public final int T_DIAMOND = 7;
    public final int T_NETHERITE = 8;
    public final int T_RANCH = 9;
}
