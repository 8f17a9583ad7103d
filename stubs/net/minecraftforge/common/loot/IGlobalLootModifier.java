// Stand-in for Forge's IGlobalLootModifier: changes a loot roll's drops; its codec reads and writes it.
package net.minecraftforge.common.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;

public interface IGlobalLootModifier {
    Codec<LootItemCondition[]> LOOT_CONDITIONS_CODEC = Codec.of(conditions -> {
        JsonArray array = new JsonArray();
        for (LootItemCondition condition : conditions) {
            array.add(condition.toJson());
        }
        return array;
    }, json -> {
        LootItemCondition[] conditions = new LootItemCondition[json.getAsJsonArray().size()];
        for (int i = 0; i < conditions.length; i++) {
            JsonObject condition = json.getAsJsonArray().get(i).getAsJsonObject();
            // Only these two condition types decode here; Forge's codec reads any registered loot
            // condition type.
            conditions[i] = switch (condition.get("condition").getAsString()) {
                case "minecraft:random_chance" -> new LootItemRandomChanceCondition(condition.get("chance").getAsFloat());
                case "forge:loot_table_id" -> new LootTableIdCondition(new ResourceLocation(condition.get("loot_table_id").getAsString()));
                default -> throw new IllegalArgumentException("Unknown condition " + condition);
            };
        }
        return conditions;
    });

    ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> pGeneratedLoot, LootContext pContext);

    Codec<? extends IGlobalLootModifier> codec();
}
