// Stand-in for Minecraft's CompoundTag: named tags; a missing or mistyped one reads as empty.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    @Override
    public byte m_7060_() {
        return 10;
    }

    public void m_128359_(String pKey, String pValue) { // putString
        tags.put(pKey, new StringTag(pValue));
    }

    public void m_128385_(String pKey, int[] pValue) { // putIntArray
        tags.put(pKey, new IntArrayTag(pValue));
    }

    public Tag m_128365_(String pKey, Tag pValue) { // put
        // A null value is stored here, while Minecraft's put throws for it.
        return tags.put(pKey, pValue);
    }

    public String m_128461_(String pKey) { // getString
        return tags.get(pKey) instanceof StringTag tag ? tag.value() : "";
    }

    public int[] m_128465_(String pKey) { // getIntArray
        return tags.get(pKey) instanceof IntArrayTag tag ? tag.value() : new int[0];
    }

    public CompoundTag m_128469_(String pKey) { // getCompound
        return tags.get(pKey) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    public ListTag m_128437_(String pKey, int pType) { // getList
        return tags.get(pKey) instanceof ListTag tag && (tag.isEmpty() || tag.m_7264_() == pType) ? tag : new ListTag();
    }

    @Override
    public void m_6434_(DataOutput pOutput) throws IOException {
        for (Map.Entry<String, Tag> entry : tags.entrySet()) {
            pOutput.writeByte(entry.getValue().m_7060_());
            pOutput.writeUTF(entry.getKey());
            entry.getValue().m_6434_(pOutput);
        }
        pOutput.writeByte(0);
    }

    static CompoundTag read(DataInput pInput) throws IOException {
        CompoundTag tag = new CompoundTag();
        for (byte type = pInput.readByte(); type != 0; type = pInput.readByte()) {
            String key = pInput.readUTF();
            // Only the string, list, compound and int-array types can be read, and no size or
            // depth limit applies, unlike Minecraft's accounted reading.
            tag.tags.put(key, Tag.read(type, pInput));
        }
        return tag;
    }
}
