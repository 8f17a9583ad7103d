// Stand-in for Forge's ConfiguredModel: the model one block state variant uses.
package net.minecraftforge.client.model.generators;

public class ConfiguredModel {
    public final ModelFile model;

    private ConfiguredModel(ModelFile pModel) {
        this.model = pModel;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private ModelFile model;

        public Builder modelFile(ModelFile pModel) {
            this.model = pModel;
            return this;
        }

        public ConfiguredModel[] build() {
            return new ConfiguredModel[]{new ConfiguredModel(model)};
        }
    }
}
