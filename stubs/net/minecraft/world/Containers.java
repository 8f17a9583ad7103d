// Stand-in for Minecraft's Containers: drops a container's contents into the world.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;

public class Containers {
    public static void m_19002_(Level pLevel, BlockPos pPos, Container pContainer) { // dropContents
        for (int i = 0; i < pContainer.m_6643_(); i++) {
            ItemEntity item = new ItemEntity(pLevel, pPos.x() + 0.5, pPos.y() + 0.5, pPos.z() + 0.5, pContainer.m_8020_(i));
            item.m_32060_();
            pLevel.m_7967_(item);
        }
    }
}
