// Stand-in for Minecraft's MinecraftServer: one world folder with one level, the overworld.
package net.minecraft.server;

import java.io.File;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class MinecraftServer {
    private final ServerLevel overworld;

    public MinecraftServer(File pWorldFolder) {
        this.overworld = new ServerLevel(pWorldFolder);
    }

    public ServerLevel m_129880_(ResourceKey<Level> pDimension) { // getLevel
        return pDimension.equals(Level.f_46428_) ? overworld : null;
    }
}
