/*
 * Client request for price-history points of one mineral over a chosen graph span. The server
 * reads the mineral's data array backwards from index MAX_DATA - 1, so the first point sent is the
 * last entry. It answers with StockMarketGraphS2C carrying the points and the same graphType.
 */
package net.syvidor.cowboyscreatures.networking.packet;

import java.util.ArrayList;
import java.util.function.Supplier;

import net.syvidor.cowboyscreatures.event.ModEvents;
import net.syvidor.cowboyscreatures.networking.ModMessages;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class StockMarketGraphC2S {

    private final int mineralType;
    private final int graphType;

    private final int TICK_HOUR = 50;
    private final int TWO_HOUR_GRAPH = 108;
    private final int MAX_DATA = 8400;

    private final int DATA_DIVISOR = 162;
    /**
     * Rebuilt on each handled request; it only holds the points gathered for the reply.
     */
    ArrayList<Integer> priceList;

    public StockMarketGraphC2S(int mineralType, int pGraphType){

        this.mineralType = mineralType;
        graphType = pGraphType;

    }

    public StockMarketGraphC2S(FriendlyByteBuf buf){

        this.mineralType = buf.readInt();
        this.graphType = buf.readInt();

    }

    public void toBytes(FriendlyByteBuf buf){

        buf.writeInt(mineralType);
        buf.writeInt(graphType);

    }

    public boolean handle(Supplier<NetworkEvent.Context> contextSupplier){

        NetworkEvent.Context context = contextSupplier.get();

        context.enqueueWork(() -> {

            ServerPlayer player = context.getSender();

            if(player != null){

                int[] data = ModEvents.getMineral(mineralType).getData();

                priceList = new ArrayList<>();

                // short graphs take the newest points; longer ones sample spaced points backwards from the newest
                if(graphType <= 2) {

                    for (int i = 0; i < TWO_HOUR_GRAPH; i++) {

                        // Takes 108 consecutive entries from index 8399 down to 8292.
                        priceList.add(data[MAX_DATA - i - 1]);

                    }

                } else{

                    // Integer division: graphType 24 gives 1200 / 162 = 7, so indices run 8399,
                    // 8392, 8385, and onward for up to 162 points.
                    int DATA_SPACER = (TICK_HOUR * graphType) / DATA_DIVISOR;

                    for (int i = 0; i < DATA_DIVISOR; i++) {

                        int index = MAX_DATA - (i * DATA_SPACER) - 1;

                        // Stops early instead of failing when the spacing walks below 0 or past
                        // the array's length.
                        if (index < 0 || index >= data.length)
                            break;

                        priceList.add(data[index]);

                    }

                }

                // Unboxed into an int[] for the reply packet's array field.
                int[] returnData = priceList.stream().mapToInt(Integer::intValue).toArray();

                ModMessages.sendToPlayer(new StockMarketGraphS2C(returnData, graphType), player);

            }

        });

        return true;
    }
}
