// Stand-in for Minecraft's ListTag: tags of one type, in order.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();
    private byte type;

    @Override
    public byte m_7060_() {
        return 9;
    }

    public byte m_7264_() { // getElementType
        return type;
    }

    public CompoundTag m_128728_(int pIndex) { // getCompound
        // A bad index throws here, while Minecraft returns an empty compound.
        return list.get(pIndex) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    @Override
    public Tag get(int pIndex) {
        return list.get(pIndex);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public void add(int pIndex, Tag pTag) {
        // Minecraft throws on a mismatched tag type, but here the list's type just follows the
        // newest tag.
        type = pTag.m_7060_();
        list.add(pIndex, pTag);
    }

    @Override
    public Tag set(int pIndex, Tag pTag) {
        return list.set(pIndex, pTag);
    }

    @Override
    public Tag remove(int pIndex) {
        return list.remove(pIndex);
    }

    @Override
    public void m_6434_(DataOutput pOutput) throws IOException {
        pOutput.writeByte(type);
        pOutput.writeInt(list.size());
        for (Tag tag : list) {
            tag.m_6434_(pOutput);
        }
    }

    static ListTag read(DataInput pInput) throws IOException {
        ListTag tag = new ListTag();
        byte type = pInput.readByte();
        for (int i = pInput.readInt(); i > 0; i--) {
            tag.add(Tag.read(type, pInput));
        }
        return tag;
    }
}
