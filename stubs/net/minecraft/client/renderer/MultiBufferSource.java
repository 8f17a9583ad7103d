// Stand-in for Minecraft's MultiBufferSource: nothing is buffered here.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
    class BufferSource implements MultiBufferSource {
    }
}
