// Stand-in for Minecraft's StateDefinition: every combination of its properties' values.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final List<S> states;

    private StateDefinition(List<S> pStates) {
        this.states = pStates;
    }

    public S m_61090_() { // any
        return states.get(0);
    }

    public List<S> m_61056_() { // getPossibleStates
        return states;
    }

    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O pOwner) {
            this.owner = pOwner;
        }

        /**
         * Duplicates pass here; Minecraft's builder throws when a property is added twice.
         */
        public Builder<O, S> m_61104_(Property<?>... pProperties) { // add
            properties.addAll(List.of(pProperties));
            return this;
        }

        public StateDefinition<O, S> m_61101_(BiFunction<O, Map<Property<?>, Comparable<?>>, S> pFactory) { // create
            List<Map<Property<?>, Comparable<?>>> combinations = List.of(new LinkedHashMap<>());
            for (Property<?> property : properties) {
                List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
                for (Map<Property<?>, Comparable<?>> combination : combinations) {
                    for (Comparable<?> value : property.values()) {
                        Map<Property<?>, Comparable<?>> map = new LinkedHashMap<>(combination);
                        map.put(property, value);
                        next.add(map);
                    }
                }
                combinations = next;
            }
            List<S> states = new ArrayList<>();
            combinations.forEach(values -> states.add(pFactory.apply(owner, values)));
            return new StateDefinition<>(states);
        }
    }
}
