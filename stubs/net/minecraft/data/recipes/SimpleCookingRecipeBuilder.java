// Stand-in for Minecraft's SimpleCookingRecipeBuilder: a smelting or blasting recipe.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class SimpleCookingRecipeBuilder extends RecipeBuilder {
    private final Ingredient ingredient;
    private final float experience;
    private final int cookingTime;
    private final RecipeSerializer<? extends AbstractCookingRecipe> serializer;

    private SimpleCookingRecipeBuilder(Ingredient pIngredient, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime,
            RecipeSerializer<? extends AbstractCookingRecipe> pSerializer) {
        super(pCategory, pResult, 1);
        this.ingredient = pIngredient;
        this.experience = pExperience;
        this.cookingTime = pCookingTime;
        this.serializer = pSerializer;
    }

    public static SimpleCookingRecipeBuilder m_247607_(Ingredient pIngredient, RecipeCategory pCategory, ItemLike pResult, float pExperience, // generic
            int pCookingTime, RecipeSerializer<? extends AbstractCookingRecipe> pSerializer) {
        return new SimpleCookingRecipeBuilder(pIngredient, pCategory, pResult, pExperience, pCookingTime, pSerializer);
    }

    @Override
    protected String type() {
        return serializer.name();
    }

    @Override
    protected JsonObject serializeRecipeData() {
        JsonObject json = new JsonObject();
        json.addProperty("cookingtime", cookingTime);
        json.addProperty("experience", experience);
        json.add("ingredient", ingredient.m_43942_());
        json.addProperty("result", ForgeRegistries.ITEMS.getKey(result).toString());
        return json;
    }
}
