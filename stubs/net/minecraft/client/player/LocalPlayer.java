// Stand-in for Minecraft's LocalPlayer: the client's player, sharing the server player's level and inventory.
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    public LocalPlayer(Player pServerPlayer) {
        super(pServerPlayer.m_9236_());
        this.inventory = pServerPlayer.m_150109_();
    }
}
