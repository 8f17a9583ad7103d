// Stand-in for Minecraft's RandomSource.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    float m_188501_(); // nextFloat

    static RandomSource m_216327_() { // create
        return new Random()::nextFloat;
    }
}
