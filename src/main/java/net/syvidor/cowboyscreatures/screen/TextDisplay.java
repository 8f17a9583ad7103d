/*
 * Text widget that can draw an offset copy of itself behind its own text. setShadow builds the
 * copy from the widget's current position, size, message and font. When shadow is on, the draw
 * override paints the copy first and then the text itself.
 */
package net.syvidor.cowboyscreatures.screen;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.StringWidget;
import net.minecraft.network.chat.Component;

public class TextDisplay extends StringWidget {
    public int x;
    public int y;

    public boolean shadow = false;
    TextDisplay shadowText;

    public TextDisplay(int pX, int pY, int pWidth, int pHeight, Component pMessage, Font pFont) {
        super(pX, pY, pWidth, pHeight, pMessage, pFont);
        this.x = pX;
        this.y = pY;
    }

    /**
     * Updates the public fields and the widget position together.
     */
    public void readjustPos(int pX, int pY) {
        this.x = pX;
        this.y = pY;

        m_264152_(pX, pY);
    }

    @Override
    public void m_88315_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        // The copy is drawn before this text, so it sits behind it.
        if (shadow) shadowText.m_88315_(pGuiGraphics, pMouseX, pMouseY, pPartialTick-1);
        super.m_88315_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
    }

    /**
     * Turning the shadow off keeps the existing copy but stops drawing it; turning it on again
     * replaces the copy with one built from the values at that moment.
     */
    public void setShadow(boolean pShadow) {
        this.shadow = pShadow;

        if (pShadow) {
            // a copy of this text drawn one pixel down and right
            shadowText = new TextDisplay(this.x + 1, this.y + 1, this.m_5711_(), this.m_93694_(), this.m_6035_(), this.m_269100_());
            shadowText.m_269033_(0x00000000);
        }
    }



}
