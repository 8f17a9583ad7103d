// Stand-in for Minecraft's MutableComponent: a key reads through the lang files on the classpath, or as itself.
package net.minecraft.network.chat;

import com.google.gson.JsonParser;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class MutableComponent implements Component {
    private static Map<String, String> language;
    private final String text;
    private final String key;
    private final Object[] args;

    MutableComponent(String pText, String pKey, Object... pArgs) {
        this.text = pText;
        this.key = pKey;
        this.args = pArgs;
    }

    @Override
    public String getString() {
        if (text != null) {
            return text;
        }
        Object[] strings = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            strings[i] = args[i] instanceof Component component ? component.getString() : args[i];
        }
        String format = language().getOrDefault(key, key);
        // String.format accepts any specifier, such as %d, while Minecraft's translation parser
        // allows only %s, %n$s and %%.
        return args.length == 0 ? format : String.format(format, strings);
    }

    @Override
    public String toString() {
        return getString();
    }

    private static synchronized Map<String, String> language() {
        if (language == null) {
            language = new HashMap<>();
            try {
                for (URL assets : Collections.list(MutableComponent.class.getClassLoader().getResources("assets"))) {
                    File[] namespaces = "file".equals(assets.getProtocol()) ? new File(assets.toURI()).listFiles() : null;
                    for (File namespace : namespaces == null ? new File[0] : namespaces) {
                        File lang = new File(namespace, "lang/en_us.json");
                        if (lang.isFile()) {
                            try (InputStreamReader reader = new InputStreamReader(lang.toURI().toURL().openStream(), StandardCharsets.UTF_8)) {
                                JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(e -> language.put(e.getKey(), e.getValue().getAsString()));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException("Cannot read the lang files", e);
            }
        }
        return language;
    }
}
