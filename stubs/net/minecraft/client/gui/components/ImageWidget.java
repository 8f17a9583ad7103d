// Stand-in for Minecraft's ImageWidget: a texture drawn over the widget's box.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class ImageWidget extends AbstractWidget {
    private final ResourceLocation imageLocation;

    public ImageWidget(int pX, int pY, int pWidth, int pHeight, ResourceLocation pImageLocation) {
        super(pX, pY, pWidth, pHeight, Component.m_237113_(""));
        this.imageLocation = pImageLocation;
        this.f_93623_ = false;
    }

    @Override
    public void m_87963_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        pGuiGraphics.m_280163_(imageLocation, m_252754_(), m_252907_(), 0, 0, f_93618_, f_93619_, f_93618_, f_93619_);
    }
}
