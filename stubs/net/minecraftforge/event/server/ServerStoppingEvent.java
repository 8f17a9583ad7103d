// Stand-in for Forge's ServerStoppingEvent: posted before the world is saved.
package net.minecraftforge.event.server;

import net.minecraft.server.MinecraftServer;

public class ServerStoppingEvent extends ServerLifecycleEvent {
    public ServerStoppingEvent(MinecraftServer pServer) {
        super(pServer);
    }
}
