// Stand-in for Minecraft's Ingredient: the items a recipe slot accepts.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient {
    private final ItemLike[] items;

    private Ingredient(ItemLike[] pItems) {
        this.items = pItems;
    }

    public static Ingredient m_43929_(ItemLike... pItems) { // of
        return new Ingredient(pItems);
    }

    public JsonElement m_43942_() { // toJson
        JsonArray array = new JsonArray();
        for (ItemLike item : items) {
            JsonObject json = new JsonObject();
            json.addProperty("item", ForgeRegistries.ITEMS.getKey(item.m_5456_()).toString());
            array.add(json);
        }
        return array.size() == 1 ? array.get(0) : array;
    }
}
