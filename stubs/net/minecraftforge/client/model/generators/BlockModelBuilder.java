// Stand-in for Forge's BlockModelBuilder.
package net.minecraftforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public class BlockModelBuilder extends ModelBuilder<BlockModelBuilder> {
    public BlockModelBuilder(ResourceLocation pLocation, ExistingFileHelper pExistingFileHelper) {
        super(pLocation, pExistingFileHelper);
    }
}
