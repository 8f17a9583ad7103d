package net.syvidor.cowboyscreatures.networking.packet;

import java.util.function.Supplier;

import net.syvidor.cowboyscreatures.screen.StockMarketScreen;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent after each trade. It carries nothing; the open screen refreshes on its next frame.
 */
public class StockMarketS2CTransact {

    public StockMarketS2CTransact(){

    }

    public StockMarketS2CTransact(FriendlyByteBuf buf){

    }

    public void toBytes(FriendlyByteBuf buf){

    }

    public boolean handle(Supplier<NetworkEvent.Context> contextSupplier){

        NetworkEvent.Context context = contextSupplier.get();

        context.enqueueWork(() -> {

            StockMarketScreen.shouldUpdate = true;

        });

        return true;
    }

}
