// Stand-in for Minecraft's LootItemRandomChanceCondition: passes with the given chance.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import net.minecraft.world.level.storage.loot.LootContext;

public record LootItemRandomChanceCondition(float probability) implements LootItemCondition {
    public static LootItemCondition.Builder m_81927_(float pProbability) { // randomChance
        return () -> new LootItemRandomChanceCondition(pProbability);
    }

    @Override
    public boolean test(LootContext pContext) {
        return pContext.m_230907_().m_188501_() < probability;
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("condition", "minecraft:random_chance");
        json.addProperty("chance", probability);
        return json;
    }
}
