// Stand-in for Minecraft's BlockBehaviour: only its Properties here; the behaviour is in Block.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    protected BlockBehaviour(BlockBehaviour.Properties pProperties) {
    }

    public static class Properties {
        public static Properties m_284310_() { // of
            return new Properties();
        }
    }
}
