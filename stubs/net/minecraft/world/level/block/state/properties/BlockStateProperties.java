// Stand-in for Minecraft's BlockStateProperties: the one property the mod uses.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public class BlockStateProperties {
    public static final DirectionProperty f_61374_ = new DirectionProperty("facing", // HORIZONTAL_FACING
            Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
}
