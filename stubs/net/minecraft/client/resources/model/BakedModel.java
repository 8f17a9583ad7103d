// Stand-in for Minecraft's BakedModel.
package net.minecraft.client.resources.model;

public interface BakedModel {
    boolean m_7539_(); // isGui3d

    boolean m_7547_(); // usesBlockLight
}
