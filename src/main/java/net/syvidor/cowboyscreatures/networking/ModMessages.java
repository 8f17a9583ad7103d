/*
 * Builds the mod's SimpleChannel and ties each packet class to an id, an encoder (toBytes), a
 * decoder (its buffer constructor) and a handler. register() must run before either send method,
 * because both go through INSTANCE. Requests go out with sendToServer and replies reach one player
 * through sendToPlayer.
 */
package net.syvidor.cowboyscreatures.networking;

import java.util.Optional;

import net.syvidor.cowboyscreatures.networking.packet.ClientToServerRequestPacket;
import net.syvidor.cowboyscreatures.networking.packet.ServerToClientResponsePacket;
import net.syvidor.cowboyscreatures.networking.packet.StockMarketC2STransact;
import net.syvidor.cowboyscreatures.networking.packet.StockMarketGraphC2S;
import net.syvidor.cowboyscreatures.networking.packet.StockMarketGraphS2C;
import net.syvidor.cowboyscreatures.networking.packet.StockMarketS2CTransact;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The mod's one channel. Each packet is registered for the direction it travels in.
 */
public class ModMessages {
    /**
     * Null until register(); calling a send method earlier throws NullPointerException.
     */
    private static SimpleChannel INSTANCE;

    /**
     * Ids are handed out in call order from 0, so the order of the registerMessage calls below is
     * what ties each packet class to its id on both ends.
     */
    private static int packetId = 0;
    private static int id() {
        return packetId++;
    }

    public static void register() {
        // Version "1.0", and both accept checks return true, so a peer reporting any version
        // string is let through.
        SimpleChannel net = NetworkRegistry.newSimpleChannel(new ResourceLocation("cowboyscreatures", "messages"),
                () -> "1.0", s -> true, s -> true);

        INSTANCE = net;

        // On the first register() call the client-to-server packets take ids 0, 1 and 2; they are
        // marked PLAY_TO_SERVER, the direction in which they are received and handled.
        net.registerMessage(id(), ClientToServerRequestPacket.class, ClientToServerRequestPacket::toBytes,
                ClientToServerRequestPacket::new, ClientToServerRequestPacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        net.registerMessage(id(), StockMarketC2STransact.class, StockMarketC2STransact::toBytes,
                StockMarketC2STransact::new, StockMarketC2STransact::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        net.registerMessage(id(), StockMarketGraphC2S.class, StockMarketGraphC2S::toBytes,
                StockMarketGraphC2S::new, StockMarketGraphC2S::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));

        // Server-to-client packets follow with ids 3, 4 and 5; moving any registerMessage line
        // renumbers everything after it.
        net.registerMessage(id(), ServerToClientResponsePacket.class, ServerToClientResponsePacket::toBytes,
                ServerToClientResponsePacket::new, ServerToClientResponsePacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        net.registerMessage(id(), StockMarketS2CTransact.class, StockMarketS2CTransact::toBytes,
                StockMarketS2CTransact::new, StockMarketS2CTransact::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        net.registerMessage(id(), StockMarketGraphS2C.class, StockMarketGraphS2C::toBytes,
                StockMarketGraphS2C::new, StockMarketGraphS2C::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
    }

    public static <MSG> void sendToServer(MSG pMessage) {
        INSTANCE.sendToServer(pMessage);
    }

    /**
     * PacketDistributor.PLAYER sends only over this one player's connection.
     */
    public static <MSG> void sendToPlayer(MSG pMessage, ServerPlayer pPlayer) {
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> pPlayer), pMessage);
    }
}
