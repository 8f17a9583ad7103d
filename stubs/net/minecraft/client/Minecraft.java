// Stand-in for Minecraft's client: its player, font, item renderer and open screen (854x480).
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.ItemRenderer;
import standin.Game;

public class Minecraft {
    private static Minecraft instance;
    public final LocalPlayer f_91074_; // player
    public final Font f_91062_ = new Font(); // font
    private final ItemRenderer itemRenderer = new ItemRenderer();
    public Screen f_91080_; // screen

    public Minecraft(LocalPlayer pPlayer) {
        this.f_91074_ = pPlayer;
        instance = this;
    }

    public static Minecraft m_91087_() { // getInstance
        return instance;
    }

    public ItemRenderer m_91291_() { // getItemRenderer
        return itemRenderer;
    }

    public void m_91152_(Screen pScreen) { // setScreen
        if (f_91080_ != null) {
            // Any screen change clears the player's menu; Minecraft's setScreen calls removed() on
            // the old screen instead.
            f_91074_.f_36096_ = null;
            Game.log("screen closed");
        }
        f_91080_ = pScreen;
        if (pScreen != null) {
            pScreen.m_6575_(this, 854, 480);
            Game.log("screen " + pScreen.m_96636_().getString() + " opened");
        }
    }
}
