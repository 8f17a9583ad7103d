// Stand-in for Minecraft's Player: an inventory, the sneak key and the open menu.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    protected Inventory inventory = new Inventory(this);
    public AbstractContainerMenu f_36096_; // containerMenu
    private boolean shiftKeyDown;

    protected Player(Level pLevel) {
        super(pLevel);
    }

    @Override
    public ItemStack m_21120_(InteractionHand pHand) {
        // The offhand always gives the empty stack in this stub, unlike Minecraft, whose offhand
        // slot can hold an item.
        return pHand == InteractionHand.MAIN_HAND ? inventory.m_8020_(inventory.f_35977_) : ItemStack.f_41583_;
    }

    public boolean m_6144_() { // isShiftKeyDown
        return shiftKeyDown;
    }

    public void m_20260_(boolean pDown) { // setShiftKeyDown
        this.shiftKeyDown = pDown;
    }

    public boolean m_36356_(ItemStack pStack) { // addItem
        return inventory.m_36054_(pStack);
    }

    public Inventory m_150109_() { // getInventory
        return inventory;
    }
}
