// Stand-in for Forge's NetworkEvent: only its Context, whose queued work runs at once.
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;
import net.minecraft.server.level.ServerPlayer;
import standin.Game;

public class NetworkEvent {
    public static class Context {
        private final ServerPlayer sender;

        public Context(ServerPlayer pSender) {
            this.sender = pSender;
        }

        public ServerPlayer getSender() {
            return sender;
        }

        /**
         * An exception in the work is logged and the game goes on.
         */
        public CompletableFuture<Void> enqueueWork(Runnable pWork) {
            try {
                pWork.run();
            } catch (RuntimeException e) {
                Game.log("error: " + e);
            }
            return CompletableFuture.completedFuture(null);
        }
    }
}
