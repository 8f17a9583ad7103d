// Stand-in for Minecraft's AbstractWidget: a box with a message that can be drawn and clicked.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    private int x;
    private int y;
    protected int f_93618_; // width
    protected int f_93619_; // height
    private Component message;
    public boolean f_93623_ = true; // active

    public AbstractWidget(int pX, int pY, int pWidth, int pHeight, Component pMessage) {
        this.x = pX;
        this.y = pY;
        this.f_93618_ = pWidth;
        this.f_93619_ = pHeight;
        this.message = pMessage;
    }

    public void m_88315_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) { // render
        // Always drawn; Minecraft skips an invisible widget and updates its hover state first.
        this.m_87963_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
    }

    protected abstract void m_87963_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick); // renderWidget

    public void m_264152_(int pX, int pY) { // setPosition
        this.x = pX;
        this.y = pY;
    }

    public int m_252754_() { // getX
        return x;
    }

    public int m_252907_() { // getY
        return y;
    }

    public int m_5711_() { // getWidth
        return f_93618_;
    }

    public int m_93694_() { // getHeight
        return f_93619_;
    }

    public void m_93666_(Component pMessage) { // setMessage
        this.message = pMessage;
    }

    public Component m_6035_() { // getMessage
        return message;
    }

    public boolean m_6375_(double pMouseX, double pMouseY, int pButton) { // mouseClicked
        // Minecraft also requires visible and plays the down sound before onClick; neither happens
        // here.
        if (f_93623_ && pButton == 0 && pMouseX >= x && pMouseY >= y && pMouseX < x + f_93618_ && pMouseY < y + f_93619_) {
            m_5716_(pMouseX, pMouseY);
            return true;
        }
        return false;
    }

    public void m_5716_(double pMouseX, double pMouseY) { // onClick
    }
}
