// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    protected LivingEntity(Level pLevel) {
        super(pLevel);
    }

    public abstract ItemStack m_21120_(InteractionHand pHand); // getItemInHand

    public void m_21190_(InteractionHand pHand) { // broadcastBreakEvent: only the client's break particles
    }
}
