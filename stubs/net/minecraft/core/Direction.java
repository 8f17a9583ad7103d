// Stand-in for Minecraft's Direction.
package net.minecraft.core;

import java.util.Locale;

public enum Direction {
    DOWN,
    UP,
    NORTH,
    SOUTH,
    WEST,
    EAST;

    public Direction m_122424_() { // getOpposite
        return values()[ordinal() ^ 1];
    }

    public String m_122433_() { // getName
        return name().toLowerCase(Locale.ROOT);
    }
}
