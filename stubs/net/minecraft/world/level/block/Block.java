// Stand-in for Minecraft's Block: its states, placement, outline, removal and use.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
    protected final StateDefinition<Block, BlockState> f_49792_; // stateDefinition
    private BlockState defaultState;

    public Block(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        this.m_7926_(builder);
        this.f_49792_ = builder.m_61101_(BlockState::new);
        this.m_49959_(this.f_49792_.m_61090_());
    }

    public static VoxelShape m_49796_(double pX1, double pY1, double pZ1, double pX2, double pY2, double pZ2) { // box
        return new VoxelShape(pX1 / 16, pY1 / 16, pZ1 / 16, pX2 / 16, pY2 / 16, pZ2 / 16);
    }

    protected final void m_49959_(BlockState pState) { // registerDefaultState
        this.defaultState = pState;
    }

    public final BlockState m_49966_() { // defaultBlockState
        return defaultState;
    }

    public StateDefinition<Block, BlockState> m_49965_() { // getStateDefinition
        return f_49792_;
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) { // createBlockStateDefinition
    }

    public BlockState m_5573_(BlockPlaceContext pContext) { // getStateForPlacement
        return m_49966_();
    }

    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) { // getShape
        return m_49796_(0, 0, 0, 16, 16, 16);
    }

    public RenderShape m_7514_(BlockState pState) { // getRenderShape
        return RenderShape.MODEL;
    }

    /**
     * A block entity goes with its block when the block itself changes.
     */
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) { // onRemove
        if (this instanceof EntityBlock && pState.m_60734_() != pNewState.m_60734_()) {
            pLevel.m_46747_(pPos);
        }
    }

    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) { // use
        return InteractionResult.PASS;
    }

    @Override
    public Item m_5456_() {
        return Item.m_41439_(this);
    }

    @Override
    public String toString() {
        return "Block{" + ForgeRegistries.BLOCKS.getKey(this) + "}";
    }
}
