// Stand-in for Forge's SimpleChannel: each message is encoded to bytes, logged, and decoded on the other side.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import standin.Game;

public class SimpleChannel {
    private final ResourceLocation name;
    private final List<Message<?>> messages = new ArrayList<>();

    private record Message<M>(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> consumer, Optional<NetworkDirection> direction) {
        void receive(FriendlyByteBuf pBuffer, NetworkEvent.Context pContext) {
            M message = decoder.apply(pBuffer);
            consumer.accept(message, () -> pContext);
        }
    }

    public SimpleChannel(ResourceLocation pName) {
        this.name = pName;
    }

    public <M> void registerMessage(int pIndex, Class<M> pType, BiConsumer<M, FriendlyByteBuf> pEncoder, Function<FriendlyByteBuf, M> pDecoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> pConsumer, Optional<NetworkDirection> pDirection) {
        messages.add(new Message<>(pIndex, pType, pEncoder, pDecoder, pConsumer, pDirection));
    }

    public <M> void sendToServer(M pMessage) {
        deliver(pMessage, NetworkDirection.PLAY_TO_SERVER, Game.player());
    }

    /**
     * The target is never read and the handler runs in this same call, where Forge sends only to
     * the players the target names.
     */
    public <M> void send(PacketDistributor.PacketTarget pTarget, M pMessage) {
        deliver(pMessage, NetworkDirection.PLAY_TO_CLIENT, null);
    }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M pMessage, NetworkDirection pDirection, ServerPlayer pSender) {
        Message<M> out = (Message<M>) messages.stream().filter(m -> m.type == pMessage.getClass()).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("Unregistered message " + pMessage.getClass().getName()));
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        buffer.writeByte(out.index);
        out.encoder.accept(pMessage, buffer);
        Game.log("packet " + out.type.getSimpleName() + " to " + (pDirection == NetworkDirection.PLAY_TO_SERVER ? "server" : "client")
                + " (" + buffer.readableBytes() + " bytes)");

        // The bytes are read back at once in the same thread, with no connection between two
        // sides.
        byte index = buffer.readByte();
        Message<?> in = messages.stream().filter(m -> m.index == index).findFirst().orElseThrow();
        if (in.direction.isPresent() && in.direction.get() != pDirection) {
            Game.log("error: Received invalid message " + in.type.getName() + " on channel " + name);
            return;
        }
        in.receive(buffer, new NetworkEvent.Context(pSender));
    }
}
