// Stand-in for Forge's BlockStateProvider: writes block states, their block models and block item models.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final ExistingFileHelper existingFileHelper;
    private final Map<Block, VariantBlockStateBuilder> states = new LinkedHashMap<>();
    private final Map<ResourceLocation, JsonObject> models = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput pOutput, String pModid, ExistingFileHelper pExistingFileHelper) {
        this.output = pOutput;
        this.modid = pModid;
        this.existingFileHelper = pExistingFileHelper;
    }

    protected abstract void registerStatesAndModels();

    public ResourceLocation modLoc(String pName) {
        return new ResourceLocation(modid, pName);
    }

    private String name(Block pBlock) {
        return ForgeRegistries.BLOCKS.getKey(pBlock).m_135815_();
    }

    public ModelFile cubeAll(Block pBlock) {
        // The texture here is named under this provider's mod id, while Forge's cubeAll names it
        // under the namespace of the block's own registry name; the two differ only for a block
        // registered by another mod.
        ModelBuilder<?> model = new BlockModelBuilder(modLoc("block/" + name(pBlock)), existingFileHelper)
                .parent(new ModelFile.UncheckedModelFile(new ResourceLocation("block/cube_all")))
                .texture("all", modLoc("block/" + name(pBlock)));
        models.put(model.getLocation(), model.toJson());
        return model;
    }

    public VariantBlockStateBuilder getVariantBuilder(Block pBlock) {
        return states.computeIfAbsent(pBlock, VariantBlockStateBuilder::new);
    }

    public void simpleBlockWithItem(Block pBlock, ModelFile pModel) {
        getVariantBuilder(pBlock).setModel("", pModel);
        simpleBlockItem(pBlock, pModel);
    }

    public void simpleBlockItem(Block pBlock, ModelFile pModel) {
        ModelBuilder<?> model = new ItemModelBuilder(modLoc("item/" + name(pBlock)), existingFileHelper).parent(pModel);
        models.put(model.getLocation(), model.toJson());
    }

    @Override
    public void run() throws IOException {
        registerStatesAndModels();
        Path assets = output.getOutputFolder().resolve("assets/" + modid);
        for (Map.Entry<Block, VariantBlockStateBuilder> state : states.entrySet()) {
            DataProvider.saveStable(state.getValue().toJson(), assets.resolve("blockstates/" + name(state.getKey()) + ".json"));
        }
        for (Map.Entry<ResourceLocation, JsonObject> model : models.entrySet()) {
            DataProvider.saveStable(model.getValue(), assets.resolve("models/" + model.getKey().m_135815_() + ".json"));
        }
    }
}
