/*
 * Keeps the stock market's list of minerals as world save data and converts it to and from a
 * compound tag. m_7176_ writes each mineral's name and int-array data into a "minerals" list. load
 * reads that list back, rebuilds each mineral from its name through nameToClass, and hands it the
 * saved array. ModEvents holds the single instance and works on mineralList directly, so the
 * list's order is shared state: the twelfth entry is the one dataTick treats as Capitalite.
 */
package net.syvidor.cowboyscreatures.datamanagement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
import net.minecraft.nbt.ListTag;
import net.minecraft.world.level.saveddata.SavedData;

public class LevelSavedData extends SavedData {


    /**
     * The key that ModEvents keeps this data under in the world's storage.
     */
    public static final String KEY = "mineral_data";
    /**
     * Public and mutable; entries keep the order they were added in, which is also the order
     * m_7176_ writes and load restores.
     */
    public List<BaseMineral> mineralList = new ArrayList<>();




    @Override
    public CompoundTag m_7176_(CompoundTag pCompoundTag) {
        ListTag listTag = new ListTag();
        for (BaseMineral mineral : mineralList){
            CompoundTag mineralTag = new CompoundTag();
            mineralTag.m_128359_("name",mineral.getName());

            mineralTag.m_128385_("value", mineral.getData());

            listTag.add(mineralTag);
        }
        pCompoundTag.m_128365_("minerals", listTag);
        return pCompoundTag;
    }

    /**
     * Entries are appended in stored order, so a list saved as Coal then Redstone loads with Coal
     * at position 0 again.
     */
    public static LevelSavedData load(CompoundTag tag) {
        LevelSavedData data = new LevelSavedData();

        ListTag listTag = tag.m_128437_("minerals", 10);
        for (int i =0; i<listTag.size(); i++){
            CompoundTag thisTag = listTag.m_128728_(i);
            String name = thisTag.m_128461_("name");
            int[] value = thisTag.m_128465_("value");
            System.out.println("LSD - TRYING TO LOAD: "+name);
            BaseMineral mineral = nameToClass(name);
            mineral.loadData(value);
            data.mineralList.add(mineral);
            System.out.println(mineral.getName()+": "+Arrays.toString(mineral.getData()));

        }
        return data;
    }

    /**
     * Returns the field itself, not a copy, so changes a caller makes show up in the saved data.
     */
    public List<BaseMineral> getMineralList(){
        return mineralList;
    }


    /**
     * Matches the exact, case-sensitive strings below, such as "Lapis Lazuli" for MineralLapis;
     * any other name yields null.
     */
    private static BaseMineral nameToClass(String name){
        if (name.equals("Coal")){
            return new MineralCoal();
        }
        else if (name.equals("Redstone")){
            return new MineralRedstone();
        }
        else if (name.equals("Copper")){
            return new MineralCopper();
        }
        else if (name.equals("Lapis Lazuli")){
            return new MineralLapis();
        }
        else if (name.equals("Amethyst")){
            return new MineralAmethyst();
        }
        else if (name.equals("Iron")){
            return new MineralIron();
        }
        else if (name.equals("Gold")){
            return new MineralGold();
        }
        else if (name.equals("Diamond")){
            return new MineralDiamond();
        }
        else if (name.equals("Emerald")){
            return new MineralEmerald();
        }
        else if (name.equals("Quartz")){
            return new MineralQuartz();
        }
        else if (name.equals("Netherite")){
            return new MineralNetherite();
        }
        else if (name.equals("Capitalite")){
            return new MineralCapitalite();
        }
        return null;
    }


}
