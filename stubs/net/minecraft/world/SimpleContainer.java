// Stand-in for Minecraft's SimpleContainer: a fixed number of slots, empty at first.
package net.minecraft.world;

import java.util.Arrays;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final ItemStack[] items;

    public SimpleContainer(int pSize) {
        this.items = new ItemStack[pSize];
        Arrays.fill(items, ItemStack.f_41583_);
    }

    @Override
    public int m_6643_() {
        return items.length;
    }

    @Override
    public ItemStack m_8020_(int pIndex) {
        // Out-of-range indexes throw here; Minecraft returns the empty stack.
        return items[pIndex];
    }

    @Override
    public void m_6836_(int pIndex, ItemStack pStack) {
        items[pIndex] = pStack;
    }
}
