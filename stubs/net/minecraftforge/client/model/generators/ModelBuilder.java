// Stand-in for Forge's ModelBuilder: a generated model's parent and textures; a texture must exist.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile {
    private final ExistingFileHelper existingFileHelper;
    private ModelFile parent;
    private final JsonObject textures = new JsonObject();

    protected ModelBuilder(ResourceLocation pLocation, ExistingFileHelper pExistingFileHelper) {
        super(pLocation);
        this.existingFileHelper = pExistingFileHelper;
    }

    @SuppressWarnings("unchecked")
    public T parent(ModelFile pParent) {
        this.parent = pParent;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T texture(String pKey, ResourceLocation pTexture) {
        if (!existingFileHelper.exists(pTexture, "textures", ".png")) {
            throw new IllegalArgumentException("Texture " + pTexture + " does not exist in any known resource pack");
        }
        textures.addProperty(pKey, pTexture.toString());
        return (T) this;
    }

    /**
     * Fails on a null parent and keeps the minecraft namespace; Forge omits a missing parent and
     * writes minecraft paths bare.
     */
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("parent", parent.getLocation().toString());
        if (textures.size() > 0) {
            json.add("textures", textures);
        }
        return json;
    }
}
