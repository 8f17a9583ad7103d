/*
 * Block entity behind the stock market block: it owns a two-slot container and a two-value data
 * object. As a MenuProvider it names the screen by a translation key and builds a StockMarketMenu
 * that is handed this entity and that same data object, while drops() passes the whole container
 * to Containers.m_19002_.
 */
package net.syvidor.cowboyscreatures.block.entity;

import net.syvidor.cowboyscreatures.screen.StockMarketMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Holds two slots of contents and two values of menu data, and opens the StockMarketMenu.
 */
public class StockMarketBlockEntity extends BlockEntity implements MenuProvider {
    /**
     * Slots 0 and 1; drops() passes this whole container, so both slots are what comes out.
     */
    private final SimpleContainer itemHandler = new SimpleContainer(2);
    protected final ContainerData data = new SimpleContainerData(2);

    public StockMarketBlockEntity(BlockPos pPos, BlockState pState) {
        // The type comes from the registered STOCKMARKET_BE, so an entity can only be built once
        // block entity types are registered; get() fails before that.
        super(ModBlockEntities.STOCKMARKET_BE.get(), pPos, pState);
    }

    /**
     * Drops the contents at this entity's position.
     */
    public void drops() {
        Containers.m_19002_(this.f_58857_, this.f_58858_, itemHandler);
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("block.cowboyscreatures.stockmarket_block");
    }

    @Override
    public AbstractContainerMenu m_7208_(int pContainerId, Inventory pPlayerInventory, Player pPlayer) {
        // Each opening builds a fresh menu but hands it this entity and this entity's own data
        // object, so every viewer of one block reads the same two values.
        return new StockMarketMenu(pContainerId, pPlayerInventory, this, this.data);
    }

    public void tick(Level pLevel, BlockPos pPos, BlockState pState) {

    }
}
