// Stand-in for Minecraft's Items: the vanilla items the mod names.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class Items {
    public static final Item f_41852_ = register("air");
    public static final Item f_42413_ = register("coal");
    public static final Item f_42451_ = register("redstone");
    public static final Item f_151052_ = register("copper_ingot");
    public static final Item f_42534_ = register("lapis_lazuli");
    public static final Item f_42416_ = register("iron_ingot");
    public static final Item f_42417_ = register("gold_ingot");
    public static final Item f_42616_ = register("emerald");
    public static final Item f_42415_ = register("diamond");
    public static final Item f_42418_ = register("netherite_ingot");
    public static final Item f_42692_ = register("quartz");
    public static final Item f_151049_ = register("amethyst_shard");
    /**
     * No food here, unlike Minecraft's apple, so using it passes.
     */
    public static final Item f_42410_ = register("apple");
    /**
     * Plain items here, not Minecraft's block items, so m_41439_ maps no block to them.
     */
    public static final Item f_41904_ = register("glass");
    public static final Item f_42009_ = register("chest");
    public static final Item f_42155_ = register("hopper");
    public static final Item f_42153_ = register("redstone_block");

    private static Item register(String pName) {
        Item item = new Item(new Item.Properties());
        ForgeRegistry.get(ForgeRegistries.Keys.ITEMS).register(new ResourceLocation(pName), item);
        return item;
    }
}
