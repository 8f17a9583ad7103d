// Stand-in for Minecraft's IntArrayTag.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Equality compares array identity here, while Minecraft's IntArrayTag compares contents.
 */
public record IntArrayTag(int[] value) implements Tag {
    @Override
    public byte m_7060_() {
        return 11;
    }

    @Override
    public void m_6434_(DataOutput pOutput) throws IOException {
        pOutput.writeInt(value.length);
        for (int i : value) {
            pOutput.writeInt(i);
        }
    }

    static IntArrayTag read(DataInput pInput) throws IOException {
        int[] value = new int[pInput.readInt()];
        for (int i = 0; i < value.length; i++) {
            value[i] = pInput.readInt();
        }
        return new IntArrayTag(value);
    }
}
