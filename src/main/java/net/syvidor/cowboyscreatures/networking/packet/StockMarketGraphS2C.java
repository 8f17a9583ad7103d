/*
 * Server reply carrying sampled graph points and their graphType. The array is written with the
 * buffer's m_130089_ before the int, and it is read back in the same order. On receipt, the
 * enqueued work hands both values to the static StockMarketScreen.updateGraphData.
 */
package net.syvidor.cowboyscreatures.networking.packet;

import java.util.function.Supplier;

import net.syvidor.cowboyscreatures.screen.StockMarketScreen;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class StockMarketGraphS2C {

    private final int[] data;
    private final int graphType;

    public StockMarketGraphS2C(int[] data, int graphType){

        this.data = data;
        this.graphType = graphType;

    }

    public StockMarketGraphS2C(FriendlyByteBuf buf){

        this.data = buf.m_130100_();
        this.graphType = buf.readInt();

    }

    public void toBytes(FriendlyByteBuf buf){

        buf.m_130089_(data);
        buf.writeInt(graphType);

    }

    public boolean handle(Supplier<NetworkEvent.Context> contextSupplier){

        NetworkEvent.Context context = contextSupplier.get();

        context.enqueueWork(() -> {

            StockMarketScreen.updateGraphData(data, graphType);

        });

        return true;
    }

}
