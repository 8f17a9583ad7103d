// Stand-in for Minecraft's ShapelessRecipeBuilder: a crafting_shapeless recipe.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder extends RecipeBuilder {
    private final JsonArray ingredients = new JsonArray();

    private ShapelessRecipeBuilder(RecipeCategory pCategory, ItemLike pResult, int pCount) {
        super(pCategory, pResult, pCount);
    }

    public static ShapelessRecipeBuilder m_246517_(RecipeCategory pCategory, ItemLike pResult, int pCount) { // shapeless
        return new ShapelessRecipeBuilder(pCategory, pResult, pCount);
    }

    public ShapelessRecipeBuilder m_126209_(ItemLike pItem) { // requires
        ingredients.add(Ingredient.m_43929_(pItem).m_43942_());
        return this;
    }

    @Override
    protected String type() {
        return "minecraft:crafting_shapeless";
    }

    @Override
    protected JsonObject serializeRecipeData() {
        JsonObject json = new JsonObject();
        json.add("ingredients", ingredients);
        json.add("result", resultJson());
        return json;
    }
}
