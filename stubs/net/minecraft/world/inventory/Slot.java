// Stand-in for Minecraft's Slot: one container slot at a place in a menu.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final Container container;
    private final int slot;
    public final int f_40220_; // x
    public final int f_40221_; // y

    public Slot(Container pContainer, int pSlot, int pX, int pY) {
        this.container = pContainer;
        this.slot = pSlot;
        this.f_40220_ = pX;
        this.f_40221_ = pY;
    }

    public ItemStack m_7993_() { // getItem
        return container.m_8020_(slot);
    }
}
