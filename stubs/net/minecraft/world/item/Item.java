// Stand-in for Minecraft's Item: a stack size and, for foods, what eating gives.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Game;

public class Item implements ItemLike {
    static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final FoodProperties food;

    public Item(Item.Properties pProperties) {
        this.food = pProperties.food;
    }

    public static Item m_41439_(Block pBlock) { // byBlock
        return BY_BLOCK.getOrDefault(pBlock, Items.f_41852_);
    }

    /**
     * A food is eaten at once, as if the whole eating time had passed; anything else passes.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) { // use
        ItemStack stack = pPlayer.m_21120_(pUsedHand);
        if (food == null) {
            return InteractionResultHolder.m_19098_(stack);
        }
        Game.log("ate " + ForgeRegistries.ITEMS.getKey(this) + ": food " + food.nutrition() + " saturation " + Game.num(food.saturationModifier()));
        // Always takes one, with none of Minecraft's sparing of the stack in creative mode.
        stack.m_41774_(1);
        return InteractionResultHolder.m_19096_(stack);
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    @Override
    public String toString() {
        // Gives the whole key with its namespace here; Minecraft's toString gives only the key's
        // path.
        return String.valueOf(ForgeRegistries.ITEMS.getKey(this));
    }

    public static class Properties {
        private FoodProperties food;

        public Properties m_41489_(FoodProperties pFood) { // food
            this.food = pFood;
            return this;
        }
    }
}
