// Stand-in for the game: loads the mod as Forge does, runs one world with one player, and takes typed commands.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringJoiner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Game {
    private static final StringBuilder OUTPUT = new StringBuilder();
    private static final DecimalFormat NUMBER = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
    private static String modId;
    private static boolean drawing;
    private static Game current;

    private final File world;
    private final ServerPlayer player;
    private MinecraftServer server;
    private ServerLevel level;
    private Minecraft minecraft;
    private final List<IGlobalLootModifier> lootModifiers = new ArrayList<>();

    /**
     * Loads the mod (once for the whole process, as registries are) and starts the world.
     */
    public Game(Path pWorld) throws Exception {
        load();
        this.world = pWorld.toFile();
        this.player = new ServerPlayer(null);
        player.m_6034_(0, 64, 0);
        start();
    }

    public static void main(String[] pArgs) throws Exception {
        Path world = Path.of("run/world");
        Path data = null;
        for (int i = 0; i + 1 < pArgs.length; i++) {
            if (pArgs[i].equals("--world")) {
                world = Path.of(pArgs[i + 1]);
            } else if (pArgs[i].equals("--data")) {
                data = Path.of(pArgs[i + 1]);
            }
        }
        if (data != null) {
            load();
            DataGenerator generator = new DataGenerator(data);
            FMLJavaModLoadingContext.get().getModEventBus().post(new GatherDataEvent(generator));
            generator.run();
            log("data written to " + data);
            return;
        }
        Game game = new Game(world);
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            if (!line.isBlank()) {
                game.run(line);
            }
        }
        game.stop();
    }

    public static void log(String pLine) {
        System.out.println(pLine);
        OUTPUT.append(pLine).append('\n');
    }

    /**
     * A draw of the open screen: printed only in the frame that the `screen` command asks for.
     */
    public static void draw(String pLine) {
        if (drawing) {
            log(pLine);
        }
    }

    public static String num(double pValue) {
        return NUMBER.format(pValue);
    }

    public static ServerPlayer player() {
        return current.player;
    }

    /**
     * Reads the mod id from META-INF/mods.toml, then constructs the @Mod class and registers the
     * event subscribers among the classes beside it, fills the registries and posts the setup events.
     */
    private static synchronized void load() throws Exception {
        if (modId != null) {
            return;
        }
        URL modsToml = Game.class.getClassLoader().getResource("META-INF/mods.toml");
        Matcher matcher = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(modsToml.openStream().readAllBytes(), StandardCharsets.UTF_8));
        if (!matcher.find()) {
            throw new IllegalStateException("No modId in " + modsToml);
        }
        modId = matcher.group(1);
        Path root = Path.of(modsToml.toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, Game.class.getClassLoader()));
            }
        }
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) {
                type.getConstructor().newInstance();
            }
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // The side list in value() is not read, so client-side subscribers register too; Forge
            // registers a subscriber only on the sides it lists.
            if (subscriber != null && subscriber.modid().equals(modId)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        Class.forName(Items.class.getName());
        Class.forName(Blocks.class.getName());
        List<ForgeRegistry<?>> registries = List.of(ForgeRegistry.get(ForgeRegistries.Keys.BLOCKS), ForgeRegistry.get(ForgeRegistries.Keys.ITEMS),
                ForgeRegistry.get(ForgeRegistries.Keys.BLOCK_ENTITY_TYPES), ForgeRegistry.get(ForgeRegistries.Keys.MENU_TYPES),
                ForgeRegistry.get(net.minecraft.core.registries.Registries.f_279569_),
                ForgeRegistry.get(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS));
        for (ForgeRegistry<?> registry : registries) {
            modBus.post(new RegisterEvent(registry.getRegistryKey()));
        }
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        for (ForgeRegistry<?> registry : registries) {
            StringJoiner ids = new StringJoiner(", ");
            registry.getEntries().keySet().stream().filter(id -> id.m_135827_().equals(modId)).forEach(id -> ids.add(id.toString()));
            log(registry.getRegistryKey().m_135782_() + ": " + ids);
        }
    }

    /**
     * Reads the global loot modifiers that every copy of the forge list on the classpath names,
     * then posts ServerStartedEvent.
     */
    private void start() throws Exception {
        server = new MinecraftServer(world);
        level = server.m_129880_(Level.f_46428_);
        player.setLevel(level);
        minecraft = new Minecraft(new LocalPlayer(player));
        current = this;
        lootModifiers.clear();
        ClassLoader loader = Game.class.getClassLoader();
        for (URL list : Collections.list(loader.getResources("data/forge/loot_modifiers/global_loot_modifiers.json"))) {
            JsonObject json = readJson(list).getAsJsonObject();
            if (json.get("replace").getAsBoolean()) {
                lootModifiers.clear();
            }
            for (JsonElement entry : json.getAsJsonArray("entries")) {
                ResourceLocation id = new ResourceLocation(entry.getAsString());
                JsonObject modifier = readJson(loader.getResource("data/" + id.m_135827_() + "/loot_modifiers/" + id.m_135815_() + ".json")).getAsJsonObject();
                lootModifiers.add((IGlobalLootModifier) ForgeRegistry.get(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS)
                        .getValue(new ResourceLocation(modifier.get("type").getAsString())).decode(modifier));
            }
        }
        MinecraftForge.EVENT_BUS.post(new ServerStartedEvent(server));
    }

    private static JsonElement readJson(URL pUrl) throws Exception {
        try (Reader reader = new InputStreamReader(pUrl.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }

    /**
     * ServerStoppingEvent comes first, then dirty saved data is written before ServerStoppedEvent,
     * as the game does.
     */
    public void stop() {
        if (minecraft.f_91080_ != null) {
            closeMenu();
        }
        MinecraftForge.EVENT_BUS.post(new ServerStoppingEvent(server));
        level.m_8895_().save();
        MinecraftForge.EVENT_BUS.post(new ServerStoppedEvent(server));
    }

    /**
     * Runs each command as typed, and returns what the game printed meanwhile.
     */
    public String run(String... pLines) {
        int start = OUTPUT.length();
        for (String line : pLines) {
            log("> " + line);
            try {
                command(line.trim().split("\\s+"), line.trim());
            } catch (Exception e) {
                log("error: " + e);
            }
            if (minecraft.f_91080_ != null) {
                frame(false);
            }
        }
        return OUTPUT.substring(start);
    }

    private void command(String[] pArgs, String pLine) throws Exception {
        switch (pArgs[0]) {
            case "give" -> {
                Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(pArgs[1]));
                if (item == null) {
                    log("unknown item " + pArgs[1]);
                } else {
                    // Whatever does not fit is lost here, while the game's give command drops the
                    // rest at the player's feet.
                    player.m_150109_().m_36054_(new ItemStack(item, pArgs.length > 2 ? Integer.parseInt(pArgs[2]) : 1));
                }
            }
            case "inv" -> {
                for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
                    ItemStack stack = player.m_150109_().m_8020_(i);
                    if (!stack.m_41619_()) {
                        log("slot " + i + ": " + stack.m_41720_() + " x" + stack.m_41613_());
                    }
                }
                for (Entity entity : level.entities) {
                    if (entity instanceof ItemEntity item) {
                        log("ground: " + item.m_32055_().m_41720_() + " x" + item.m_32055_().m_41613_()
                                + " at " + num(item.m_20185_()) + "," + num(item.m_20186_()) + "," + num(item.m_20189_()));
                    }
                }
            }
            case "hold" -> player.m_150109_().f_35977_ = Integer.parseInt(pArgs[1]);
            case "sneak" -> player.m_20260_(pArgs[1].equals("on"));
            case "use" -> player.m_21120_(InteractionHand.MAIN_HAND).m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
            case "place" -> {
                Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(pArgs[1]));
                Direction facing = pArgs.length > 5 ? Direction.valueOf(pArgs[5].toUpperCase(Locale.ROOT)) : Direction.NORTH;
                // Anything at the spot is replaced outright, with none of the checks or
                // after-placement hooks of placing a block item in the game.
                level.m_7731_(pos(pArgs), block.m_5573_(new BlockPlaceContext(pos(pArgs), facing)), 3);
            }
            case "click" -> {
                BlockState state = level.m_8055_(pos(pArgs));
                // The block's use is called even when sneaking with an item in hand, and the held
                // item never gets its own turn, unlike a right-click in the game.
                state.m_60734_().m_6227_(state, level, pos(pArgs), player, InteractionHand.MAIN_HAND, new BlockHitResult(pos(pArgs), Direction.UP));
            }
            // The block becomes air with no drops and no break hooks, unlike breaking it in the
            // game.
            case "break" -> level.m_7731_(pos(pArgs), Blocks.f_50016_.m_49966_(), 3);
            case "state" -> {
                BlockState state = level.m_8055_(pos(pArgs));
                VoxelShape shape = state.m_60734_().m_5940_(state, level, pos(pArgs), CollisionContext.m_82749_());
                StringJoiner properties = new StringJoiner(",", "[", "]");
                state.values().forEach((property, value) -> properties.add(property.name() + "=" + value.toString().toLowerCase(Locale.ROOT)));
                log(ForgeRegistries.BLOCKS.getKey(state.m_60734_()) + properties.toString() + " outline " + num(shape.minX() * 16) + "," + num(shape.minY() * 16) + ","
                        + num(shape.minZ() * 16) + " to " + num(shape.maxX() * 16) + "," + num(shape.maxY() * 16) + "," + num(shape.maxZ() * 16)
                        + " block entity " + (level.m_7702_(pos(pArgs)) != null ? "yes" : "no"));
            }
            case "press" -> {
                String label = pLine.substring(pArgs[0].length()).trim();
                Button button = screen().m_6702_().stream().filter(w -> w instanceof Button && w.m_6035_().getString().equals(label))
                        .map(w -> (Button) w).findFirst().orElse(null);
                if (button == null) {
                    log("no button " + label);
                } else {
                    button.m_5691_();
                }
            }
            case "mouse" -> screen().m_6375_(Double.parseDouble(pArgs[1]), Double.parseDouble(pArgs[2]), 0);
            case "screen" -> {
                screen();
                frame(true);
            }
            case "close" -> {
                screen();
                closeMenu();
            }
            case "tick" -> {
                for (int i = pArgs.length > 1 ? Integer.parseInt(pArgs[1]) : 1; i > 0; i--) {
                    tick();
                }
            }
            case "die" -> {
                // Only what the global loot modifiers yield from an empty list is dropped; the
                // inventory stays, where the game would also drop it unless keepInventory is on.
                ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
                LootContext context = new LootContext(new ResourceLocation("entities/player"), level.m_213780_());
                for (IGlobalLootModifier modifier : lootModifiers) {
                    loot = modifier.apply(loot, context);
                }
                for (ItemStack stack : loot) {
                    ItemEntity item = new ItemEntity(level, player.m_20185_(), player.m_20186_(), player.m_20189_(), stack);
                    item.m_32060_();
                    level.m_7967_(item);
                }
            }
            case "restart" -> {
                stop();
                // The same player object, inventory included, stays across the restart, where the
                // game would load the player back from the saved world.
                start();
            }
            case "tab" -> {
                for (CreativeModeTab tab : ForgeRegistry.get(net.minecraft.core.registries.Registries.f_279569_).getEntries().values()) {
                    log("tab " + tab.m_40786_().getString() + " (icon " + tab.m_40787_().m_41720_() + ")");
                    for (ItemStack stack : tab.m_260957_()) {
                        log("  " + stack.m_41720_());
                    }
                }
            }
            default -> log("unknown command");
        }
    }

    /**
     * The position after the command word, or after the block id for `place`.
     */
    private static BlockPos pos(String[] pArgs) {
        int first = pArgs[0].equals("place") ? 2 : 1;
        return new BlockPos(Integer.parseInt(pArgs[first]), Integer.parseInt(pArgs[first + 1]), Integer.parseInt(pArgs[first + 2]));
    }

    private Screen screen() {
        if (minecraft.f_91080_ == null) {
            throw new IllegalStateException("no screen is open");
        }
        return minecraft.f_91080_;
    }

    private void frame(boolean pPrint) {
        drawing = pPrint;
        try {
            minecraft.f_91080_.m_88315_(new GuiGraphics(), 0, 0, 0.0F);
        } finally {
            drawing = false;
        }
    }

    private void closeMenu() {
        player.f_36096_ = null;
        minecraft.m_91152_(null);
    }

    /**
     * One server tick, as STANDIN.md lists it.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, server));
        // Block entities tick before entities here, the reverse of the order within a level tick
        // in the game.
        for (Map.Entry<BlockPos, BlockEntity> entry : new ArrayList<>(level.blockEntities.entrySet())) {
            BlockState state = level.m_8055_(entry.getKey());
            if (state.m_60734_() instanceof EntityBlock block) {
                BlockEntityTicker ticker = block.m_142354_(level, state, entry.getValue().m_58903_());
                if (ticker != null) {
                    ticker.m_155252_(level, entry.getKey(), state, entry.getValue());
                }
            }
        }
        // Each item is offered to the inventory once its delay runs out, wherever it lies; the
        // game picks up only items the player touches.
        for (Entity entity : new ArrayList<>(level.entities)) {
            if (entity instanceof ItemEntity item) {
                if (item.pickupDelay > 0) {
                    item.pickupDelay--;
                    continue;
                }
                ItemStack stack = item.m_32055_();
                int before = stack.m_41613_();
                Item type = stack.m_41720_();
                player.m_150109_().m_36054_(stack);
                if (stack.m_41613_() < before) {
                    log("picked up " + type + " x" + (before - stack.m_41613_()));
                }
                if (stack.m_41619_()) {
                    level.entities.remove(item);
                }
            }
        }
        if (player.f_36096_ != null && !player.f_36096_.m_6875_(player)) {
            closeMenu();
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, server));
    }
}
