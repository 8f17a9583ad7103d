// Stand-in for Minecraft's ServerLevel: the server's overworld and its saved data.
package net.minecraft.server.level;

import java.io.File;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
    private final DimensionDataStorage dataStorage;

    public ServerLevel(File pWorldFolder) {
        super(false);
        this.dataStorage = new DimensionDataStorage(new File(pWorldFolder, "data"));
    }

    public DimensionDataStorage m_8895_() { // getDataStorage
        return dataStorage;
    }
}
