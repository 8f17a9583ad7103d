/*
 * A global loot modifier whose item and conditions are read from JSON through CODEC; the game
 * finds that codec by the add_item type registered in ModLootModifiers, and LootModifier runs
 * doApply only after the conditions pass.
 */
package net.syvidor.cowboyscreatures.loot;

import java.util.function.Supplier;

import com.google.common.base.Suppliers;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Adds one stack of its item to the loot when all its conditions pass.
 */
public class AddItemModifier extends LootModifier {
    /**
     * Built on the first get() and reused after that: codecStart reads the shared "conditions"
     * list, then "item" is read as an item registry id such as "cowboyscreatures:man_meat", and
     * both go to the constructor.
     */
    public static final Supplier<Codec<AddItemModifier>> CODEC = Suppliers.memoize(() ->
            RecordCodecBuilder.create(inst -> codecStart(inst).and(ForgeRegistries.ITEMS.getCodec()
                    .fieldOf("item").forGetter(m -> m.item)).apply(inst, AddItemModifier::new)));

    private final Item item;

    public AddItemModifier(LootItemCondition[] pConditions, Item pItem) {
        super(pConditions);
        this.item = pItem;
    }

    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> pGeneratedLoot, LootContext pContext) {
        // The stack has count 1 and is added to whatever was generated, never replacing it; the
        // list is changed in place and the same list is returned.
        pGeneratedLoot.add(new ItemStack(this.item));
        return pGeneratedLoot;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        // The memoized instance, the same one ModLootModifiers registers as add_item.
        return CODEC.get();
    }
}
