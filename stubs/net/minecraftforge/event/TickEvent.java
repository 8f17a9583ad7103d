// Stand-in for Forge's TickEvent: the server tick, posted at its start and at its end.
package net.minecraftforge.event;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.eventbus.api.Event;

public class TickEvent extends Event {
    public final Phase phase;

    protected TickEvent(Phase pPhase) {
        this.phase = pPhase;
    }

    public enum Phase {
        START,
        END
    }

    public static class ServerTickEvent extends TickEvent {
        private final MinecraftServer server;

        public ServerTickEvent(Phase pPhase, MinecraftServer pServer) {
            super(pPhase);
            this.server = pServer;
        }

        public MinecraftServer getServer() {
            return server;
        }
    }
}
