// Stand-in for Minecraft's BlockEntity: its type, level and position.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    private final BlockEntityType<?> type;
    public Level f_58857_; // level
    protected final BlockPos f_58858_; // worldPosition

    /**
     * pState is ignored; Minecraft's BlockEntity keeps it as its block state.
     */
    public BlockEntity(BlockEntityType<?> pType, BlockPos pPos, BlockState pState) {
        this.type = pType;
        this.f_58858_ = pPos;
    }

    public BlockPos m_58899_() { // getBlockPos
        return f_58858_;
    }

    public BlockEntityType<?> m_58903_() { // getType
        return type;
    }
}
