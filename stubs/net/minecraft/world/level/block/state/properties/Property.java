// Stand-in for Minecraft's Property: a named block state property and its values.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final Class<T> type;
    private final List<T> values;

    protected Property(String pName, Class<T> pType, List<T> pValues) {
        this.name = pName;
        this.type = pType;
        this.values = pValues;
    }

    public String name() {
        return name;
    }

    public Class<T> type() {
        return type;
    }

    public List<T> values() {
        return values;
    }

    public abstract String m_6940_(T pValue); // getName
}
