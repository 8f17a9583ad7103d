// Stand-in for Forge's LootTableIdCondition: passes only for the named loot table.
package net.minecraftforge.common.loot;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public record LootTableIdCondition(ResourceLocation targetLootTableId) implements LootItemCondition {
    @Override
    public boolean test(LootContext pContext) {
        return targetLootTableId.equals(pContext.getQueriedLootTableId());
    }

    /**
     * Conditions in the game have no toJson; their type's serializer writes the JSON.
     */
    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("condition", "forge:loot_table_id");
        json.addProperty("loot_table_id", targetLootTableId.toString());
        return json;
    }

    public static class Builder implements LootItemCondition.Builder {
        private final ResourceLocation targetLootTableId;

        public Builder(ResourceLocation pTargetLootTableId) {
            this.targetLootTableId = pTargetLootTableId;
        }

        @Override
        public LootItemCondition m_6409_() {
            return new LootTableIdCondition(targetLootTableId);
        }
    }
}
