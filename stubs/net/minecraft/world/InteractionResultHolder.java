// Stand-in for Minecraft's InteractionResultHolder: a result and the stack it leaves in the hand.
package net.minecraft.world;

public record InteractionResultHolder<T>(InteractionResult result, T object) {
    public static <T> InteractionResultHolder<T> m_19096_(T pObject) { // consume
        return new InteractionResultHolder<>(InteractionResult.CONSUME, pObject);
    }

    public static <T> InteractionResultHolder<T> m_19098_(T pObject) { // pass
        return new InteractionResultHolder<>(InteractionResult.PASS, pObject);
    }
}
