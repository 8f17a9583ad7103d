// Stand-in for Minecraft's RecipeProvider: writes each recipe and its advancement under data/.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput output;

    public RecipeProvider(PackOutput pOutput) {
        this.output = pOutput;
    }

    protected abstract void m_245200_(Consumer<FinishedRecipe> pWriter); // buildRecipes

    @Override
    public void run() throws IOException {
        Path data = output.getOutputFolder().resolve("data");
        Set<String> ids = new HashSet<>();
        try {
            m_245200_(recipe -> {
                if (!ids.add(recipe.m_6445_().toString())) {
                    throw new IllegalStateException("Duplicate recipe " + recipe.m_6445_());
                }
                try {
                    DataProvider.saveStable(recipe.m_125966_(), data.resolve(recipe.m_6445_().m_135827_() + "/recipes/" + recipe.m_6445_().m_135815_() + ".json"));
                    // Minecraft skips an advancement that is null, but this stub passes it to
                    // saveStable regardless.
                    DataProvider.saveStable(recipe.m_5860_(), data.resolve(recipe.m_6448_().m_135827_() + "/advancements/" + recipe.m_6448_().m_135815_() + ".json"));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            });
        } catch (UncheckedIOException e) {
            throw e.getCause();
        }
    }

    protected static CriterionTriggerInstance m_125977_(ItemLike pItem) { // has
        JsonArray items = new JsonArray();
        items.add(ForgeRegistries.ITEMS.getKey(pItem.m_5456_()).toString());
        JsonObject predicate = new JsonObject();
        predicate.add("items", items);
        JsonArray predicates = new JsonArray();
        predicates.add(predicate);
        JsonObject conditions = new JsonObject();
        conditions.add("items", predicates);
        JsonObject json = new JsonObject();
        json.add("conditions", conditions);
        json.addProperty("trigger", "minecraft:inventory_changed");
        return new CriterionTriggerInstance(json);
    }

    protected static String m_176602_(ItemLike pItem) { // getHasName
        return "has_" + m_176632_(pItem);
    }

    protected static String m_176632_(ItemLike pItem) { // getItemName
        return ForgeRegistries.ITEMS.getKey(pItem.m_5456_()).m_135815_();
    }
}
