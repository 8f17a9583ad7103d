// Stand-in for Forge's LootModifier: applies only when all its conditions pass.
package net.minecraftforge.common.loot;

import com.mojang.datafixers.Products;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootModifier implements IGlobalLootModifier {
    protected final LootItemCondition[] conditions;

    protected LootModifier(LootItemCondition[] pConditions) {
        this.conditions = pConditions;
    }

    protected static <T extends LootModifier> Products.P1<T, LootItemCondition[]> codecStart(RecordCodecBuilder.Instance<T> pInstance) {
        return pInstance.group(LOOT_CONDITIONS_CODEC.fieldOf("conditions").forGetter(modifier -> modifier.conditions));
    }

    @Override
    public final ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> pGeneratedLoot, LootContext pContext) {
        for (LootItemCondition condition : conditions) {
            if (!condition.test(pContext)) {
                return pGeneratedLoot;
            }
        }
        return this.doApply(pGeneratedLoot, pContext);
    }

    protected abstract ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> pGeneratedLoot, LootContext pContext);
}
