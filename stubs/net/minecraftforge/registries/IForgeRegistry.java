// Stand-in for Forge's IForgeRegistry: what the mod asks of a registry.
package net.minecraftforge.registries;

import com.mojang.serialization.Codec;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    ResourceLocation getKey(V pValue);

    V getValue(ResourceLocation pKey);

    Codec<V> getCodec();
}
