// Stand-in for Minecraft's Vec3.
package net.minecraft.world.phys;

public class Vec3 {
    public final double f_82479_; // x
    public final double f_82480_; // y
    public final double f_82481_; // z

    public Vec3(double pX, double pY, double pZ) {
        this.f_82479_ = pX;
        this.f_82480_ = pY;
        this.f_82481_ = pZ;
    }
}
