// Stand-in for Minecraft's RecipeSerializer: the recipe type written into a recipe's JSON.
package net.minecraft.world.item.crafting;

public record RecipeSerializer<T>(String name) {
    public static final RecipeSerializer<AbstractCookingRecipe> f_44091_ = new RecipeSerializer<>("minecraft:smelting"); // SMELTING_RECIPE
    public static final RecipeSerializer<AbstractCookingRecipe> f_44092_ = new RecipeSerializer<>("minecraft:blasting"); // BLASTING_RECIPE
}
