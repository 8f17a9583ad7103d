// Stand-in for Minecraft's ContainerLevelAccess: the level and position a menu belongs to.
package net.minecraft.world.inventory;

import java.util.function.BiFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public interface ContainerLevelAccess {
    <T> T m_39299_(BiFunction<Level, BlockPos, T> pFunction, T pDefault); // evaluate

    static ContainerLevelAccess m_39289_(Level pLevel, BlockPos pPos) { // create
        return new ContainerLevelAccess() {
            @Override
            public <T> T m_39299_(BiFunction<Level, BlockPos, T> pFunction, T pDefault) {
                return pFunction.apply(pLevel, pPos);
            }
        };
    }
}
