// Stand-in for Forge's VariantBlockStateBuilder: a block state file with one variant per state.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;
import java.util.StringJoiner;
import java.util.function.Function;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class VariantBlockStateBuilder {
    private final Block owner;
    private final JsonObject variants = new JsonObject();

    VariantBlockStateBuilder(Block pOwner) {
        this.owner = pOwner;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel[]> pMapper) {
        for (BlockState state : owner.m_49965_().m_61056_()) {
            StringJoiner key = new StringJoiner(",");
            state.values().forEach((property, value) -> key.add(property.name() + "=" + ((Property) property).m_6940_(value)));
            // Only the first model is kept; Forge writes all returned models, picked at random by
            // weight.
            setModel(key.toString(), pMapper.apply(state)[0].model);
        }
        return this;
    }

    void setModel(String pKey, ModelFile pModel) {
        JsonObject variant = new JsonObject();
        variant.addProperty("model", pModel.getLocation().toString());
        variants.add(pKey, variant);
    }

    JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.add("variants", variants);
        return json;
    }
}
