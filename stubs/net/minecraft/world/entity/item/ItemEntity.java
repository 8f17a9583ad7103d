// Stand-in for Minecraft's ItemEntity: a stack on the ground, picked up once its delay has run out.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private final ItemStack stack;
    public int pickupDelay;

    public ItemEntity(Level pLevel, double pX, double pY, double pZ, ItemStack pStack) {
        super(pLevel);
        m_6034_(pX, pY, pZ);
        this.stack = pStack;
    }

    public ItemStack m_32055_() { // getItem
        return stack;
    }

    public void m_32061_() { // setNoPickUpDelay
        pickupDelay = 0;
    }

    public void m_32060_() { // setDefaultPickUpDelay
        pickupDelay = 10;
    }
}
