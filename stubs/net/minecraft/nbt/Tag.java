// Stand-in for Minecraft's Tag: one NBT value, written and read in NBT's binary form.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public interface Tag {
    byte m_7060_(); // getId

    void m_6434_(DataOutput pOutput) throws IOException; // write

    static Tag read(byte pId, DataInput pInput) throws IOException {
        return switch (pId) {
            case 8 -> new StringTag(pInput.readUTF());
            case 9 -> ListTag.read(pInput);
            case 10 -> CompoundTag.read(pInput);
            case 11 -> IntArrayTag.read(pInput);
            default -> throw new IOException("Unknown tag type " + pId);
        };
    }
}
