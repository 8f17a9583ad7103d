// Stand-in for Minecraft's SavedData: data kept with the world, written to its file when dirty.
package net.minecraft.world.level.saveddata;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;

public abstract class SavedData {
    private boolean dirty;

    public abstract CompoundTag m_7176_(CompoundTag pCompoundTag); // save

    public void m_77762_() { // setDirty
        dirty = true;
    }

    public void m_77757_(File pFile) { // save(File)
        if (dirty) {
            CompoundTag root = new CompoundTag();
            root.m_128365_("data", m_7176_(new CompoundTag()));
            try {
                NbtIo.writeCompressed(root, pFile);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            dirty = false;
        }
    }
}
