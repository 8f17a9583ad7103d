/*
 * Image widget whose texture can be swapped after creation. Its draw override paints whatever
 * imageLocation holds at the widget's position and size. It also remembers the last graphics
 * object it was given, so changeImage can repaint at once.
 */
package net.syvidor.cowboyscreatures.screen;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageWidget;
import net.minecraft.resources.ResourceLocation;

public class ImageDisplay extends ImageWidget {
    public int x;
    public int y;
    private ResourceLocation imageLocation;
    private GuiGraphics guiGraphics;

    public ImageDisplay(int pX, int pY, int pWidth, int pHeight, ResourceLocation pImageLocation) {
        super(pX, pY, pWidth, pHeight, pImageLocation);
        this.x = pX;
        this.y = pY;
        this.imageLocation = pImageLocation;
    }

    /**
     * Keeps the public x and y fields in step with the widget position set by m_264152_.
     */
    public void readjustPos(int pX, int pY) {
        this.x = pX;
        this.y = pY;

        m_264152_(pX, pY);
    }

    /**
     * Before the first draw no graphics object is stored, so the new image only shows on the next
     * draw.
     */
    public void changeImage(ResourceLocation pImageLocation) {
        this.imageLocation = pImageLocation;
        if (guiGraphics != null) m_87963_(guiGraphics, 0, 0, 0.0F);
    }

    /**
     * Draws the current image, as the parent's own location never changes, and keeps this call's
     * graphics object so changeImage can redraw with it.
     */
    @Override
    public void m_87963_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        // Width and height serve both as the drawn area and as the texture size, so the whole
        // texture is stretched to fit the widget.
        pGuiGraphics.m_280163_(this.imageLocation, m_252754_(), m_252907_(), 0, 0, m_5711_(), m_93694_(), m_5711_(), m_93694_());
        this.guiGraphics = pGuiGraphics;
    }
}
