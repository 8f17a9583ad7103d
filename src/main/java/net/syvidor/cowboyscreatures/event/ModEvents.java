/*
 * Drives the stock market from server events. On server start it gets LevelSavedData from the data
 * storage of the Level.f_46428_ level under LevelSavedData.KEY and, when its list is empty, fills
 * it with one mineral per index from COAL to CAPITALITE. Each server tick event then advances
 * counters that update every mineral's data, save periodically and slowly push Capitalite's
 * liquidity down. On stop it updates liquidity and saves once more. All of this shares the static
 * mineralData, which serverLoad sets up before the tick work can use it.
 */
package net.syvidor.cowboyscreatures.event;

import net.syvidor.cowboyscreatures.datamanagement.LevelSavedData;
import net.syvidor.cowboyscreatures.stock_market.BaseMineral;
import net.syvidor.cowboyscreatures.stock_market.MineralAmethyst;
import net.syvidor.cowboyscreatures.stock_market.MineralCapitalite;
import net.syvidor.cowboyscreatures.stock_market.MineralCoal;
import net.syvidor.cowboyscreatures.stock_market.MineralCopper;
import net.syvidor.cowboyscreatures.stock_market.MineralDiamond;
import net.syvidor.cowboyscreatures.stock_market.MineralEmerald;
import net.syvidor.cowboyscreatures.stock_market.MineralGold;
import net.syvidor.cowboyscreatures.stock_market.MineralIron;
import net.syvidor.cowboyscreatures.stock_market.MineralLapis;
import net.syvidor.cowboyscreatures.stock_market.MineralNetherite;
import net.syvidor.cowboyscreatures.stock_market.MineralQuartz;
import net.syvidor.cowboyscreatures.stock_market.MineralRedstone;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "cowboyscreatures")
public class ModEvents {

    /**
     * Null until serverLoad assigns it; getMineral falls back to a new object while it is still
     * null.
     */
    public static LevelSavedData mineralData = null;

    @SubscribeEvent
    public static void CapitalismTick(TickEvent.ServerTickEvent event) {

    }


    public static String KEY_MINERAL_DATA ="mineral_data";

    /**
     * Indexes are one-based and run 1 to 12 in this order; initialiseMinerals stores index i at
     * list position i - 1, and getMineral subtracts one the same way.
     */
    private static final int COAL = 1;
    private static final int REDSTONE = 2;
    private static final int COPPER = 3;
    private static final int LAPIS = 4;
    private static final int AMETHYST = 5;
    private static final int IRON = 6;
    private static final int GOLD = 7;
    private static final int DIAMOND = 8;
    private static final int EMERALD = 9;
    private static final int QUARTZ = 10;
    private static final int NETHERITE = 11;
    private static final int CAPITALITE = 12;

    @SubscribeEvent
    public static void serverLoad(ServerStartedEvent event) {
        if(!event.getServer().m_129880_(Level.f_46428_).m_5776_()) {
            ServerLevel level = event.getServer().m_129880_(Level.f_46428_);
            DimensionDataStorage storage = level.m_8895_();
            // m_164861_ gets the load and constructor references plus the key; if it still returns
            // null, a new instance is made and stored under the same key with m_164855_.
            mineralData = storage.m_164861_(LevelSavedData::load, LevelSavedData::new, LevelSavedData.KEY);

            if(mineralData == null){
                System.out.println("DATA WAS NULL. CREATING NEW DATA ===================== ");
                mineralData = new LevelSavedData();
                storage.m_164855_(LevelSavedData.KEY,mineralData);
            }
            // An empty list, whether from a fresh instance or a save with no entries, is filled
            // here; a loaded non-empty list is kept as it is.
            if (mineralData.mineralList.isEmpty()){
                System.out.println(mineralData.mineralList.toString());
                initialiseMinerals();
                System.out.println("CREATED NEW DATA ===================== ");
            }
            System.out.println("SERVER STARTED! Data loaded.");
        }
    }


    @SubscribeEvent
    public static void serverSave(ServerStoppingEvent event) {
        if(!event.getServer().m_129880_(Level.f_46428_).m_5776_()) {
            // The newest history entry takes the liquidity traded since the last update, then the
            // same pair of calls as the periodic save in dataTick follows.
            for (BaseMineral mineral : mineralData.mineralList) {
                mineral.updateLiquidity();
            }
            mineralData.m_77762_();
            mineralData.m_7176_(new CompoundTag());
            System.out.println("Data saved.");
        }
    }

    /**
     * create and load wrap LevelSavedData's constructor and load; serverLoad passes
     * LevelSavedData's own references instead.
     */
    public static LevelSavedData create(){
        return new LevelSavedData();
    }
    public static LevelSavedData load(CompoundTag tag){
        return LevelSavedData.load(tag);
    }


    private static void initialiseMinerals(){
        if (mineralData != null) {
            // Needs an empty list: get(i - 1) reads back the mineral just added only if index i
            // lands at position i - 1; that mineral then gets fresh values from newData.
            for (int i = COAL; i <= CAPITALITE; i++) {
                mineralData.mineralList.add(indexToMineralClass(i));
                mineralData.mineralList.get(i - 1).newData();
            }
        }
    }

    /**
     * Any index outside COAL to CAPITALITE, such as 0 or 13, returns null; each call prints the
     * index it was given.
     */
    public static BaseMineral indexToMineralClass(int index){
        System.out.println("INITALISING Index: "+index);

        if (index == COAL) {
            return new MineralCoal();
        }
        else if (index == REDSTONE) {
            return new MineralRedstone();
        }
        else if (index == COPPER) {
            return new MineralCopper();
        }
        else if (index == LAPIS) {
            return new MineralLapis();
        }
        else if (index == AMETHYST) {
            return new MineralAmethyst();
        }
        else if (index == IRON) {
            return new MineralIron();
        }
        else if (index == GOLD) {
            return new MineralGold();
        }
        else if (index == DIAMOND) {
            return new MineralDiamond();
        }
        else if (index == EMERALD) {
            return new MineralEmerald();
        }
        else if (index == QUARTZ) {
            return new MineralQuartz();
        }
        else if (index == NETHERITE) {
            return new MineralNetherite();
        }
        else if (index == CAPITALITE) {
            return new MineralCapitalite();
        }
        else{
            return null;
        }
    }

    /**
     * Takes the one-based index, so getMineral(1) is the list's first entry; before serverLoad
     * sets mineralData it returns a new BaseMineral that belongs to no saved list.
     */
    public static BaseMineral getMineral(int index){
        if (mineralData != null) {
            return mineralData.mineralList.get(index-1);
        }
        else{
            return new BaseMineral();
        }
    }

    static int dataCount = 0;
    static int saveCount = 0;
    static int capitaliteCount = 0;


    @SubscribeEvent
    public static void dataTick(TickEvent.ServerTickEvent event) {
        // dataCount rises from 0 to 20 and the event after it reaches 20 does the work, so
        // updateData runs once every 21 tick events.
        if (dataCount >= 20) {
            for (BaseMineral mineral : mineralData.mineralList) {
                mineral.updateData();
            }
            dataCount = 0;

            // saveCount counts updates the same way, so the pair of calls below runs on every
            // eleventh update, once per 11 × 21 = 231 tick events; the tag m_7176_ returns is
            // discarded.
            if (saveCount >= 10) {
                saveCount = 0;
                mineralData.m_77762_();
                mineralData.m_7176_(new CompoundTag());
            } else {
                saveCount++;
            }
        }
        else{
            dataCount++;
        }


        // With 180 × 100 = 18000, this branch runs once every 18001 tick events; position 11 is
        // the twelfth mineral, Capitalite when the list came from initialiseMinerals.
        if (capitaliteCount >= 180*100){
            BaseMineral capitalite = mineralData.mineralList.get(11);
            // The one-step decrease happens only while getLastLiquidity is -5 or higher.
            if (capitalite.getLastLiquidity() >= -5) {
                capitalite.changeLiquidity(-1);
            }
            capitaliteCount = 0;
        }
        else {
            capitaliteCount++;
        }



        }

}
