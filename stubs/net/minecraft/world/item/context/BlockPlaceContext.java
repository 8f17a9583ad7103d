// Stand-in for Minecraft's BlockPlaceContext: where a block goes and which way the player looks.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public record BlockPlaceContext(BlockPos pos, Direction horizontalDirection) {
    public Direction m_8125_() { // getHorizontalDirection
        return horizontalDirection;
    }
}
