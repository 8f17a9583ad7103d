// Stand-in for Minecraft's ResourceKey: a registry name and a location within it.
package net.minecraft.resources;

import net.minecraft.core.Registry;

public class ResourceKey<T> {
    private final ResourceLocation registryName;
    private final ResourceLocation location;

    private ResourceKey(ResourceLocation pRegistryName, ResourceLocation pLocation) {
        this.registryName = pRegistryName;
        this.location = pLocation;
    }

    public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> pRegistry, ResourceLocation pLocation) { // create
        // A new key is made on each call, while Minecraft interns keys so that equal keys share
        // one object.
        return new ResourceKey<>(pRegistry.location, pLocation);
    }

    public static <T> ResourceKey<Registry<T>> m_135788_(ResourceLocation pLocation) { // createRegistryKey
        return new ResourceKey<>(new ResourceLocation("root"), pLocation);
    }

    public ResourceLocation m_135782_() { // location
        return location;
    }

    @Override
    public boolean equals(Object pOther) {
        return pOther instanceof ResourceKey<?> other && other.registryName.equals(registryName) && other.location.equals(location);
    }

    @Override
    public int hashCode() {
        return registryName.hashCode() * 31 + location.hashCode();
    }
}
