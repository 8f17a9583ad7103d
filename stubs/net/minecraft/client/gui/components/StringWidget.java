// Stand-in for Minecraft's StringWidget: text in a colour; it takes no clicks.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class StringWidget extends AbstractWidget {
    private final Font font;
    private int color = 0xFFFFFF;

    public StringWidget(int pX, int pY, int pWidth, int pHeight, Component pMessage, Font pFont) {
        super(pX, pY, pWidth, pHeight, pMessage);
        this.font = pFont;
        this.f_93623_ = false;
    }

    public StringWidget m_269033_(int pColor) { // setColor
        this.color = pColor;
        return this;
    }

    public StringWidget m_267769_() { // alignLeft: text is printed at the widget's x anyway
        return this;
    }

    public Font m_269100_() { // getFont
        return font;
    }

    @Override
    protected void m_87963_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        pGuiGraphics.m_280056_(font, m_6035_().getString(), m_252754_(), m_252907_(), color, false);
    }
}
