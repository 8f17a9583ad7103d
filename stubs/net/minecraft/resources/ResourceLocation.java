// Stand-in for Minecraft's ResourceLocation: a namespace and a path, "minecraft" when none is given.
package net.minecraft.resources;

public class ResourceLocation implements Comparable<ResourceLocation> {
    private final String namespace;
    private final String path;

    public ResourceLocation(String pNamespace, String pPath) {
        this.namespace = pNamespace;
        this.path = pPath;
    }

    public ResourceLocation(String pLocation) {
        // Unlike Minecraft, no characters are checked here, and ":x" gives an empty namespace,
        // where Minecraft gives minecraft:x.
        this(pLocation.contains(":") ? pLocation.substring(0, pLocation.indexOf(':')) : "minecraft",
                pLocation.substring(pLocation.indexOf(':') + 1));
    }

    public String m_135815_() { // getPath
        return path;
    }

    public String m_135827_() { // getNamespace
        return namespace;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }

    @Override
    public boolean equals(Object pOther) {
        return pOther instanceof ResourceLocation other && other.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public int compareTo(ResourceLocation pOther) {
        return toString().compareTo(pOther.toString());
    }
}
