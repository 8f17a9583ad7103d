// Stand-in for Minecraft's RecipeCategory: the recipe book folder of an advancement.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    MISC("misc");

    private final String recipeFolderName;

    RecipeCategory(String pRecipeFolderName) {
        this.recipeFolderName = pRecipeFolderName;
    }

    public String m_247710_() { // getFolderName
        return recipeFolderName;
    }
}
