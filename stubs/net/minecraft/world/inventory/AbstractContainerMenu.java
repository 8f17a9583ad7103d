// Stand-in for Minecraft's AbstractContainerMenu: its type, id and slots.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>(); // slots
    private final MenuType<?> menuType;
    public final int f_38840_; // containerId

    protected AbstractContainerMenu(MenuType<?> pMenuType, int pContainerId) {
        this.menuType = pMenuType;
        this.f_38840_ = pContainerId;
    }

    public MenuType<?> m_6772_() { // getType
        return menuType;
    }

    protected Slot m_38897_(Slot pSlot) { // addSlot
        f_38839_.add(pSlot);
        return pSlot;
    }

    protected static void m_38869_(Container pContainer, int pMinSize) { // checkContainerSize
        if (pContainer.m_6643_() < pMinSize) {
            throw new IllegalArgumentException("Container size " + pContainer.m_6643_() + " is smaller than expected " + pMinSize);
        }
    }

    public abstract ItemStack m_7648_(Player pPlayer, int pIndex); // quickMoveStack

    public abstract boolean m_6875_(Player pPlayer); // stillValid

    /**
     * Valid while the block is still there and the player within 8 blocks of its centre.
     */
    protected static boolean m_38889_(ContainerLevelAccess pAccess, Player pPlayer, Block pBlock) { // stillValid
        return pAccess.m_39299_((level, pos) -> level.m_8055_(pos).m_60734_() == pBlock
                && pPlayer.m_20275_(pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5) <= 64.0, true);
    }
}
