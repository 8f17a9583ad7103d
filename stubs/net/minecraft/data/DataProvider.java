// Stand-in for Minecraft's DataProvider: writes its JSON files when run.
package net.minecraft.data;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public interface DataProvider {
    void run() throws IOException;

    static void saveStable(JsonElement pJson, Path pPath) throws IOException {
        Files.createDirectories(pPath.getParent());
        // Minecraft's saveStable also sorts keys and skips unchanged files.
        Files.writeString(pPath, new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(pJson) + "\n");
    }
}
