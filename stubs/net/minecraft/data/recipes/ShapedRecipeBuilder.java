// Stand-in for Minecraft's ShapedRecipeBuilder: a crafting_shaped recipe.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder extends RecipeBuilder {
    private final JsonArray rows = new JsonArray();
    private final Map<Character, Ingredient> key = new LinkedHashMap<>();

    private ShapedRecipeBuilder(RecipeCategory pCategory, ItemLike pResult, int pCount) {
        super(pCategory, pResult, pCount);
    }

    public static ShapedRecipeBuilder m_246608_(RecipeCategory pCategory, ItemLike pResult, int pCount) { // shaped
        return new ShapedRecipeBuilder(pCategory, pResult, pCount);
    }

    /**
     * Minecraft throws on rows of unequal width and, at save, on undefined or unused symbols; none
     * of these is checked here.
     */
    public ShapedRecipeBuilder m_126130_(String pPattern) { // pattern
        rows.add(pPattern);
        return this;
    }

    public ShapedRecipeBuilder m_126127_(Character pSymbol, ItemLike pItem) { // define
        // A repeated symbol overwrites the earlier one here, while Minecraft throws.
        key.put(pSymbol, Ingredient.m_43929_(pItem));
        return this;
    }

    @Override
    protected String type() {
        return "minecraft:crafting_shaped";
    }

    @Override
    protected JsonObject serializeRecipeData() {
        JsonObject json = new JsonObject();
        JsonObject keyJson = new JsonObject();
        key.forEach((symbol, ingredient) -> keyJson.add(String.valueOf(symbol), ingredient.m_43942_()));
        json.add("key", keyJson);
        json.add("pattern", rows);
        json.add("result", resultJson());
        json.addProperty("show_notification", true);
        return json;
    }
}
