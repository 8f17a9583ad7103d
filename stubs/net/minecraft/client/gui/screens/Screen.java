// Stand-in for Minecraft's Screen: a title, a size and its widgets.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component f_96539_; // title
    public int f_96543_; // width
    public int f_96544_; // height
    protected Font f_96547_; // font
    private final List<AbstractWidget> renderables = new ArrayList<>();

    protected Screen(Component pTitle) {
        this.f_96539_ = pTitle;
    }

    public Component m_96636_() { // getTitle
        return f_96539_;
    }

    public List<AbstractWidget> m_6702_() { // children
        return renderables;
    }

    protected <T extends AbstractWidget> T m_142416_(T pWidget) { // addRenderableWidget
        renderables.add(pWidget);
        return pWidget;
    }

    public void m_6575_(Minecraft pMinecraft, int pWidth, int pHeight) { // init
        this.f_96547_ = pMinecraft.f_91062_;
        this.f_96543_ = pWidth;
        this.f_96544_ = pHeight;
        // A second init or resize adds the widgets again; Minecraft clears widgets before
        // re-running init.
        m_7856_();
    }

    protected void m_7856_() { // init
    }

    public void m_6574_(Minecraft pMinecraft, int pWidth, int pHeight) { // resize
        m_6575_(pMinecraft, pWidth, pHeight);
    }

    public void m_88315_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) { // render
        for (AbstractWidget widget : renderables) {
            widget.m_88315_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        }
    }

    public void m_280273_(GuiGraphics pGuiGraphics) { // renderBackground
        // A flat fill; Minecraft draws a gradient to 0xD0101010 in a world, else dirt.
        pGuiGraphics.m_280509_(0, 0, f_96543_, f_96544_, 0xC0101010);
    }

    public boolean m_6375_(double pMouseX, double pMouseY, int pButton) { // mouseClicked
        for (AbstractWidget widget : renderables) {
            if (widget.m_6375_(pMouseX, pMouseY, pButton)) {
                return true;
            }
        }
        return false;
    }
}
