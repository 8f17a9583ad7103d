// Stand-in for Minecraft's FriendlyByteBuf: netty's buffer with Minecraft's var-ints, arrays and positions.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.DuplicatedByteBuf;
import net.minecraft.core.BlockPos;

@SuppressWarnings("deprecation")
public class FriendlyByteBuf extends DuplicatedByteBuf {
    public FriendlyByteBuf(ByteBuf pSource) {
        super(pSource);
    }

    public FriendlyByteBuf m_130130_(int pValue) { // writeVarInt
        while ((pValue & -128) != 0) {
            writeByte(pValue & 127 | 128);
            pValue >>>= 7;
        }
        writeByte(pValue);
        return this;
    }

    public int m_130242_() { // readVarInt
        int value = 0;
        int shift = 0;
        byte b;
        do {
            b = readByte();
            value |= (b & 127) << shift;
            shift += 7;
            if (shift > 35) {
                throw new RuntimeException("VarInt too big");
            }
        } while ((b & 128) == 128);
        return value;
    }

    public FriendlyByteBuf m_130089_(int[] pArray) { // writeVarIntArray
        m_130130_(pArray.length);
        for (int i : pArray) {
            m_130130_(i);
        }
        return this;
    }

    public int[] m_130100_() { // readVarIntArray
        // The length is not checked against the readable bytes, unlike Minecraft, which throws
        // when it exceeds them.
        int[] array = new int[m_130242_()];
        for (int i = 0; i < array.length; i++) {
            array[i] = m_130242_();
        }
        return array;
    }

    public FriendlyByteBuf m_130064_(BlockPos pPos) { // writeBlockPos, as three ints here
        writeInt(pPos.x());
        writeInt(pPos.y());
        writeInt(pPos.z());
        return this;
    }

    public BlockPos m_130135_() { // readBlockPos
        return new BlockPos(readInt(), readInt(), readInt());
    }
}
