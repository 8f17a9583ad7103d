// Stand-in for Minecraft's AbstractArrow: shot from a rotation; no flight is simulated.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class AbstractArrow extends Entity {
    private double dx;
    private double dy;
    private double dz;

    protected AbstractArrow(Level pLevel, LivingEntity pShooter) {
        super(pLevel);
        m_6034_(pShooter.m_20185_(), pShooter.m_20186_() + 1.52, pShooter.m_20189_());
    }

    /**
     * Ignores pInaccuracy and pShooter, unlike Minecraft, which adds random spread and the
     * shooter's own motion.
     */
    public void m_37251_(Entity pShooter, float pXRot, float pYRot, float pRoll, float pVelocity, float pInaccuracy) { // shootFromRotation
        double rad = Math.PI / 180;
        double x = -Math.sin(pYRot * rad) * Math.cos(pXRot * rad);
        double y = -Math.sin((pXRot + pRoll) * rad);
        double z = Math.cos(pYRot * rad) * Math.cos(pXRot * rad);
        double scale = pVelocity / Math.sqrt(x * x + y * y + z * z);
        dx = x * scale;
        dy = y * scale;
        dz = z * scale;
    }

    public double speed() {
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
}
