/*
 * Data generator for block state and model files. APPLEMAN_BLOCK gets one cube model textured
 * alike on all sides plus a matching item model. STOCKMARKET_BLOCK gets one model per direction
 * value and a separate item model. The stock market paths are written by hand as unchecked files,
 * so those model files must be supplied alongside the generated output.
 */
package net.syvidor.cowboyscreatures.datagen;

import net.syvidor.cowboyscreatures.block.ModBlocks;
import net.minecraft.core.Direction;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ConfiguredModel;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockStateProvider extends BlockStateProvider {
    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, "cowboyscreatures", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        blockWithItem(ModBlocks.APPLEMAN_BLOCK);
        directionalBlockWithItem(ModBlocks.STOCKMARKET_BLOCK);
    }

    private void blockWithItem(RegistryObject<Block> blockRegistryObject) {
        simpleBlockWithItem(blockRegistryObject.get(), cubeAll(blockRegistryObject.get()));
    }

    private void directionalBlockWithItem(RegistryObject<Block> blockRegistryObject) {
        getVariantBuilder(blockRegistryObject.get()).forAllStates(state -> {
            // Every state of the block is visited. The direction read from f_61374_ is turned into
            // a name by m_122433_() and appended to the model path; for a name of "north", the
            // path would be block/stockmarket_block_north.
            Direction dir = state.m_61143_(BlockStateProperties.f_61374_);

            String dirName = dir.m_122433_();

            // The path prefix is fixed to stockmarket_block rather than taken from
            // blockRegistryObject, so any other block passed here would still point at the stock
            // market models.
            return ConfiguredModel.builder().modelFile(new ModelFile.UncheckedModelFile(modLoc("block/stockmarket_block_" + dirName))).build();
        });

        // The item uses block/stockmarket_block, a model separate from the per-direction ones,
        // which must also exist.
        simpleBlockItem(blockRegistryObject.get(), new ModelFile.UncheckedModelFile(modLoc("block/stockmarket_block")));
    }
}
