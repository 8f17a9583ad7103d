/*
 * Generates recipes. MAN_MEAT_SMELTABLES gets one cooking recipe per entry yielding
 * MAN_MEAT_COOKED. A shaped recipe makes APPLEMAN_BLOCK from a full grid of one item, and a
 * shapeless recipe turns the block back into nine of that item. A shaped recipe with five keys
 * makes STOCKMARKET_BLOCK. Cooking recipes go through m_246272_ or m_245412_, which each pass
 * their own serializer and name suffix to m_245809_, and every recipe gets m_126132_ criteria
 * built from one of its inputs.
 */
package net.syvidor.cowboyscreatures.datagen;

import java.util.List;
import java.util.function.Consumer;

import net.syvidor.cowboyscreatures.block.ModBlocks;
import net.syvidor.cowboyscreatures.item.ModItems;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;

public class ModRecipeProvider extends RecipeProvider implements IConditionBuilder {
        /**
         * List.of calls ModItems.MAN_MEAT.get() when this class initialises, so the item must
         * already be registered before the provider class loads.
         */
        private static final List<ItemLike> MAN_MEAT_SMELTABLES = List.of(ModItems.MAN_MEAT.get());

    public ModRecipeProvider(PackOutput pOutput) {
        super(pOutput);
    }

    @Override
    protected void m_245200_(Consumer<FinishedRecipe> pWriter) {
        // Cooking values: 0.5 experience, 200 cooking time and group "man_meat". One recipe is
        // written per list entry, so here exactly one.
        m_246272_(pWriter, MAN_MEAT_SMELTABLES, RecipeCategory.MISC, ModItems.MAN_MEAT_COOKED.get(), 0.5f, 200, "man_meat");

        // Three "AAA" rows need nine of item f_42410_ and yield one block; the shapeless recipe
        // below reverses this at the same nine-to-one ratio.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, ModBlocks.APPLEMAN_BLOCK.get(),1)
                .m_126130_("AAA")
                .m_126130_("AAA")
                .m_126130_("AAA")
                .m_126127_('A', Items.f_42410_)
                .m_126132_(m_176602_(Items.f_42410_), m_125977_(Items.f_42410_)).m_176498_(pWriter);

        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, ModBlocks.STOCKMARKET_BLOCK.get(),1)
                .m_126130_(" G ")
                .m_126130_("HCI")
                .m_126130_("IRI")
                .m_126127_('G', Items.f_41904_)
                .m_126127_('I', Items.f_42416_)
                .m_126127_('C', Items.f_42009_)
                .m_126127_('H', Items.f_42155_)
                .m_126127_('R', Items.f_42153_)
                .m_126132_(m_176602_(Items.f_42416_), m_125977_(Items.f_42416_)).m_176498_(pWriter);

        // The output count of 9 matches the nine inputs of the shaped recipe above, so a round
        // trip neither gains nor loses items.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, Items.f_42410_, 9)
                .m_126209_(ModBlocks.APPLEMAN_BLOCK.get())
                .m_126132_(m_176602_(ModBlocks.APPLEMAN_BLOCK.get()), m_125977_(ModBlocks.APPLEMAN_BLOCK.get()))
                .m_176498_(pWriter);
    }

    /**
     * Smelting variant: serializer f_44091_ and recipe name suffix "_from_smelting".
     */
    protected static void m_246272_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup) {
        m_245809_(pFinishedRecipeConsumer, RecipeSerializer.f_44091_, pIngredients, pCategory, pResult, pExperience, pCookingTime, pGroup, "_from_smelting");
    }

    /**
     * Blasting variant: serializer f_44092_ and suffix "_from_blasting", with otherwise the same
     * arguments as m_246272_.
     */
    protected static void m_245412_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup) {
        m_245809_(pFinishedRecipeConsumer, RecipeSerializer.f_44092_, pIngredients, pCategory, pResult, pExperience, pCookingTime, pGroup, "_from_blasting");
    }

    /**
     * Each ingredient gets its own recipe, id "cowboyscreatures:" + m_176632_(result) + suffix +
     * "_" + m_176632_(ingredient). If those names were "cooked" and "raw" with the smelting
     * suffix, the id would be cowboyscreatures:cooked_from_smelting_raw. An empty list writes
     * nothing, and a repeated ingredient would produce the same id twice.
     */
    protected static void m_245809_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, RecipeSerializer<? extends AbstractCookingRecipe> pCookingSerializer, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup, String pRecipeName) {
        for(ItemLike itemlike : pIngredients) {
            SimpleCookingRecipeBuilder.m_247607_(Ingredient.m_43929_(itemlike), pCategory, pResult, pExperience, pCookingTime, pCookingSerializer)
                    .m_126145_(pGroup).m_126132_(m_176602_(itemlike), m_125977_(itemlike))
                    .m_176500_(pFinishedRecipeConsumer, "cowboyscreatures:" + m_176632_(pResult) + pRecipeName + "_" + m_176632_(itemlike));
        }
    }
}
