// Stand-in for Forge's NetworkHooks: opens a menu on the server, then its menu and screen on the client.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
    private static int containerId;

    public static void openScreen(ServerPlayer pPlayer, MenuProvider pProvider, BlockPos pPos) {
        // One counter here for every player; the game keeps this 1-to-100 count per player.
        containerId = containerId % 100 + 1;
        AbstractContainerMenu menu = pProvider.m_7208_(containerId, pPlayer.m_150109_(), pPlayer);
        pPlayer.f_36096_ = menu;
        FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer());
        extraData.m_130064_(pPos);
        MenuScreens.create(menu.m_6772_(), Minecraft.m_91087_(), containerId, pProvider.m_5446_(), extraData);
    }
}
