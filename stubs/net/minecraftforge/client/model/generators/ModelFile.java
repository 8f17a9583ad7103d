// Stand-in for Forge's ModelFile: a model's location.
package net.minecraftforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;

public abstract class ModelFile {
    private final ResourceLocation location;

    protected ModelFile(ResourceLocation pLocation) {
        this.location = pLocation;
    }

    public ResourceLocation getLocation() {
        return location;
    }

    public static class UncheckedModelFile extends ModelFile {
        public UncheckedModelFile(ResourceLocation pLocation) {
            super(pLocation);
        }
    }
}
