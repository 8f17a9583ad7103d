// Stand-in for Minecraft's MenuScreens: the screen made for each menu type.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import standin.Game;

public class MenuScreens {
    private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

    public static <M extends AbstractContainerMenu, U extends Screen> void m_96206_(MenuType<? extends M> pType, ScreenConstructor<M, U> pFactory) { // register
        SCREENS.put(pType, pFactory);
    }

    @SuppressWarnings("unchecked")
    public static <T extends AbstractContainerMenu> void create(MenuType<T> pType, Minecraft pMinecraft, int pId, Component pTitle, FriendlyByteBuf pExtraData) {
        ScreenConstructor<T, ?> constructor = (ScreenConstructor<T, ?>) SCREENS.get(pType);
        if (constructor == null) {
            // Logs an error line; Minecraft logs a warning naming the menu type.
            Game.log("error: Failed to create screen for menu type");
            return;
        }
        Inventory inventory = pMinecraft.f_91074_.m_150109_();
        T menu = pType.create(pId, inventory, pExtraData);
        // Set before the screen exists; Minecraft sets it after, from the screen's menu.
        pMinecraft.f_91074_.f_36096_ = menu;
        pMinecraft.m_91152_(constructor.m_96214_(menu, inventory, pTitle));
    }

    public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen> {
        U m_96214_(T pMenu, Inventory pInventory, Component pTitle); // create
    }
}
