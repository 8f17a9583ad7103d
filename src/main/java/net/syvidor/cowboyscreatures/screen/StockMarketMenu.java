/*
 * Container menu for the stock market block with no slots of its own, only the player's inventory
 * and hotbar. The buffer constructor looks up the block entity at a position read from the extra
 * data. Both constructors end in the main one, which casts the entity, keeps the level and adds
 * slots in a fixed order. Whether the menu stays open is checked against the block at the entity's
 * position.
 */
package net.syvidor.cowboyscreatures.screen;

import net.syvidor.cowboyscreatures.block.ModBlocks;
import net.syvidor.cowboyscreatures.block.entity.StockMarketBlockEntity;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public class StockMarketMenu extends AbstractContainerMenu {
    public final StockMarketBlockEntity blockEntity;
    private final Level level;
    private final ContainerData data;

    public ServerLevel serverLevel;

    /**
     * Reads a block position from extraData with m_130135_, fetches the block entity there from
     * the player's level, and supplies a fresh two-entry SimpleContainerData.
     */
    public StockMarketMenu(int pContainerId, Inventory inv, FriendlyByteBuf extraData) {
        this(pContainerId, inv, inv.f_35978_.m_9236_().m_7702_(extraData.m_130135_()), new SimpleContainerData(2));
    }

    public StockMarketMenu(int pContainerId, Inventory inv, BlockEntity entity, ContainerData data) {
        super(ModMenuTypes.STOCKMARKET_MENU.get(), pContainerId);
        m_38869_(inv, 2);
        // Throws ClassCastException if the entity at that position is of another kind.
        this.blockEntity = ((StockMarketBlockEntity) entity);
        this.data = data;
        this.level = inv.f_35978_.m_9236_();


        // This order fixes menu slot numbers: indexes 0 to 26 are the 27 inventory slots and 27 to
        // 35 the hotbar.
        addPlayerInventory(inv);
        addPlayerHotbar(inv);
    }

    @Override
    public ItemStack m_7648_(Player pPlayer, int pIndex) {
        // Returns ItemStack.f_41583_ for every slot index.
        return ItemStack.f_41583_;
    }

    @Override
    public boolean m_6875_(Player pPlayer) {
        return m_38889_(ContainerLevelAccess.m_39289_(level, blockEntity.m_58899_()), pPlayer, ModBlocks.STOCKMARKET_BLOCK.get());
    }

    private void addPlayerInventory(Inventory playerInventory) {
        for (int i = 0; i < 3; ++i) {
            for(int l = 0; l < 9; ++l) {
                // Covers inventory indexes 9 to 35; e.g. row 1, column 2 maps to index 2 + 9 + 9 =
                // 20 at (212, 183).
                this.m_38897_(new Slot(playerInventory, l + i * 9 + 9, 176 + l * 18, 165 + i * 18));
            }
        }
    }

    private void addPlayerHotbar(Inventory playerInventory) {
        for (int i = 0; i < 9; ++i) {
            // Hotbar slot i sits at y 223, 4 pixels below the end of the last inventory row (201 +
            // 18).
            this.m_38897_(new Slot(playerInventory, i, 176 + i * 18, 223));
        }
    }
}
