// Stand-in for Minecraft's GuiGraphics: each draw is a line, printed only for a frame that the `screen` command asks for.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import standin.Game;

public class GuiGraphics {
    private final PoseStack pose = new PoseStack();
    private final MultiBufferSource.BufferSource bufferSource = new MultiBufferSource.BufferSource();

    public void log(String pLine) {
        Game.draw(pLine);
    }

    public void m_280163_(ResourceLocation pTexture, int pX, int pY, float pU, float pV, int pWidth, int pHeight, int pTextureWidth, int pTextureHeight) { // blit
        boolean exists = GuiGraphics.class.getClassLoader().getResource("assets/" + pTexture.m_135827_() + "/" + pTexture.m_135815_()) != null;
        log("blit " + pTexture + " at " + pX + "," + pY + " size " + pWidth + "x" + pHeight + (exists ? "" : " MISSING"));
    }

    public void m_280509_(int pMinX, int pMinY, int pMaxX, int pMaxY, int pColor) { // fill
        log(String.format("fill %d,%d to %d,%d #%08X", pMinX, pMinY, pMaxX, pMaxY, pColor));
    }

    public int m_280488_(Font pFont, String pText, int pX, int pY, int pColor) { // drawString
        return m_280056_(pFont, pText, pX, pY, pColor, true);
    }

    public int m_280056_(Font pFont, String pText, int pX, int pY, int pColor, boolean pDropShadow) { // drawString
        log(String.format("text \"%s\" at %d,%d #%06X", pText, pX, pY, pColor & 0xFFFFFF));
        // Returns the start x; Minecraft's drawString returns the x where the drawn text ends.
        return pX;
    }

    public PoseStack m_280168_() { // pose
        return pose;
    }

    public MultiBufferSource.BufferSource m_280091_() { // bufferSource
        return bufferSource;
    }

    /**
     * Empty here; Minecraft's flush ends the buffer source's batch.
     */
    public void m_280262_() { // flush
    }
}
