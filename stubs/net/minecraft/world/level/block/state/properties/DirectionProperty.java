// Stand-in for Minecraft's DirectionProperty.
package net.minecraft.world.level.block.state.properties;

import java.util.List;
import net.minecraft.core.Direction;

public class DirectionProperty extends Property<Direction> {
    public DirectionProperty(String pName, Direction... pValues) {
        super(pName, Direction.class, List.of(pValues));
    }

    @Override
    public String m_6940_(Direction pValue) {
        return pValue.m_122433_();
    }
}
