// Stand-in for Minecraft's Button: runs its OnPress when clicked.
package net.minecraft.client.gui.components;

import java.util.function.Supplier;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public class Button extends AbstractWidget {
    protected final OnPress f_93717_; // onPress
    protected final CreateNarration f_252438_; // createNarration

    protected Button(int pX, int pY, int pWidth, int pHeight, Component pMessage, OnPress pOnPress, CreateNarration pCreateNarration) {
        super(pX, pY, pWidth, pHeight, pMessage);
        this.f_93717_ = pOnPress;
        this.f_252438_ = pCreateNarration;
    }

    public void m_5691_() { // onPress
        this.f_93717_.m_93750_(this);
    }

    @Override
    public void m_5716_(double pMouseX, double pMouseY) {
        m_5691_();
    }

    @Override
    protected void m_87963_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        // Logs one line; Minecraft draws the button sprite and its centred message.
        pGuiGraphics.log("button \"" + m_6035_().getString() + "\" at " + m_252754_() + "," + m_252907_() + " size " + f_93618_ + "x" + f_93619_);
    }

    public interface OnPress {
        void m_93750_(Button pButton); // onPress
    }

    public interface CreateNarration {
        MutableComponent m_253229_(Supplier<MutableComponent> pMessageSupplier); // createNarrationMessage
    }
}
