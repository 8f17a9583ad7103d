// Stand-in for Minecraft's MenuType, with Forge's create from extra data.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.network.IContainerFactory;

public class MenuType<T extends AbstractContainerMenu> {
    private final IContainerFactory<T> factory;

    public MenuType(IContainerFactory<T> pFactory) {
        this.factory = pFactory;
    }

    public T create(int pContainerId, Inventory pInventory, FriendlyByteBuf pExtraData) {
        return factory.create(pContainerId, pInventory, pExtraData);
    }
}
