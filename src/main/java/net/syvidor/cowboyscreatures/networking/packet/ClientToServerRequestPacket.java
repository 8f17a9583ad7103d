/*
 * Client-to-server price quote for a mineral, carrying mineral type, amount and a buy/sell flag,
 * serialized as int, int, boolean. On the server, handle looks the mineral up through
 * ModEvents.getMineral and asks for multiBuyPrice or multiSellPrice of the amount. It replies with
 * a ServerToClientResponsePacket holding that price. No inventory is read or changed; it only
 * quotes.
 */
package net.syvidor.cowboyscreatures.networking.packet;

import java.util.function.Supplier;

import net.syvidor.cowboyscreatures.event.ModEvents;
import net.syvidor.cowboyscreatures.networking.ModMessages;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class ClientToServerRequestPacket {
    private final int mineralType;
    private final int amount;
    private boolean buying = true;

    public ClientToServerRequestPacket(int mineralType, int amount, boolean buying){

        this.mineralType = mineralType;
        this.amount = amount;
        this.buying = buying;

    }

    /**
     * Reads the fields in exactly the order toBytes writes them; changing one side without the
     * other shifts every field.
     */
    public ClientToServerRequestPacket(FriendlyByteBuf buf){

        this.mineralType = buf.readInt();
        this.amount = buf.readInt();
        this.buying = buf.readBoolean();

    }

    public void toBytes(FriendlyByteBuf buf){

        buf.writeInt(mineralType);
        buf.writeInt(amount);
        buf.writeBoolean(buying);

    }

    public boolean handle(Supplier<NetworkEvent.Context> contextSupplier){

        NetworkEvent.Context context = contextSupplier.get();

        // Work is deferred with enqueueWork; when there is no sender, the work ends and no reply
        // is sent.
        context.enqueueWork(() -> {

            ServerPlayer player = context.getSender();

            if(player != null){

                long price;

                if(buying) {

                    price = ModEvents.getMineral(mineralType).multiBuyPrice(amount);

                } else{

                    price = ModEvents.getMineral(mineralType).multiSellPrice(amount);

                }

                ModMessages.sendToPlayer(new ServerToClientResponsePacket(price), player);

            }

        });

        return true;
    }

}
