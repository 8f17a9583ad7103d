// Stand-in for Minecraft's AbstractContainerScreen: a menu's screen, its background, widgets and slots.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected final T f_97732_; // menu
    protected int f_97726_ = 176; // imageWidth
    protected int f_97727_ = 166; // imageHeight
    protected int f_97735_; // leftPos
    protected int f_97736_; // topPos
    protected int f_97730_ = 8; // inventoryLabelX
    protected int f_97731_ = 72; // inventoryLabelY

    public AbstractContainerScreen(T pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pTitle);
        this.f_97732_ = pMenu;
    }

    @Override
    protected void m_7856_() {
        this.f_97735_ = (this.f_96543_ - this.f_97726_) / 2;
        this.f_97736_ = (this.f_96544_ - this.f_97727_) / 2;
    }

    protected abstract void m_7286_(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY); // renderBg

    @Override
    public void m_88315_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        this.m_7286_(pGuiGraphics, pPartialTick, pMouseX, pMouseY);
        super.m_88315_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        for (int i = 0; i < f_97732_.f_38839_.size(); i++) {
            Slot slot = f_97732_.f_38839_.get(i);
            if (!slot.m_7993_().m_41619_()) {
                pGuiGraphics.log("slot " + i + " " + ForgeRegistries.ITEMS.getKey(slot.m_7993_().m_41720_()) + " x" + slot.m_7993_().m_41613_()
                        + " at " + (f_97735_ + slot.f_40220_) + "," + (f_97736_ + slot.f_40221_));
            }
        }
        this.m_280003_(pGuiGraphics, pMouseX, pMouseY);
    }

    protected void m_280003_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY) { // renderLabels
        // Title only, shadowed, at fixed offsets; Minecraft also draws the inventory title,
        // unshadowed, at the label fields in a pose moved to leftPos, topPos.
        pGuiGraphics.m_280488_(f_96547_, f_96539_.getString(), f_97735_ + 8, f_97736_ + 6, 0x404040);
    }

    /**
     * Minecraft shows the hovered slot's item tooltip when nothing is carried.
     */
    protected void m_280072_(GuiGraphics pGuiGraphics, int pX, int pY) { // renderTooltip: no mouse hovers here
    }
}
