/*
 * Generates one global loot modifier, "meat_from_player". It uses AddItemModifier to add MAN_MEAT
 * when both of its conditions pass: the loot table id is entities/player and a random chance check
 * at 0.50 succeeds.
 */
package net.syvidor.cowboyscreatures.datagen;

import net.syvidor.cowboyscreatures.item.ModItems;
import net.syvidor.cowboyscreatures.loot.AddItemModifier;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraftforge.common.data.GlobalLootModifierProvider;
import net.minecraftforge.common.loot.LootTableIdCondition;

public class ModGlobalLootModifiersProvider extends GlobalLootModifierProvider {
    public ModGlobalLootModifiersProvider(PackOutput output) {
        super(output, "cowboyscreatures");
    }

    @Override
    protected void start() {
        // Both conditions sit in one array, so on average only half of the entities/player loot
        // rolls receive the item.
        add("meat_from_player",
                new AddItemModifier(new LootItemCondition[]{
                new LootTableIdCondition.Builder(new ResourceLocation("entities/player")).m_6409_(),
                LootItemRandomChanceCondition.m_81927_(0.50f).m_6409_()}, ModItems.MAN_MEAT.get()));
    }
}
