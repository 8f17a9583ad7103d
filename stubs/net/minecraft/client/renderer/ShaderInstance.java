// Stand-in for Minecraft's ShaderInstance: only a type here.
package net.minecraft.client.renderer;

public class ShaderInstance {
}
