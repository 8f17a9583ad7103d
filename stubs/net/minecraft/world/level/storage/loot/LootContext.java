// Stand-in for Minecraft's LootContext: the loot table being rolled and its random source.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

public class LootContext {
    private final ResourceLocation queriedLootTableId;
    private final RandomSource random;

    public LootContext(ResourceLocation pLootTableId, RandomSource pRandom) {
        this.queriedLootTableId = pLootTableId;
        this.random = pRandom;
    }

    public ResourceLocation getQueriedLootTableId() {
        return queriedLootTableId;
    }

    public RandomSource m_230907_() { // getRandom
        return random;
    }
}
