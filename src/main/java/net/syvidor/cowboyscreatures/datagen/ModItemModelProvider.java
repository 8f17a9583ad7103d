/*
 * Generates item model files. Each listed item gets a model with parent item/generated and a
 * single layer0 texture in the cowboyscreatures namespace. The helper called decides the texture
 * folder: foodItem reads from item/foods/, tokenItem from item/tokens/, and simpleItem from item/
 * itself. Both the model name and the texture file name come from the m_135815_() value of the
 * item's registry id, so each texture file must carry that exact name.
 */
package net.syvidor.cowboyscreatures.datagen;

import net.syvidor.cowboyscreatures.item.ModItems;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

public class ModItemModelProvider extends ItemModelProvider {
    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "cowboyscreatures", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // Food items take their textures from the foods subfolder.
        foodItem(ModItems.MAN_MEAT);
        foodItem(ModItems.MAN_MEAT_COOKED);

        // TOKENS
        tokenItem(ModItems.TOKEN_DIRT);
        tokenItem(ModItems.TOKEN_WOOD);
        tokenItem(ModItems.TOKEN_STONE);
        tokenItem(ModItems.TOKEN_GLASS);

        tokenItem(ModItems.TOKEN_COPPER);
        tokenItem(ModItems.TOKEN_IRON);
        tokenItem(ModItems.TOKEN_GOLD);
        tokenItem(ModItems.TOKEN_DIAMOND);
        tokenItem(ModItems.TOKEN_NETHERITE);
        tokenItem(ModItems.TOKEN_RANCH);

        // CAPITALITE is the only item here textured straight from item/ with no subfolder.
        simpleItem(ModItems.CAPITALITE);
    }

    /**
     * For an item whose id path is "abc", this writes model "abc" with texture
     * cowboyscreatures:item/abc.
     */
    private ItemModelBuilder simpleItem(RegistryObject<Item> item) {
        return withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/generated")).texture("layer0",
                new ResourceLocation("cowboyscreatures", "item/" + item.getId().m_135815_()));
    }

    /**
     * Same as simpleItem but with "tokens/" inserted: path "abc" reads
     * cowboyscreatures:item/tokens/abc.
     */
    private ItemModelBuilder tokenItem(RegistryObject<Item> item) {
        return withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/generated")).texture("layer0",
                new ResourceLocation("cowboyscreatures", "item/" + "tokens/" +item.getId().m_135815_()));
    }

    /**
     * Same again with "foods/" inserted: path "abc" reads cowboyscreatures:item/foods/abc.
     */
    private ItemModelBuilder foodItem(RegistryObject<Item> item) {
        return withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/generated")).texture("layer0",
                new ResourceLocation("cowboyscreatures", "item/" + "foods/" + item.getId().m_135815_()));
    }
}
