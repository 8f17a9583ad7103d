// Stand-in for Minecraft's Container: numbered slots of stacks.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
    int m_6643_(); // getContainerSize

    ItemStack m_8020_(int pIndex); // getItem

    void m_6836_(int pIndex, ItemStack pStack); // setItem
}
