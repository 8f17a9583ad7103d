// Stand-in for Minecraft's BlockEntityType: one kind of block entity; the block's m_142194_ makes them here.
package net.minecraft.world.level.block.entity;

import com.mojang.datafixers.types.Type;
import net.minecraft.world.level.block.Block;

public class BlockEntityType<T extends BlockEntity> {
    private final BlockEntitySupplier<? extends T> factory;

    private BlockEntityType(BlockEntitySupplier<? extends T> pFactory) {
        this.factory = pFactory;
    }

    public interface BlockEntitySupplier<T extends BlockEntity> {
        T m_155267_(net.minecraft.core.BlockPos pPos, net.minecraft.world.level.block.state.BlockState pState); // create
    }

    public static final class Builder<T extends BlockEntity> {
        private final BlockEntitySupplier<? extends T> factory;

        private Builder(BlockEntitySupplier<? extends T> pFactory) {
            this.factory = pFactory;
        }

        /**
         * pValidBlocks is ignored here; Minecraft's builder keeps them as the blocks the type is
         * valid for.
         */
        public static <T extends BlockEntity> Builder<T> m_155273_(BlockEntitySupplier<? extends T> pFactory, Block... pValidBlocks) { // of
            return new Builder<>(pFactory);
        }

        public BlockEntityType<T> m_58966_(Type<?> pDataType) { // build
            return new BlockEntityType<>(factory);
        }
    }
}
