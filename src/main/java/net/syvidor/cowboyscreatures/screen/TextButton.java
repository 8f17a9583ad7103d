package net.syvidor.cowboyscreatures.screen;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

/**
 * A plain text button. The public x and y mirror the widget position.
 */
public class TextButton extends Button {
    public int x;
    public int y;

    protected TextButton(int pX, int pY, int pWidth, int pHeight, Component pMessage, OnPress pOnPress, CreateNarration pCreateNarration) {
        super(pX, pY, pWidth, pHeight, pMessage, pOnPress, pCreateNarration);
        x = pX;
        y = pY;
    }

    public void readjustPos(int pX, int pY) {
        this.x = pX;
        this.y = pY;

        m_264152_(pX, pY);
    }
}
