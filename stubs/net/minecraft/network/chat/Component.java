// Stand-in for Minecraft's Component: literal or translated text.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    static MutableComponent m_237113_(String pText) { // literal
        return new MutableComponent(pText, null);
    }

    static MutableComponent m_237115_(String pKey) { // translatable
        return new MutableComponent(null, pKey);
    }

    static MutableComponent m_237110_(String pKey, Object... pArgs) { // translatable
        return new MutableComponent(null, pKey, pArgs);
    }

    static Component m_130674_(String pText) { // nullToEmpty
        return m_237113_(pText == null ? "" : pText);
    }
}
