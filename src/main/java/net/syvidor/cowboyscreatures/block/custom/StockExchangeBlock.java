/*
 * A block that owns a StockMarketBlockEntity. It creates that entity at its position, opens the
 * entity's screen for the player on the server when used, and hands the entity a ticker on the
 * server only. It calls the entity's drops() when the block is replaced by a different block. A
 * FACING property defaults to NORTH and is set again at placement, while every state shares one
 * fixed SHAPE.
 */
package net.syvidor.cowboyscreatures.block.custom;

import net.syvidor.cowboyscreatures.block.entity.ModBlockEntities;
import net.syvidor.cowboyscreatures.block.entity.StockMarketBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

public class StockExchangeBlock extends BaseEntityBlock {

    /**
     * The shape spans 0 to 16 on x and z but 0 to 18 on y, so it is taller than it is wide.
     */
    public static final VoxelShape SHAPE = Block.m_49796_(0, 0, 0, 16, 18, 16);
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    public StockExchangeBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // The default state carries FACING = NORTH. m_5573_ replaces that value when the block is
        // placed, so NORTH only holds for states built without a placement context.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return SHAPE;
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }

    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // The m_60734_() values of the old and new state are compared, so a replacement that keeps
        // the same block, such as a new FACING value, does not call drops().
        if (pState.m_60734_() != pNewState.m_60734_()) {
            BlockEntity blockEntity = pLevel.m_7702_(pPos);
            if (blockEntity instanceof StockMarketBlockEntity) {
                ((StockMarketBlockEntity) blockEntity).drops();
            }
        }
        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // Only the non-client branch opens the screen, and it casts pPlayer to ServerPlayer on
        // that side. A block at pPos without a StockMarketBlockEntity throws IllegalStateException
        // instead of returning a result.
        if (!pLevel.m_5776_()) {
            BlockEntity entity = pLevel.m_7702_(pPos);
            if (entity instanceof StockMarketBlockEntity) {
                NetworkHooks.openScreen(((ServerPlayer)pPlayer), (StockMarketBlockEntity)entity, pPos);
            } else {
                throw new IllegalStateException("Our Container provider is missing!");
            }
        }
        // The result depends only on m_5776_(), the same flag that chose the branch above, so each
        // side answers consistently for one interaction.
        return InteractionResult.m_19078_(pLevel.m_5776_());
    }

    @Nullable
    @Override
    public <T extends BlockEntity>BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // No ticker on the client side means tick() only ever runs on the server copy of the
        // entity.
        if (pLevel.m_5776_()) {
            return null;
        }

        // The helper gets both the requested type and STOCKMARKET_BE, tying the ticker to that
        // registered type; the lambda forwards level, pos and state to the entity's tick().
        return m_152132_(pBlockEntityType, ModBlockEntities.STOCKMARKET_BE.get(), (level, pos, state, entity) -> entity.tick(level, pos, state));
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new StockMarketBlockEntity(pPos, pState);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING must be declared here, or the constructor and m_5573_ could not set it on this
        // block's states.
        builder.m_61104_(FACING);
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Placement starts from m_49966_() and changes only FACING, taken from the context's
        // m_8125_() direction passed through m_122424_().
        return m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }
}
