// Stand-in for Minecraft's DimensionDataStorage: SavedData by name, kept in the world's data/NAME.dat.
package net.minecraft.world.level.storage;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    private final File dataFolder;

    public DimensionDataStorage(File pDataFolder) {
        this.dataFolder = pDataFolder;
    }

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> pLoad, Supplier<T> pCreate, String pName) { // computeIfAbsent
        SavedData data = cache.get(pName);
        if (data == null) {
            File file = new File(dataFolder, pName + ".dat");
            // A read failure throws here; Minecraft logs it and makes the data with pCreate
            // instead.
            try {
                data = file.exists() ? pLoad.apply(NbtIo.readCompressed(file).m_128469_("data")) : pCreate.get();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            cache.put(pName, data);
        }
        return (T) data;
    }

    public void m_164855_(String pName, SavedData pData) { // set
        cache.put(pName, pData);
    }

    public void save() {
        dataFolder.mkdirs();
        cache.forEach((name, data) -> data.m_77757_(new File(dataFolder, name + ".dat")));
    }
}
