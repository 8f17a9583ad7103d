/*
 * Tests of the generated data and of the man meat loot modifier. One test runs the game in data
 * mode into a temporary folder, requires the output to match src/generated/resources file for file
 * and then spot-checks a few values; the others kill the player 400 times and decode the committed
 * loot modifier JSON to see which tables it feeds.
 */
package net.syvidor.cowboyscreatures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.syvidor.cowboyscreatures.loot.ModLootModifiers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Game;

class DataAndLootTest {
    private static final Path COMMITTED = Path.of("src/generated/resources");

    /**
     * Lists regular files as paths relative to root, sorted, so two trees compare with a single
     * list equality; the try block closes the walk stream, which holds open directory handles.
     */
    private static List<Path> files(Path root) throws IOException {
        try (Stream<Path> files = Files.walk(root)) {
            return files.filter(Files::isRegularFile).map(root::relativize).sorted().toList();
        }
    }

    private static JsonObject json(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    @Test
    void theDataRunWritesTheCommittedFiles(@TempDir Path out) throws Exception {
        // --data makes this run write its generated files into out, which is then compared with
        // the committed tree.
        Game.main(new String[]{"--data", out.toString()});

        // The file lists are compared first, so an absent or extra file fails before any content
        // check; for a content mismatch the relative path is the failure message.
        assertEquals(files(COMMITTED), files(out));
        for (Path file : files(out)) {
            assertEquals(Files.readString(COMMITTED.resolve(file)), Files.readString(out.resolve(file)), file.toString());
        }
        JsonObject variants = json(out.resolve("assets/cowboyscreatures/blockstates/stockmarket_block.json")).getAsJsonObject("variants");
        // The models are collected into a set, so a size of 4 means the four facing variants each
        // use a different model rather than sharing one.
        Set<String> models = variants.keySet().stream().map(k -> variants.getAsJsonObject(k).get("model").getAsString()).collect(Collectors.toSet());
        assertEquals(Set.of("facing=north", "facing=south", "facing=east", "facing=west"), variants.keySet());
        assertEquals(4, models.size());
        assertEquals("minecraft:crafting_shaped", json(out.resolve("data/cowboyscreatures/recipes/stockmarket_block.json")).get("type").getAsString());
        assertEquals(9, json(out.resolve("data/minecraft/recipes/apple.json")).getAsJsonObject("result").get("count").getAsInt());
        assertEquals(200, json(out.resolve("data/cowboyscreatures/recipes/man_meat_cooked_from_smelting_man_meat.json")).get("cookingtime").getAsInt());
        // The man meat modifier must carry exactly two conditions.
        assertEquals(2, json(out.resolve("data/cowboyscreatures/loot_modifiers/meat_from_player.json")).getAsJsonArray("conditions").size());
    }

    @Test
    void playersDropManMeatAboutHalfTheTime(@TempDir Path world) throws Exception {
        Game game = new Game(world);
        int drops = 0;
        // Each "die" either prints one man meat drop or none; 400 deaths at one chance in two
        // expect 200 drops.
        for (int i = 0; i < 400; i++) {
            drops += game.run("die").contains("entity item cowboyscreatures:man_meat x1 at 0,64,0") ? 1 : 0;
        }

        // Accepts 141 to 259 drops; at a 50% chance the standard deviation over 400 deaths is 10,
        // so the bounds lie six deviations from 200 and a correct chance fails only very rarely.
        assertTrue(drops > 140 && drops < 260, "drops: " + drops);
    }

    @Test
    void noOtherLootTableGetsManMeat() throws Exception {
        JsonObject json = json(COMMITTED.resolve("data/cowboyscreatures/loot_modifiers/meat_from_player.json"));
        IGlobalLootModifier modifier = (IGlobalLootModifier) ModLootModifiers.ADD_ITEM.get().decode(json);
        // Every random draw returns 0.0, so a random roll cannot be what stops a drop; the two
        // calls then differ only in the loot table id.
        RandomSource alwaysPasses = () -> 0.0f;

        // Both calls start from empty loot, so whatever the result holds came from the modifier
        // alone.
        ObjectArrayList<ItemStack> zombie = modifier.apply(new ObjectArrayList<>(), new LootContext(new ResourceLocation("entities/zombie"), alwaysPasses));
        ObjectArrayList<ItemStack> player = modifier.apply(new ObjectArrayList<>(), new LootContext(new ResourceLocation("entities/player"), alwaysPasses));

        assertEquals(0, zombie.size());
        assertEquals("cowboyscreatures:man_meat", player.get(0).m_41720_().toString());
    }
}
