// Stand-in for Minecraft's BlockState: a block and a value for each of its properties.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public record BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
    public Block m_60734_() { // getBlock
        return block;
    }

    public <T extends Comparable<T>> T m_61143_(Property<T> pProperty) { // getValue
        if (!values.containsKey(pProperty)) {
            throw new IllegalArgumentException("Cannot get property " + pProperty.name() + " as it does not exist in " + block);
        }
        return pProperty.type().cast(values.get(pProperty));
    }

    /**
     * Builds a new record and takes any value; Minecraft returns a shared state and rejects values
     * the property lacks.
     */
    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> pProperty, V pValue) { // setValue
        if (!values.containsKey(pProperty)) {
            throw new IllegalArgumentException("Cannot set property " + pProperty.name() + " as it does not exist in " + block);
        }
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(pProperty, pValue);
        return new BlockState(block, changed);
    }
}
