/*
 * Server-to-client reply holding one long price, written and read as a single long. On receipt,
 * the enqueued work stores the price through the static StockMarketScreen.setCost.
 */
package net.syvidor.cowboyscreatures.networking.packet;

import java.util.function.Supplier;

import net.syvidor.cowboyscreatures.screen.StockMarketScreen;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class ServerToClientResponsePacket {

    private final long price;

    public ServerToClientResponsePacket(long price){

        this.price = price;

    }

    public ServerToClientResponsePacket(FriendlyByteBuf buf){

        this.price = buf.readLong();

    }

    public void toBytes(FriendlyByteBuf buf){

        buf.writeLong(price);

    }

    public boolean handle(Supplier<NetworkEvent.Context> contextSupplier){

        NetworkEvent.Context context = contextSupplier.get();

        // setCost is static, so the price goes into state shared by the screen class rather than a
        // particular screen instance.
        context.enqueueWork(() -> {

            StockMarketScreen.setCost(this.price);

        });

        return true;
    }

}
