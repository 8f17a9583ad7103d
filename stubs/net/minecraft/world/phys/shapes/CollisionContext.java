// Stand-in for Minecraft's CollisionContext: no entity is asking.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
    static CollisionContext m_82749_() { // empty
        return new CollisionContext() {
        };
    }
}
