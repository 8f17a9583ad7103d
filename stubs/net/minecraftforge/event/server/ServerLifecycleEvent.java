// Stand-in for Forge's ServerLifecycleEvent: carries the server.
package net.minecraftforge.event.server;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.eventbus.api.Event;

public class ServerLifecycleEvent extends Event {
    private final MinecraftServer server;

    public ServerLifecycleEvent(MinecraftServer pServer) {
        this.server = pServer;
    }

    public MinecraftServer getServer() {
        return server;
    }
}
