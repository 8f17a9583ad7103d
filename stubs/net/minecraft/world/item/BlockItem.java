// Stand-in for Minecraft's BlockItem: the item form of a block.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    public BlockItem(Block pBlock, Item.Properties pProperties) {
        super(pProperties);
        BY_BLOCK.put(pBlock, this);
    }
}
