// Stand-in for Minecraft's ContainerData: numbers a menu keeps in step.
package net.minecraft.world.inventory;

public interface ContainerData {
    int m_6413_(int pIndex); // get

    void m_8050_(int pIndex, int pValue); // set

    int m_6499_(); // getCount
}
