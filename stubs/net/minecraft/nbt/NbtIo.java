// Stand-in for Minecraft's NbtIo: a gzipped file holding one unnamed root compound.
package net.minecraft.nbt;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class NbtIo {
    public static void writeCompressed(CompoundTag pTag, File pFile) throws IOException {
        try (DataOutputStream output = new DataOutputStream(new GZIPOutputStream(new FileOutputStream(pFile)))) {
            output.writeByte(pTag.m_7060_());
            output.writeUTF("");
            pTag.m_6434_(output);
        }
    }

    public static CompoundTag readCompressed(File pFile) throws IOException {
        try (DataInputStream input = new DataInputStream(new GZIPInputStream(new FileInputStream(pFile)))) {
            if (input.readByte() != 10) {
                throw new IOException("Root tag must be a named compound tag");
            }
            input.readUTF();
            return CompoundTag.read(input);
        }
    }
}
