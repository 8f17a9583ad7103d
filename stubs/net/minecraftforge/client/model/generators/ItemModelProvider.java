// Stand-in for Forge's ItemModelProvider: writes the item models it is given.
package net.minecraftforge.client.model.generators;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final ExistingFileHelper existingFileHelper;
    private final List<ItemModelBuilder> models = new ArrayList<>();

    public ItemModelProvider(PackOutput pOutput, String pModid, ExistingFileHelper pExistingFileHelper) {
        this.output = pOutput;
        this.modid = pModid;
        this.existingFileHelper = pExistingFileHelper;
    }

    protected abstract void registerModels();

    /**
     * pParent is not checked here; Forge's provider throws when no model exists at pParent.
     */
    public ItemModelBuilder withExistingParent(String pName, ResourceLocation pParent) {
        ItemModelBuilder model = new ItemModelBuilder(new ResourceLocation(modid, "item/" + pName), existingFileHelper)
                .parent(new ModelFile.UncheckedModelFile(pParent));
        models.add(model);
        return model;
    }

    @Override
    public void run() throws IOException {
        registerModels();
        for (ItemModelBuilder model : models) {
            DataProvider.saveStable(model.toJson(), output.getOutputFolder().resolve("assets/" + modid + "/models/" + model.getLocation().m_135815_() + ".json"));
        }
    }
}
