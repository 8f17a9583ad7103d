// Stand-in for Forge's ForgeRegistry: one registry's entries in the order they were registered.
package net.minecraftforge.registries;

import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private static final Map<ResourceKey<?>, ForgeRegistry<?>> REGISTRIES = new LinkedHashMap<>();
    private final ResourceKey<? extends Registry<V>> key;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    private ForgeRegistry(ResourceKey<? extends Registry<V>> pKey) {
        this.key = pKey;
    }

    @SuppressWarnings("unchecked")
    public static <V> ForgeRegistry<V> get(ResourceKey<? extends Registry<V>> pKey) {
        return (ForgeRegistry<V>) REGISTRIES.computeIfAbsent(pKey, k -> new ForgeRegistry<>(pKey));
    }

    public ResourceKey<? extends Registry<V>> getRegistryKey() {
        return key;
    }

    public void register(ResourceLocation pId, V pValue) {
        if (entries.putIfAbsent(pId, pValue) != null) {
            throw new IllegalStateException("Duplicate registration " + pId);
        }
        keys.put(pValue, pId);
    }

    public Map<ResourceLocation, V> getEntries() {
        return entries;
    }

    @Override
    public ResourceLocation getKey(V pValue) {
        return keys.get(pValue);
    }

    @Override
    public V getValue(ResourceLocation pKey) {
        return entries.get(pKey);
    }

    @Override
    public Codec<V> getCodec() {
        // Encoding a value with no key throws here and an unknown id decodes to null, where
        // Forge's codec reports an error result instead.
        return Codec.of(value -> new JsonPrimitive(getKey(value).toString()), json -> getValue(new ResourceLocation(json.getAsString())));
    }
}
