// Stand-in for Minecraft's BlockPos: a block's whole-number position.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public int m_123341_() { // getX
        return x;
    }

    public int m_123342_() { // getY
        return y;
    }

    public int m_123343_() { // getZ
        return z;
    }

    @Override
    public String toString() {
        return x + "," + y + "," + z;
    }
}
