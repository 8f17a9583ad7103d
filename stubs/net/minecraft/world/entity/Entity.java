// Stand-in for Minecraft's Entity: a level, a position and a rotation.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    protected Level level;
    private double x;
    private double y;
    private double z;
    protected float xRot;
    protected float yRot;

    protected Entity(Level pLevel) {
        this.level = pLevel;
    }

    public Level m_9236_() { // level
        return level;
    }

    public void setLevel(Level pLevel) {
        this.level = pLevel;
    }

    public Vec3 m_20182_() { // position
        return new Vec3(x, y, z);
    }

    public BlockPos m_20183_() { // blockPosition
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public double m_20185_() { // getX
        return x;
    }

    public double m_20186_() { // getY
        return y;
    }

    public double m_20189_() { // getZ
        return z;
    }

    public float m_146909_() { // getXRot
        return xRot;
    }

    public float m_146908_() { // getYRot
        return yRot;
    }

    /**
     * Only stores the coordinates in this stub; Minecraft's setPos also moves the entity's
     * bounding box to the new position.
     */
    public void m_6034_(double pX, double pY, double pZ) { // setPos
        this.x = pX;
        this.y = pY;
        this.z = pZ;
    }

    public double m_20275_(double pX, double pY, double pZ) { // distanceToSqr
        return (x - pX) * (x - pX) + (y - pY) * (y - pY) + (z - pZ) * (z - pZ);
    }
}
