// Stand-in for Minecraft's AbstractCookingRecipe: only a type here.
package net.minecraft.world.item.crafting;

public abstract class AbstractCookingRecipe {
}
