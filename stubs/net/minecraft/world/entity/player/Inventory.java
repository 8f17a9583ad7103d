// Stand-in for Minecraft's Inventory: 36 slots, the hotbar first (its slots are a SimpleContainer's here).
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
    public int f_35977_; // selected
    public final Player f_35978_; // player

    public Inventory(Player pPlayer) {
        super(36);
        this.f_35978_ = pPlayer;
    }

    /**
     * Fills stacks of the same item first, then empty slots, each up to the item's stack size. What
     * is placed leaves pStack; true when all of it found room.
     */
    public boolean m_36054_(ItemStack pStack) { // add
        for (int pass = 0; pass < 2 && !pStack.m_41619_(); pass++) {
            for (int i = 0; i < m_6643_() && !pStack.m_41619_(); i++) {
                ItemStack slot = m_8020_(i);
                if (pass == 0 ? !slot.m_41619_() && slot.m_41720_() == pStack.m_41720_() : slot.m_41619_()) {
                    if (slot.m_41619_()) {
                        slot = new ItemStack(pStack.m_41720_(), 0);
                        m_6836_(i, slot);
                    }
                    int moved = Math.min(pStack.m_41613_(), pStack.m_41741_() - slot.m_41613_());
                    slot.m_41769_(moved);
                    pStack.m_41774_(moved);
                }
            }
        }
        return pStack.m_41619_();
    }
}
