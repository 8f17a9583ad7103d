// Stand-in for Minecraft's FinishedRecipe: a recipe and its unlock advancement, ready to be written.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;

public interface FinishedRecipe {
    ResourceLocation m_6445_(); // getId

    JsonObject m_125966_(); // serializeRecipe

    ResourceLocation m_6448_(); // getAdvancementId

    JsonObject m_5860_(); // serializeAdvancement
}
