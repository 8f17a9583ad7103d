// Stand-in for Minecraft's SimpleContainerData: a number of values, all 0, that nothing here reads.
package net.minecraft.world.inventory;

public class SimpleContainerData implements ContainerData {
    private final int[] ints;

    public SimpleContainerData(int pSize) {
        this.ints = new int[pSize];
    }
}
