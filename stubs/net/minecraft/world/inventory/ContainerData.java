// Stand-in for Minecraft's ContainerData: numbers a menu keeps in step; the mod reads none of them.
package net.minecraft.world.inventory;

public interface ContainerData {
}
