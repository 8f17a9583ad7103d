// Stand-in for Minecraft's InteractionResult.
package net.minecraft.world;

/**
 * Lacks FAIL and CONSUME_PARTIAL.
 */
public enum InteractionResult {
    SUCCESS,
    CONSUME,
    PASS;

    public static InteractionResult m_19078_(boolean pClientSide) { // sidedSuccess
        return pClientSide ? SUCCESS : CONSUME;
    }
}
