// Stand-in for Forge's GlobalLootModifierProvider: writes each modifier by its own codec, and the list of them.
package net.minecraftforge.common.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import java.io.IOException;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public abstract class GlobalLootModifierProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final Map<String, JsonObject> toSerialize = new LinkedHashMap<>();

    public GlobalLootModifierProvider(PackOutput pOutput, String pModid) {
        this.output = pOutput;
        this.modid = pModid;
    }

    protected abstract void start();

    @SuppressWarnings("unchecked")
    public <T extends IGlobalLootModifier> void add(String pModifier, T pInstance) {
        Codec<T> codec = (Codec<T>) pInstance.codec();
        JsonObject json = new JsonObject();
        json.addProperty("type", ForgeRegistry.get(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS).getKey(codec).toString());
        codec.encode(pInstance).getAsJsonObject().entrySet().forEach(entry -> json.add(entry.getKey(), entry.getValue()));
        toSerialize.put(pModifier, json);
    }

    @Override
    public void run() throws IOException {
        start();
        Path data = output.getOutputFolder().resolve("data");
        JsonArray entries = new JsonArray();
        for (Map.Entry<String, JsonObject> modifier : toSerialize.entrySet()) {
            DataProvider.saveStable(modifier.getValue(), data.resolve(modid + "/loot_modifiers/" + modifier.getKey() + ".json"));
            entries.add(modid + ":" + modifier.getKey());
        }
        JsonObject list = new JsonObject();
        // This stub always writes false; Forge's provider also defaults to false but lets a
        // subclass call replacing() to write true.
        list.addProperty("replace", false);
        list.add("entries", entries);
        DataProvider.saveStable(list, data.resolve("forge/loot_modifiers/global_loot_modifiers.json"));
    }
}
