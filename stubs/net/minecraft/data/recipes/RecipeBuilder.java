// Stand-in for Minecraft's RecipeBuilder: the result, group and unlock criteria every recipe builder shares.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Builds a recipe's JSON and the JSON of the advancement that unlocks it, from the result, group
 * and criteria that every builder shares.
 */
public abstract class RecipeBuilder {
    protected final RecipeCategory category;
    protected final Item result;
    protected final int count;
    protected String group;
    private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();

    protected RecipeBuilder(RecipeCategory pCategory, ItemLike pResult, int pCount) {
        this.category = pCategory;
        this.result = pResult.m_5456_();
        this.count = pCount;
    }

    /**
     * The recipe's own JSON, without its type, group and category.
     */
    protected abstract JsonObject serializeRecipeData();

    protected abstract String type();

    public RecipeBuilder m_126132_(String pName, CriterionTriggerInstance pCriterion) { // unlockedBy
        // A repeated name overwrites the earlier criterion here, while Minecraft throws on a
        // duplicate, including one named has_the_recipe.
        criteria.put(pName, pCriterion);
        return this;
    }

    public RecipeBuilder m_126145_(String pGroup) { // group
        this.group = pGroup;
        return this;
    }

    public void m_176498_(Consumer<FinishedRecipe> pConsumer) { // save
        m_176500_(pConsumer, ForgeRegistries.ITEMS.getKey(result).toString());
    }

    /**
     * Unlike Minecraft, which throws and asks for the plain save, an explicit id equal to the
     * result's default id is accepted here.
     */
    public void m_176500_(Consumer<FinishedRecipe> pConsumer, String pId) { // save
        ResourceLocation id = new ResourceLocation(pId);
        if (criteria.isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + id);
        }
        JsonObject recipe = new JsonObject();
        recipe.addProperty("type", type());
        // An empty group is written as "" here, while Minecraft leaves the group field out when it
        // is empty.
        if (group != null) {
            recipe.addProperty("group", group);
        }
        recipe.addProperty("category", category.m_247710_());
        serializeRecipeData().entrySet().forEach(entry -> recipe.add(entry.getKey(), entry.getValue()));

        JsonObject advancement = new JsonObject();
        advancement.addProperty("parent", "minecraft:recipes/root");
        JsonObject criteriaJson = new JsonObject();
        JsonArray requirement = new JsonArray();
        criteria.forEach((name, criterion) -> {
            criteriaJson.add(name, criterion.json());
            requirement.add(name);
        });
        JsonObject hasTheRecipe = new JsonObject();
        hasTheRecipe.addProperty("trigger", "minecraft:recipe_unlocked");
        JsonObject conditions = new JsonObject();
        conditions.addProperty("recipe", id.toString());
        hasTheRecipe.add("conditions", conditions);
        criteriaJson.add("has_the_recipe", hasTheRecipe);
        requirement.add("has_the_recipe");
        advancement.add("criteria", criteriaJson);
        JsonArray requirements = new JsonArray();
        requirements.add(requirement);
        advancement.add("requirements", requirements);
        JsonObject rewards = new JsonObject();
        JsonArray recipes = new JsonArray();
        recipes.add(id.toString());
        rewards.add("recipes", recipes);
        advancement.add("rewards", rewards);
        advancement.addProperty("sends_telemetry_event", false);

        ResourceLocation advancementId = new ResourceLocation(id.m_135827_(), "recipes/" + category.m_247710_() + "/" + id.m_135815_());
        pConsumer.accept(new FinishedRecipe() {
            @Override
            public ResourceLocation m_6445_() {
                return id;
            }

            @Override
            public JsonObject m_125966_() {
                return recipe;
            }

            @Override
            public ResourceLocation m_6448_() {
                return advancementId;
            }

            @Override
            public JsonObject m_5860_() {
                return advancement;
            }
        });
    }

    protected JsonObject resultJson() {
        JsonObject json = new JsonObject();
        json.addProperty("item", ForgeRegistries.ITEMS.getKey(result).toString());
        if (count > 1) {
            json.addProperty("count", count);
        }
        return json;
    }
}
