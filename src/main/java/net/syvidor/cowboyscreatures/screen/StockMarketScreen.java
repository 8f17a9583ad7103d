/*
 * Client screen for a mineral exchange: the player picks one of twelve minerals, sets a quantity
 * from 1 to 4096, and buys or sells it for tokens, with a price history graph and a base-64 token
 * breakdown of the current price beside the controls. Button callbacks change instance state
 * (selectedMineral, count, buying) and send request packets through ModMessages; no price is
 * computed on this side. Results are stored through the static setCost and updateGraphData into
 * static fields (cost, costDisplay, graphData, g_selected, shouldUpdateGraph), which the per-frame
 * render reads. Each render first moves every widget to match the current screen size. It then
 * draws the background, token prices, widgets and the selected mineral's icon, and finally the
 * graph when data is flagged ready.
 */
package net.syvidor.cowboyscreatures.screen;

import com.mojang.blaze3d.platform.Lighting;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Objects;

import net.syvidor.cowboyscreatures.datamanagement.LevelSavedData;
import net.syvidor.cowboyscreatures.item.ModItems;
import net.syvidor.cowboyscreatures.item.custom.tokens.TokenItem;
import net.syvidor.cowboyscreatures.networking.ModMessages;
import net.syvidor.cowboyscreatures.networking.packet.ClientToServerRequestPacket;
import net.syvidor.cowboyscreatures.networking.packet.StockMarketC2STransact;
import net.syvidor.cowboyscreatures.networking.packet.StockMarketGraphC2S;
import net.minecraft.CrashReport;
import net.minecraft.CrashReportCategory;
import net.minecraft.ReportedException;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;
import org.joml.Matrix4f;

/**
 * Widgets are created as field initializers, so declaration order matters: each one reads offsets,
 * callbacks and the font declared above it.
 */
public class StockMarketScreen extends AbstractContainerScreen<StockMarketMenu> {

    /**
     * Size in pixels of the used part of the 512 by 512 background texture; m_7286_ centres this
     * region on screen.
     */
    private final int GUI_WIDTH = 512;
    private final int GUI_HEIGHT = 326;

    /**
     * Mineral ids 1 to 12 are what selectedMineral holds and what every packet carries; 0 means no
     * mineral is chosen, which blocks graph requests and selects the fallback branches of the
     * itemIndex methods.
     */
    private final int COAL = 1;
    private final int REDSTONE = 2;
    private final int COPPER = 3;
    private final int LAPIS = 4;
    private final int AMETHYST = 5;
    private final int IRON = 6;
    private final int GOLD = 7;
    private final int DIAMOND = 8;
    private final int EMERALD = 9;
    private final int QUARTZ = 10;
    private final int NETHERITE = 11;
    private final int CAPITALITE = 12;

    public StockMarketMenu menu;

    public static LevelSavedData mineralData;
    public static String KEY_MINERAL_DATA = "mineral_data";

    /**
     * Token tiers 0 to 9: a token of tier t is worth 64^t base units, both in getPlayerBalance and
     * in the price breakdown, and the tier is also what TokenItem.getToken receives.
     */
    private final int T_DIRT = 0;
    private final int T_WOOD = 1;
    private final int T_STONE = 2;
    private final int T_GLASS = 3;
    private final int T_COPPER = 4;
    private final int T_IRON = 5;
    private final int T_GOLD = 6;
    private final int T_DIAMOND = 7;
    private final int T_NETHERITE = 8;
    private final int T_RANCH = 9;

    /**
     * Graph spans; each value matches its button label counted in hours (1d is 24, 7d is 168). The
     * value goes to the server with the mineral id and decides the bar width in updateGraph.
     */
    private final int G_2h = 2;
    private final int G_4h = 4;
    private final int G_12h = 12;
    private final int G_1d = 24;
    private final int G_3d = 72;
    private final int G_7d = 168;

    /**
     * Static, so the chosen span survives closing and reopening the screen; updateGraphData also
     * overwrites it with the span the received data belongs to.
     */
    public static int g_selected = 168; // Selected time frame for graph

    /**
     * History shared by all instances; index 0 is drawn at the right edge and printed as the Items
     * value, and later entries extend leftwards.
     */
    private static ArrayList<Integer> graphData = new ArrayList<>();
    /**
     * Set true only by updateGraphData and read by render; while false no graph is drawn.
     */
    static boolean shouldUpdateGraph = false;

    public int selectedMineral = 0; // Default to nothing

    /**
     * Quantity for the next quote or trade, kept between 1 and 4096 by countAdd and countTake;
     * textCount shows it and is the source those methods parse.
     */
    int count = 1;
    int mineralCost = 0;
    /**
     * Last price stored by setCost, in base token units; getPrice returns it whatever the mineral,
     * and renderTokenPrices splits it into tiers.
     */
    public static long cost = 0;
    /**
     * Formatted form of cost, copied into textCost on every render.
     */
    static String costDisplay = "1";
    /**
     * buying is the trade direction sent with quote and trade packets; firstTry stays true until
     * the first buy or sell press, so that first press never trades.
     */
    boolean buying = true;
    boolean firstTry = true;

    /**
     * render checks it, calls updateMineral and clears it, so setting it elsewhere causes exactly
     * one refresh on the next frame.
     */
    public static boolean shouldUpdate = false; // Must be wrapped in an if statement to ensure it's only called once!

    private final int BUTTON_SIZE = 40;

    Inventory playerInventory;

    Minecraft minecraft = Minecraft.m_91087_();

    /**
     * Starting positions only: moveRenderables recomputes these offsets from the current screen
     * width and height at the start of every render and moves all widgets with them.
     */
    private int X_OFFSET = this.f_96543_ / 2 + 88;
    private int Y_OFFSET = this.f_96544_ / 2 - 140;

    /**
     * Every button uses this same narration, the translatable text wrapped by
     * wrapDefaultNarrationMessage.
     */
    private final Component message = Component.m_237115_("stockmarket_button");
    Button.CreateNarration createNarration = (narration) ->
            wrapDefaultNarrationMessage(this.message);

    /**
     * Each mineral callback stores its id and calls updateMineral, which requests a new graph and
     * quote and refreshes the balance and title.
     */
    Button.OnPress onPressCoal = button -> {
        selectedMineral = COAL;
        updateMineral();
    };
    Button.OnPress onPressRedstone = button -> {
        selectedMineral = REDSTONE;
        updateMineral();
    };
    Button.OnPress onPressCopper = button -> {
        selectedMineral = COPPER;
        updateMineral();
    };
    Button.OnPress onPressLapis = button -> {
        selectedMineral = LAPIS;
        updateMineral();
    };

    Button.OnPress onPressAmethyst = button -> {
        selectedMineral = AMETHYST;
        updateMineral();
    };
    Button.OnPress onPressIron = button -> {
        selectedMineral = IRON;
        updateMineral();
    };
    Button.OnPress onPressGold = button -> {
        selectedMineral = GOLD;
        updateMineral();
    };
    Button.OnPress onPressDiamond = button -> {
        selectedMineral = DIAMOND;
        updateMineral();
    };

    Button.OnPress onPressEmerald = button -> {
        selectedMineral = EMERALD;
        updateMineral();
    };
    Button.OnPress onPressQuartz = button -> {
        selectedMineral = QUARTZ;
        updateMineral();
    };
    Button.OnPress onPressNetherite = button -> {
        selectedMineral = NETHERITE;
        updateMineral();
    };
    Button.OnPress onPressCapitalite = button -> {
        selectedMineral = CAPITALITE;
        updateMineral();
    };

    /**
     * Buy and sell share a two-press confirm. A press in the direction already active trades only
     * once firstTry is false; a press in the other direction only switches direction and moves the
     * CONFIRM? label to the pressed button. Example on a fresh screen: Sell relabels and sets
     * buying false, then Sell again sends one sell packet; Buy, Buy sends one buy on the second
     * press, since the first only clears firstTry.
     */
    Button.OnPress onPressBuy = button -> {
        if (buying) {
            if (!firstTry) {
                transact();
            }
        } else {
            setBuyButtonMessage("CONFIRM?");
            setSellButtonMessage("SELL");
        }

        firstTry = false;

        // Set after the branch so the quote requested by updateMineral is for the direction just
        // chosen.
        buying = true;
        updateMineral();
    };
    Button.OnPress onPressSell = button -> {
        if (buying) {
            setBuyButtonMessage("BUY");
            setSellButtonMessage("CONFIRM?");
        } else {
            if (!firstTry) {
                transact();
            }
        }

        firstTry = false;

        buying = false;
        updateMineral();
    };

    /**
     * Count buttons change the quantity within 1 to 4096, and each one requests a fresh quote.
     */
    Button.OnPress onPressReset = button -> {
        countReset();
    };
    Button.OnPress onPressAdd1 = button -> {
        countAdd(1);
    };
    Button.OnPress onPressAdd4 = button -> {
        countAdd(4);
    };
    Button.OnPress onPressAdd8 = button -> {
        countAdd(8);
    };
    Button.OnPress onPressAdd16 = button -> {
        countAdd(16);
    };
    Button.OnPress onPressAdd64 = button -> {
        countAdd(64);
    };
    Button.OnPress onPressTake1 = button -> {
        countTake(1);
    };
    Button.OnPress onPressTake4 = button -> {
        countTake(4);
    };
    Button.OnPress onPressTake8 = button -> {
        countTake(8);
    };
    Button.OnPress onPressTake16 = button -> {
        countTake(16);
    };
    Button.OnPress onPressTake64 = button -> {
        countTake(64);
    };

    /**
     * Span buttons store the span and request data; the drawn graph changes only after
     * updateGraphData supplies new values.
     */
    Button.OnPress onPressGraph2h = button -> {
        g_selected = G_2h;
        changeGraph();
    };
    Button.OnPress onPressGraph4h = button -> {
        g_selected = G_4h;
        changeGraph();
    };
    Button.OnPress onPressGraph12h = button -> {
        g_selected = G_12h;
        changeGraph();
    };
    Button.OnPress onPressGraph1d = button -> {
        g_selected = G_1d;
        changeGraph();
    };
    Button.OnPress onPressGraph3d = button -> {
        g_selected = G_3d;
        changeGraph();
    };
    Button.OnPress onPressGraph7d = button -> {
        g_selected = G_7d;
        changeGraph();
    };

    /**
     * Both ids must be non-zero, so no request is sent while no mineral is selected.
     */
    private void changeGraph()
    {
        if (g_selected != 0 && selectedMineral != 0) {
            ModMessages.sendToServer(new StockMarketGraphC2S(selectedMineral, g_selected));
        }
    }

    /**
     * Background sheet of 512 by 512 pixels; the icon textures below are drawn at 28 by 28 in the
     * info panel for the selected mineral.
     */
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("cowboyscreatures", "textures/gui/stockmarket_gui.png");

    private static final ResourceLocation TEXTURE_NOTHING =
            new ResourceLocation("cowboyscreatures", "textures/item/minecraft/nothing.png");

    private static final ResourceLocation TEXTURE_COAL =
            new ResourceLocation("cowboyscreatures", "textures/item/minecraft/coal.png");

    private static final ResourceLocation TEXTURE_REDSTONE =
            new ResourceLocation("cowboyscreatures", "textures/item/minecraft/redstone.png");

    private static final ResourceLocation TEXTURE_COPPER =
            new ResourceLocation("cowboyscreatures", "textures/item/minecraft/copper_ingot.png");

    private static final ResourceLocation TEXTURE_LAPIS =
            new ResourceLocation("cowboyscreatures", "textures/item/minecraft/lapis_lazuli.png");

    private static final ResourceLocation TEXTURE_AMETHYST =
            new ResourceLocation("cowboyscreatures", "textures/item/minecraft/amethyst_shard.png");

    private static final ResourceLocation TEXTURE_IRON =
            new ResourceLocation("cowboyscreatures", "textures/item/minecraft/iron_ingot.png");

    private static final ResourceLocation TEXTURE_GOLD =
            new ResourceLocation("cowboyscreatures", "textures/item/minecraft/gold_ingot.png");

    private static final ResourceLocation TEXTURE_DIAMOND =
            new ResourceLocation("cowboyscreatures", "textures/item/minecraft/diamond.png");

    private static final ResourceLocation TEXTURE_EMERALD =
            new ResourceLocation("cowboyscreatures", "textures/item/minecraft/emerald.png");

    private static final ResourceLocation TEXTURE_QUARTZ =
            new ResourceLocation("cowboyscreatures", "textures/item/minecraft/quartz.png");

    private static final ResourceLocation TEXTURE_NETHERITE =
            new ResourceLocation("cowboyscreatures", "textures/item/minecraft/netherite_ingot.png");

    private static final ResourceLocation TEXTURE_CAPITALITE =
            new ResourceLocation("cowboyscreatures", "textures/item/capitalite.png");

    /**
     * Twelve mineral buttons form a grid of four columns and three rows of 40-pixel cells, each
     * given its mineral's item.
     */
    IconButton buttonCoal = new IconButton(X_OFFSET, Y_OFFSET,
            BUTTON_SIZE, BUTTON_SIZE, Component.m_130674_(""), onPressCoal, createNarration,
            Items.f_42413_);
    IconButton buttonRedstone = new IconButton(X_OFFSET + 40, Y_OFFSET,
            BUTTON_SIZE, BUTTON_SIZE, Component.m_130674_(""), onPressRedstone, createNarration,
            Items.f_42451_);
    IconButton buttonCopper = new IconButton(X_OFFSET + 80, Y_OFFSET,
            BUTTON_SIZE, BUTTON_SIZE, Component.m_130674_(""), onPressCopper, createNarration,
            Items.f_151052_);
    IconButton buttonLapis = new IconButton(X_OFFSET + 120, Y_OFFSET,
            BUTTON_SIZE, BUTTON_SIZE, Component.m_130674_(""), onPressLapis, createNarration,
            Items.f_42534_);

    IconButton buttonAmethyst = new IconButton(X_OFFSET, Y_OFFSET + 40,
            BUTTON_SIZE, BUTTON_SIZE, Component.m_130674_(""), onPressAmethyst, createNarration,
            Items.f_151049_);
    IconButton buttonIron = new IconButton(X_OFFSET + 40, Y_OFFSET + 40,
            BUTTON_SIZE, BUTTON_SIZE, Component.m_130674_(""), onPressIron, createNarration,
            Items.f_42416_);
    IconButton buttonGold = new IconButton(X_OFFSET + 80, Y_OFFSET + 40,
            BUTTON_SIZE, BUTTON_SIZE, Component.m_130674_(""), onPressGold, createNarration,
            Items.f_42417_);
    IconButton buttonDiamond = new IconButton(X_OFFSET + 120, Y_OFFSET + 40,
            BUTTON_SIZE, BUTTON_SIZE, Component.m_130674_(""), onPressDiamond, createNarration,
            Items.f_42415_);

    IconButton buttonEmerald = new IconButton(X_OFFSET, Y_OFFSET + 80,
            BUTTON_SIZE, BUTTON_SIZE, Component.m_130674_(""), onPressEmerald, createNarration,
            Items.f_42616_);
    IconButton buttonQuartz = new IconButton(X_OFFSET + 40, Y_OFFSET + 80,
            BUTTON_SIZE, BUTTON_SIZE, Component.m_130674_(""), onPressQuartz, createNarration,
            Items.f_42692_);
    IconButton buttonNetherite = new IconButton(X_OFFSET + 80, Y_OFFSET + 80,
            BUTTON_SIZE, BUTTON_SIZE, Component.m_130674_(""), onPressNetherite, createNarration,
            Items.f_42418_);
    IconButton buttonCapitalite = new IconButton(X_OFFSET + 120, Y_OFFSET + 80,
            BUTTON_SIZE, BUTTON_SIZE, Component.m_130674_(""), onPressCapitalite, createNarration,
            ModItems.CAPITALITE.get());

    private final int NUMBER_BUTTON_HEIGHT = 20;

    /**
     * Y_OFFSET_BUTTONS is the row under the mineral grid (three 40-pixel rows plus a 6-pixel gap);
     * X_INFO_OFFSET and Y_INFO_OFFSET anchor the info panel, whose graph is drawn above
     * Y_INFO_OFFSET.
     */
    private int Y_OFFSET_BUTTONS = Y_OFFSET + 120 + 6;
    private int X_INFO_OFFSET = X_OFFSET - 337;
    private int Y_INFO_OFFSET = Y_OFFSET_BUTTONS + 50 + NUMBER_BUTTON_HEIGHT - 2;

    /**
     * Buy and Sell sit at the right of the trade block; COST, BALANCE and the count display fill
     * the rows to their left.
     */
    TextButton buttonBuy = new TextButton(X_OFFSET + 110, Y_OFFSET_BUTTONS,
            50, 20, Component.m_237113_("BUY"), onPressBuy, createNarration);
    TextButton buttonSell = new TextButton(X_OFFSET + 110, Y_OFFSET_BUTTONS + 25,
            50, 20, Component.m_237113_("SELL"), onPressSell, createNarration);
    TextButton buttonReset = new TextButton(X_OFFSET + 55, Y_OFFSET_BUTTONS + 25,
            50, 20, Component.m_237113_("RESET"), onPressReset, createNarration);
    /**
     * Two rows of five 32-pixel buttons: additions on top, subtractions one NUMBER_BUTTON_HEIGHT
     * below.
     */
    TextButton buttonAdd1 = new TextButton(X_OFFSET + 0, Y_OFFSET_BUTTONS + 50 + 0,
            32, NUMBER_BUTTON_HEIGHT, Component.m_237113_("+1"), onPressAdd1, createNarration);
    TextButton buttonAdd4 = new TextButton(X_OFFSET + 32, Y_OFFSET_BUTTONS + 50 + 0,
            32, NUMBER_BUTTON_HEIGHT, Component.m_237113_("+4"), onPressAdd4, createNarration);
    TextButton buttonAdd8 = new TextButton(X_OFFSET + 64, Y_OFFSET_BUTTONS + 50 + 0,
            32, NUMBER_BUTTON_HEIGHT, Component.m_237113_("+8"), onPressAdd8, createNarration);
    TextButton buttonAdd16 = new TextButton(X_OFFSET + 96, Y_OFFSET_BUTTONS + 50 + 0,
            32, NUMBER_BUTTON_HEIGHT, Component.m_237113_("+16"), onPressAdd16, createNarration);
    TextButton buttonAdd64 = new TextButton(X_OFFSET + 128, Y_OFFSET_BUTTONS + 50 + 0,
            32, NUMBER_BUTTON_HEIGHT, Component.m_237113_("+64"), onPressAdd64, createNarration);
    TextButton buttonTake1 = new TextButton(X_OFFSET + 0, Y_OFFSET_BUTTONS + 50 + NUMBER_BUTTON_HEIGHT,
            32, NUMBER_BUTTON_HEIGHT, Component.m_237113_("-1"), onPressTake1, createNarration);
    TextButton buttonTake4 = new TextButton(X_OFFSET + 32, Y_OFFSET_BUTTONS + 50 + NUMBER_BUTTON_HEIGHT,
            32, NUMBER_BUTTON_HEIGHT, Component.m_237113_("-4"), onPressTake4, createNarration);
    TextButton buttonTake8 = new TextButton(X_OFFSET + 64, Y_OFFSET_BUTTONS + 50 + NUMBER_BUTTON_HEIGHT,
            32, NUMBER_BUTTON_HEIGHT, Component.m_237113_("-8"), onPressTake8, createNarration);
    TextButton buttonTake16 = new TextButton(X_OFFSET + 96, Y_OFFSET_BUTTONS + 50 + NUMBER_BUTTON_HEIGHT,
            32, NUMBER_BUTTON_HEIGHT, Component.m_237113_("-16"), onPressTake16, createNarration);
    TextButton buttonTake64 = new TextButton(X_OFFSET + 128, Y_OFFSET_BUTTONS + 50 + NUMBER_BUTTON_HEIGHT,
            32, NUMBER_BUTTON_HEIGHT, Component.m_237113_("-64"), onPressTake64, createNarration);

    /**
     * Must be declared before the TextDisplay fields, which read it during field initialisation.
     */
    Font font = minecraft.f_91062_;

    /**
     * Holds the quantity as plain digits; countAdd and countTake parse it back, so it must only
     * ever contain an integer.
     */
    TextDisplay textCount = new TextDisplay(X_OFFSET + 0, Y_OFFSET_BUTTONS + 25,
            50, 20, Component.m_237113_("1"), font);
    TextDisplay textCost = new TextDisplay(X_OFFSET + 0, Y_OFFSET_BUTTONS + 0,
            50, 20, Component.m_237113_("COST"), font);
    TextDisplay textBalance = new TextDisplay(X_OFFSET + 55, Y_OFFSET_BUTTONS + 0,
            50, 20, Component.m_237113_("BALANCE"), font);
    TextDisplay textTitle = new TextDisplay(X_INFO_OFFSET + 41, Y_INFO_OFFSET,
            200, 30, Component.m_237113_("Mineral Exchange"), font);

    /**
     * Six span buttons in one row of 32-pixel cells; moveRenderables replaces these positions each
     * frame.
     */
    TextButton buttonGraph2h = new TextButton(X_INFO_OFFSET, Y_INFO_OFFSET + 60,
            32, NUMBER_BUTTON_HEIGHT + 9, Component.m_237113_("2h"), onPressGraph2h, createNarration);
    TextButton buttonGraph4h = new TextButton(X_INFO_OFFSET + 32, Y_INFO_OFFSET + 60,
            32, NUMBER_BUTTON_HEIGHT + 9, Component.m_237113_("4h"), onPressGraph4h, createNarration);
    TextButton buttonGraph12h = new TextButton(X_INFO_OFFSET + 64, Y_INFO_OFFSET + 60,
            32, NUMBER_BUTTON_HEIGHT + 9, Component.m_237113_("12h"), onPressGraph12h, createNarration);
    TextButton buttonGraph1d = new TextButton(X_INFO_OFFSET + 96, Y_INFO_OFFSET + 60,
            32, NUMBER_BUTTON_HEIGHT + 9, Component.m_237113_("1d"), onPressGraph1d, createNarration);
    TextButton buttonGraph3d = new TextButton(X_INFO_OFFSET + 128, Y_INFO_OFFSET + 60,
            32, NUMBER_BUTTON_HEIGHT + 9, Component.m_237113_("3d"), onPressGraph3d, createNarration);
    TextButton buttonGraph7d = new TextButton(X_INFO_OFFSET + 160, Y_INFO_OFFSET + 60,
            32, NUMBER_BUTTON_HEIGHT + 9, Component.m_237113_("7d"), onPressGraph7d, createNarration);

    /**
     * Side length in pixels of a rendered token; renderTokenPrices derives its scale as TOKEN_SIZE
     * / 16 = 1.5625.
     */
    int TOKEN_SIZE = 25;

    /**
     * Registers every widget with the screen so it is drawn and receives clicks, then sets the
     * text colours.
     */
    public StockMarketScreen(StockMarketMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
        playerInventory = pPlayerInventory;
        firstTry = true;
        // shouldUpdateGraph is static, so it is cleared here so a graph left from an earlier
        // screen is not drawn before new data arrives.
        shouldUpdateGraph = false;
        this.m_142416_(buttonCoal);
        this.m_142416_(buttonRedstone);
        this.m_142416_(buttonCopper);
        this.m_142416_(buttonLapis);

        this.m_142416_(buttonAmethyst);
        this.m_142416_(buttonIron);
        this.m_142416_(buttonGold);
        this.m_142416_(buttonDiamond);

        this.m_142416_(buttonEmerald);
        this.m_142416_(buttonQuartz);
        this.m_142416_(buttonNetherite);
        this.m_142416_(buttonCapitalite);

        this.m_142416_(buttonBuy);
        this.m_142416_(buttonSell);

        this.m_142416_(buttonReset);
        this.m_142416_(buttonAdd1);
        this.m_142416_(buttonAdd4);
        this.m_142416_(buttonAdd8);
        this.m_142416_(buttonAdd16);
        this.m_142416_(buttonAdd64);
        this.m_142416_(buttonTake1);
        this.m_142416_(buttonTake4);
        this.m_142416_(buttonTake8);
        this.m_142416_(buttonTake16);
        this.m_142416_(buttonTake64);

        // Text colours: blue for the count, red for the cost, green for the balance, white for the
        // title.
        this.m_142416_(textCount);
        textCount.m_269033_(0x9494FF);
        this.m_142416_(textCost);
        textCost.m_269033_(0xFF8080);
        this.m_142416_(textBalance);
        textBalance.m_269033_(0x80FF80);
        this.m_142416_(textTitle);
        textTitle.m_269033_(0xFFFFFF);
        textTitle.m_267769_();

        this.m_142416_(buttonGraph2h);
        this.m_142416_(buttonGraph4h);
        this.m_142416_(buttonGraph12h);
        this.m_142416_(buttonGraph1d);
        this.m_142416_(buttonGraph3d);
        this.m_142416_(buttonGraph7d);
    }

    /**
     * Runs at the start of each render so the layout follows window resizes. Example for an 854 by
     * 480 screen: X_OFFSET 515, Y_OFFSET 100, Y_OFFSET_BUTTONS 226, X_INFO_OFFSET 178,
     * Y_INFO_OFFSET 295. These positions, not the field initialisers, are what gets drawn.
     */
    public void moveRenderables()
    {
        this.X_OFFSET = this.f_96543_ / 2 + 88;
        this.Y_OFFSET = this.f_96544_ / 2 - 140;

        this.Y_OFFSET_BUTTONS = Y_OFFSET + 120 + 6;
        this.X_INFO_OFFSET = X_OFFSET - 337;
        this.Y_INFO_OFFSET = Y_OFFSET_BUTTONS + 50 + NUMBER_BUTTON_HEIGHT - 1;

        buttonCoal.readjustPos(X_OFFSET, Y_OFFSET);
        buttonRedstone.readjustPos(X_OFFSET + 40, Y_OFFSET);
        buttonCopper.readjustPos(X_OFFSET + 80, Y_OFFSET);
        buttonLapis.readjustPos(X_OFFSET + 120, Y_OFFSET);
        buttonAmethyst.readjustPos(X_OFFSET, Y_OFFSET + 40);
        buttonIron.readjustPos(X_OFFSET + 40, Y_OFFSET + 40);
        buttonGold.readjustPos(X_OFFSET + 80, Y_OFFSET + 40);
        buttonDiamond.readjustPos(X_OFFSET + 120, Y_OFFSET + 40);
        buttonEmerald.readjustPos(X_OFFSET, Y_OFFSET + 80);
        buttonQuartz.readjustPos(X_OFFSET + 40, Y_OFFSET + 80);
        buttonNetherite.readjustPos(X_OFFSET + 80, Y_OFFSET + 80);
        buttonCapitalite.readjustPos(X_OFFSET + 120, Y_OFFSET + 80);

        buttonBuy.readjustPos(X_OFFSET + 110, Y_OFFSET_BUTTONS);
        buttonSell.readjustPos(X_OFFSET + 110, Y_OFFSET_BUTTONS + 25);
        buttonReset.readjustPos(X_OFFSET + 55, Y_OFFSET_BUTTONS + 25);
        buttonAdd1.readjustPos(X_OFFSET + 0, Y_OFFSET_BUTTONS + 50 + 0);
        buttonAdd4.readjustPos(X_OFFSET + 32, Y_OFFSET_BUTTONS + 50 + 0);
        buttonAdd8.readjustPos(X_OFFSET + 64, Y_OFFSET_BUTTONS + 50 + 0);
        buttonAdd16.readjustPos(X_OFFSET + 96, Y_OFFSET_BUTTONS + 50 + 0);
        buttonAdd64.readjustPos(X_OFFSET + 128, Y_OFFSET_BUTTONS + 50 + 0);
        buttonTake1.readjustPos(X_OFFSET + 0, Y_OFFSET_BUTTONS + 50 + NUMBER_BUTTON_HEIGHT);
        buttonTake4.readjustPos(X_OFFSET + 32, Y_OFFSET_BUTTONS + 50 + NUMBER_BUTTON_HEIGHT);
        buttonTake8.readjustPos(X_OFFSET + 64, Y_OFFSET_BUTTONS + 50 + NUMBER_BUTTON_HEIGHT);
        buttonTake16.readjustPos(X_OFFSET + 96, Y_OFFSET_BUTTONS + 50 + NUMBER_BUTTON_HEIGHT);
        buttonTake64.readjustPos(X_OFFSET + 128, Y_OFFSET_BUTTONS + 50 + NUMBER_BUTTON_HEIGHT);

        textCount.readjustPos(X_OFFSET + 0, Y_OFFSET_BUTTONS + 25);
        textCost.readjustPos(X_OFFSET + 0, Y_OFFSET_BUTTONS + 0);
        textBalance.readjustPos(X_OFFSET + 55, Y_OFFSET_BUTTONS + 0);
        textTitle.readjustPos(X_INFO_OFFSET + 50, Y_INFO_OFFSET);

        buttonGraph2h.readjustPos(X_INFO_OFFSET, Y_INFO_OFFSET + 69);
        buttonGraph4h.readjustPos(X_INFO_OFFSET + 32, Y_INFO_OFFSET + 69);
        buttonGraph12h.readjustPos(X_INFO_OFFSET + 64, Y_INFO_OFFSET + 69);
        buttonGraph1d.readjustPos(X_INFO_OFFSET + 96, Y_INFO_OFFSET + 69);
        buttonGraph3d.readjustPos(X_INFO_OFFSET + 128, Y_INFO_OFFSET + 69);
        buttonGraph7d.readjustPos(X_INFO_OFFSET + 160, Y_INFO_OFFSET + 69);
    }

    // Moves the default labels off screen so they aren't shown
    @Override
    protected void m_7856_()
    {
        super.m_7856_();
        this.f_97731_ = 10000;
        this.f_97730_ = 10000;
    }

    /**
     * Draws the 512 by 326 top-left region of the texture centred on screen; for a width of 854, x
     * is (854 - 512) / 2 = 171.
     */
    @SuppressWarnings("deprecation")
    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float pPartialTick, int pMouseX, int pMouseY)
    {
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.setShaderTexture(0, TEXTURE);
        int x = (this.f_96543_ - this.GUI_WIDTH) / 2;
        int y = (this.f_96544_ - this.GUI_HEIGHT) / 2;
        guiGraphics.m_280163_(TEXTURE, x, y, 0, 0, this.GUI_WIDTH, this.GUI_HEIGHT, 512, 512);
    }

    /**
     * Order matters: positions are refreshed before drawing, token prices go beneath the widgets,
     * and the graph comes after everything else.
     */
    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta)
    {
        this.m_280273_(guiGraphics);

        moveRenderables();

        // Renders token prices
        renderTokenPrices(guiGraphics);

        super.m_88315_(guiGraphics, mouseX, mouseY, delta);
        this.m_280072_(guiGraphics, mouseX, mouseY);

        // The 28-pixel mineral icon sits just inside the top-left of the info panel; with no
        // mineral selected the fallback texture is drawn.
        guiGraphics.m_280163_(itemIndexTexture(selectedMineral),
                X_INFO_OFFSET + 1, Y_INFO_OFFSET + 1, 0, 0, 28, 28, 28, 28);

        // Copies the value last stored by setCost each frame, so the display follows new prices
        // without any call into this instance.
        textCost.m_93666_(Component.m_237113_(costDisplay));

        if (shouldUpdate) {
            updateMineral();
            shouldUpdate = false;
        }

        // The graph is suppressed while no mineral or span is selected, even if data is held.
        if (selectedMineral == 0 || g_selected == 0) shouldUpdateGraph = false;

        if (shouldUpdateGraph) {
            updateGraph(guiGraphics); // Must be last to ensure it's put on the top layer
        }
    }

    /**
     * Fills a rectangle xLen wide whose top is yMax pixels above the baseline at Y_INFO_OFFSET -
     * 13 and which extends yLen downward, so larger scaled values sit higher.
     */
    public void renderBar(GuiGraphics guiGraphics, int xStart, int xLen, int yMax, int yLen, int color)
    {
        int yStart = Y_INFO_OFFSET - 13 - yMax;
        guiGraphics.m_280509_(xStart, yStart, xStart + xLen, yStart + yLen, color);
    }

    /**
     * Scales graphData into a band 180 pixels tall and draws one bar per neighbouring pair,
     * starting at X_INFO_OFFSET + 324 and moving left. graphData must hold at least one value,
     * since index 0 is read directly.
     */
    private void updateGraph(GuiGraphics guiGraphics)
    {
        final int X_GRAPH_OFFSET = X_INFO_OFFSET;
        final int Y_GRAPH_OFFSET = Y_INFO_OFFSET - 10 - 2;

        int X_MAX = 324;
        int Y_MAX = 180;

        // Min and max over all points set the vertical scale; the labels below print them
        // unscaled.
        int DATA_MAX = Integer.MIN_VALUE;
        int DATA_MIN = Integer.MAX_VALUE;

        for (int num : graphData) {
            if (num > DATA_MAX) DATA_MAX = num;
            if (num < DATA_MIN) DATA_MIN = num;
        }

        int DISTANCE = Math.abs(DATA_MAX - DATA_MIN);
        // When all points are equal, the range is forced to 1 to avoid dividing by zero; every
        // point then scales to 0 and draws as flat gray bars at the baseline.
        if (DISTANCE == 0) DISTANCE = 1;

        int prevPoint = graphData.get(0);
        int xDist;
        // The 2h span gets 3-pixel-wide bars, every other span 2-pixel bars.
        if (g_selected == G_2h)
            xDist = 3;
        else
            xDist = 2;
        int GRAY = 0xff999999;
        int RED = 0xffff0000;
        int GREEN = 0xff00ff00;

        int xCurrent = X_GRAPH_OFFSET + X_MAX;
        for(int i = 1; i < graphData.size(); i++)
        {
            int point = graphData.get(i);

            // Bars are drawn right to left, one per data point
            int xMin = xCurrent - xDist;
            int yMin, yMax;
            int color;
            // Each bar spans the previous and current values: a 2-pixel gray marker when they
            // match, green when the current (left) value is lower, red when it is higher. Example:
            // prev 300, point 200, min 100, range 300 gives yMin 60 and yMax 120, a green bar 60
            // pixels tall.
            if (point == prevPoint) {
                color = GRAY;

                yMin = scaleData(DISTANCE, DATA_MIN, point) - 1;
                yMax = scaleData(DISTANCE, DATA_MIN, point) + 1;
            } else if (point < prevPoint) {
                color = GREEN;

                yMin = scaleData(DISTANCE, DATA_MIN, point);
                yMax = scaleData(DISTANCE, DATA_MIN, prevPoint);
            } else {
                color = RED;

                yMin = scaleData(DISTANCE, DATA_MIN, prevPoint);
                yMax = scaleData(DISTANCE, DATA_MIN, point);
            }


            int yDist = yMax - yMin;

            renderBar(guiGraphics, xMin, xDist, yMax, yDist, color);

            xCurrent -= xDist;
            prevPoint = point;
        }

        guiGraphics.m_280488_(font, "Max Items: " + DATA_MAX, X_GRAPH_OFFSET + 4, Y_GRAPH_OFFSET - 34, 0xF6FFE4);
        guiGraphics.m_280488_(font, "Min  Items: " + DATA_MIN, X_GRAPH_OFFSET + 4, Y_GRAPH_OFFSET - 16, 0xFFE4E4);
        // Items shows the value at index 0, the one at the graph's right edge.
        guiGraphics.m_280488_(font, "Items: " + graphData.get(0), X_GRAPH_OFFSET + 200, Y_GRAPH_OFFSET + 22, 0xffffff);
    }

    /**
     * Maps a value to pixels above the baseline: both branches subtract DATA_MIN, then the result
     * is multiplied by 180 / distance and truncated. Example: min 100, distance 300, data 250
     * gives 150 × 0.6 = 90.
     */
    private int scaleData(int distance, int DATA_MIN, int data)
    {
        int Y_MAX = 180;

        if (DATA_MIN < 0)
            data += Math.abs(DATA_MIN);
        else
            data -= DATA_MIN;

        float scaleUnit = (float) Y_MAX / distance;
        return (int) (data * scaleUnit);
    }

    /**
     * Builds the gui.narrate.button translation with the message as its one argument.
     */
    public static MutableComponent wrapDefaultNarrationMessage(Component pMessage)
    {
        return Component.m_237110_("gui.narrate.button", new Object[]{pMessage});
    }

    /**
     * Only delegates; layout after a resize comes from moveRenderables during render.
     */
    @Override
    public void m_6574_(Minecraft pMinecraft, int pWidth, int pHeight) {
        super.m_6574_(pMinecraft, pWidth, pHeight);
    }

    /**
     * Reads the current count from the display rather than the field, adds, caps at 4096 and
     * requests a new quote. Example: 4090 plus 64 gives 4096.
     */
    public void countAdd(int number)
    {
        count = Integer.parseInt(textCount.m_6035_().getString());
        count = Math.min(count + number, 4096);
        textCount.m_93666_( Component.m_237113_(String.valueOf(count)) );
        updateCost();
    }

    /**
     * Like countAdd but subtracts with a floor of 1, so 3 minus 8 gives 1.
     */
    public void countTake(int number)
    {
        count = Integer.parseInt(textCount.m_6035_().getString());
        count = Math.max(count - number, 1);
        textCount.m_93666_( Component.m_237113_(String.valueOf(count)) );
        updateCost();
    }

    /**
     * The quote request carries mineral id, count and direction; an id of 0 is sent as it is.
     */
    public void updateCost()
    {
        // Sends packet to server, updates cost
        ModMessages.sendToServer(new ClientToServerRequestPacket(selectedMineral, count, buying));
    }

    /**
     * index is ignored: the only price held is the last one stored by setCost.
     */
    public long getPrice(int index)
    {
        return cost;
    }

    /**
     * Sets the display and the field to 1 directly, without parsing.
     */
    public void countReset()
    {
        textCount.m_93666_( Component.m_237113_(String.valueOf(1)) );
        count = 1;
        updateCost();
    }

    /**
     * Refreshes everything tied to the selected mineral: graph request, quote request, then local
     * balance and title. textBalance is set only here, so the balance on screen changes only when
     * this runs.
     */
    public void updateMineral()
    {
        changeGraph();
        updateCost();

        long balance = getPlayerBalance();

        // Balances of 100,000,000 or more switch to scientific notation to fit the display.
        long threshold = 100_000_000L;

        String displayBalance;
        if (balance >= threshold) {
            displayBalance = toScientificNotation(balance, threshold);
        } else {
            displayBalance = String.valueOf(balance);
        }

        textBalance.m_93666_( Component.m_237113_(displayBalance));

        textTitle.m_93666_( Component.m_237113_(itemIndexString(selectedMineral)));
    }

    /**
     * Values below threshold are plain digits; others get a mantissa with up to four decimals, so
     * 123,456,789 becomes 1.2346E8.
     */
    static String toScientificNotation(long number, long threshold)
    {
        String displayBalance;

        if (number >= threshold) {
            DecimalFormat scientificFormat = new DecimalFormat("0.####E0");
            displayBalance = scientificFormat.format(number);
        } else {
            displayBalance = String.valueOf(number);
        }

        return displayBalance;
    }

    /**
     * Sums every inventory slot holding a TokenItem, valuing each token at 64^tier. Example: three
     * tier-1 tokens and five tier-0 tokens give 3 × 64 + 5 = 197.
     */
    public long getPlayerBalance()
    {
        long bal = 0;

        for (int i = 0; i < playerInventory.m_6643_(); i++) {
            ItemStack stack = playerInventory.m_8020_(i);
            // If item is a token, add to balance
            if (stack.m_41720_() instanceof TokenItem) {
                bal += (long) (Math.pow(64, ((TokenItem) stack.m_41720_()).getTokenType()) * stack.m_41613_());
            }
        }

        return bal;
    }

    // Gives appropriate item for texture background
    public ItemStack itemIndex(int index)
    {
        // The index argument is ignored; the choice follows selectedMineral, and any id outside 1
        // to 12 falls back to coal.
        if (selectedMineral == COAL) return new ItemStack(Items.f_42413_);
        else if (selectedMineral == REDSTONE) return new ItemStack(Items.f_42451_);
        else if (selectedMineral == COPPER) return new ItemStack(Items.f_151052_);
        else if (selectedMineral == LAPIS) return new ItemStack(Items.f_42534_);
        else if (selectedMineral == IRON) return new ItemStack(Items.f_42416_);
        else if (selectedMineral == GOLD) return new ItemStack(Items.f_42417_);
        else if (selectedMineral == EMERALD) return new ItemStack(Items.f_42616_);
        else if (selectedMineral == DIAMOND) return new ItemStack(Items.f_42415_);
        else if (selectedMineral == NETHERITE) return new ItemStack(Items.f_42418_);
        else if (selectedMineral == QUARTZ) return new ItemStack(Items.f_42692_);
        else if (selectedMineral == AMETHYST) return new ItemStack(Items.f_151049_);
        else if (selectedMineral == CAPITALITE) return new ItemStack(ModItems.CAPITALITE.get());
        else return new ItemStack(Items.f_42413_);
    }

    public ResourceLocation itemIndexTexture(int index)
    {
        // Like itemIndex, this reads selectedMineral rather than index; unknown ids get
        // TEXTURE_NOTHING.
        if (selectedMineral == COAL) return TEXTURE_COAL;
        else if (selectedMineral == REDSTONE) return TEXTURE_REDSTONE;
        else if (selectedMineral == COPPER) return TEXTURE_COPPER;
        else if (selectedMineral == LAPIS) return TEXTURE_LAPIS;
        else if (selectedMineral == IRON) return TEXTURE_IRON;
        else if (selectedMineral == GOLD) return TEXTURE_GOLD;
        else if (selectedMineral == EMERALD) return TEXTURE_EMERALD;
        else if (selectedMineral == DIAMOND) return TEXTURE_DIAMOND;
        else if (selectedMineral == NETHERITE) return TEXTURE_NETHERITE;
        else if (selectedMineral == QUARTZ) return TEXTURE_QUARTZ;
        else if (selectedMineral == AMETHYST) return TEXTURE_AMETHYST;
        else if (selectedMineral == CAPITALITE) return TEXTURE_CAPITALITE;
        return TEXTURE_NOTHING;
    }

    public String itemIndexString(int index)
    {
        // Title text for the selected mineral; 0 or any unknown id shows Nothing.
        if (selectedMineral == COAL) return "Coal";
        else if (selectedMineral == REDSTONE) return "Redstone";
        else if (selectedMineral == COPPER) return "Copper";
        else if (selectedMineral == LAPIS) return "Lapis Lazuli";
        else if (selectedMineral == IRON) return "Iron";
        else if (selectedMineral == GOLD) return "Gold";
        else if (selectedMineral == EMERALD) return "Emerald";
        else if (selectedMineral == DIAMOND) return "Diamond";
        else if (selectedMineral == NETHERITE) return "Netherite";
        else if (selectedMineral == QUARTZ) return "Quartz";
        else if (selectedMineral == AMETHYST) return "Amethyst";
        else if (selectedMineral == CAPITALITE) return "Capitalite";
        return "Nothing";
    }

    // TOKEN PRICES UI RENDERING //

    public void renderTokenPrices(GuiGraphics pGuiGraphics)
    {
        // Column spacing is 296 / 9 = 32 pixels in integer division, so tier 9 is drawn at
        // X_INFO_OFFSET + 10 and tier 0 at X_INFO_OFFSET + 298.
        int MAX_DISTANCE = 296; // Coming from X_INFO offset going to right side

        long remainingPrice = getPrice(selectedMineral);

        // Render Tokens one at a time
        float scale = (float) TOKEN_SIZE/16;
        // Greedy base-64 split from the highest tier down: each tier shows how many whole tokens
        // fit, then the remainder passes on. Example: price 4161 shows 1 at tier 2, 1 at tier 1
        // and 1 at tier 0, zeros elsewhere.
        for (int token = T_RANCH; token >= T_DIRT; token--) {
            int xPos = X_INFO_OFFSET + 10 + (MAX_DISTANCE/9) * (9 - token);
            // Gets Tokens from prices
            ItemStack tokenStack = new ItemStack(Objects.requireNonNull(TokenItem.getToken(token)));
            long tokenCount = getTokensFromPrice(token, remainingPrice);

            String priceString = String.valueOf(tokenCount);

            // Renders token
            renderItem(null, null, tokenStack, xPos, Y_INFO_OFFSET + 45, 0, 0, pGuiGraphics, scale);
            // Renders token count
            int color = 0xFFFFFF;
            // The count is offset by TOKEN_SIZE*2/3, which is 16 in integer arithmetic, to sit
            // toward the icon's lower right.
            pGuiGraphics.m_280056_(font, priceString, xPos + (TOKEN_SIZE*2/3), Y_INFO_OFFSET + 41 + (TOKEN_SIZE*2/3), color, true);

            // Gathers remainder tokens for next token
            remainingPrice = (long) (remainingPrice % Math.pow(64, token));

            // Below the fourth token, also show the full price in base tokens
            if (token == T_GLASS) {
                // This extra cell shares the tier-3 column at X_INFO_OFFSET + 202 and uses the
                // unsplit price, not the remainder.
                tokenStack = new ItemStack(Objects.requireNonNull(TokenItem.getToken(T_DIRT)));
                priceString = String.valueOf(getPrice(selectedMineral));
                renderItem(null, null, tokenStack, xPos, Y_INFO_OFFSET + 60 + (TOKEN_SIZE*2/3), 0, 0, pGuiGraphics, scale);
                pGuiGraphics.m_280056_(font, priceString, xPos + (TOKEN_SIZE*2/3), Y_INFO_OFFSET + 71 + (TOKEN_SIZE*2/3), color, true);
            }
        }
    }

    // Gets sum of tokens from long price
    public long getTokensFromPrice(int token, long price)
    {
        // Whole tokens of one tier in a price, by dividing by 64^token and truncating: tier 2 of
        // 10000 is 10000 / 4096 = 2.44, so 2.
        double divideBy = Math.pow(64, token);
        return (long) (price / divideBy);
    }

    // Used for rendering items
    private void renderItem(@Nullable LivingEntity pEntity, @Nullable Level pLevel, ItemStack pStack, int pX, int pY, int pSeed, int pUnused, GuiGraphics pGuiGraphics, float scale) {
        // Empty stacks draw nothing. Otherwise the pose is pushed, moved to the centre of a
        // 16-pixel cell at (pX, pY), flipped on Y and scaled, then popped after drawing so later
        // GUI drawing is unaffected.
        if (!pStack.m_41619_()) {
            PoseStack pose = pGuiGraphics.m_280168_();
            BakedModel bakedmodel = this.minecraft.m_91291_().m_174264_(pStack, pLevel, pEntity, pSeed);
            pose.m_85836_();
            pose.m_85837_(pX + 8, pY + 8, -0.68);

            try {
                pose.m_252931_((new Matrix4f()).scaling(1.0F, -1.0F, 1.0F));
                // With TOKEN_SIZE 25 the scale is 16 × 1.5625 − 3 = 22 on each axis.
                pose.m_85841_(16.0F * scale - 3, 16.0F * scale - 3, 16.0F * scale - 3);
                // Models without block lighting are drawn with flat item lighting, which is
                // switched back after the draw.
                boolean flatLighting = !bakedmodel.m_7547_();
                if (flatLighting) {
                    Lighting.m_84930_();
                }

                this.minecraft.m_91291_().m_115143_(pStack, ItemDisplayContext.GUI, false, pose, pGuiGraphics.m_280091_(), 15728880, OverlayTexture.f_118083_, bakedmodel);
                // Flushes the buffered item geometry before the lighting is restored.
                pGuiGraphics.m_280262_();
                if (flatLighting) {
                    Lighting.m_84931_();
                }
            } catch (Throwable throwable) {
                // On any failure a crash report with the item's type, registry name, damage, tag
                // and foil state is built and thrown, so the pose pop below runs only on success.
                CrashReport crashreport = CrashReport.m_127521_(throwable, "Rendering item");
                CrashReportCategory crashreportcategory = crashreport.m_127514_("Item being rendered");
                crashreportcategory.m_128165_("Item Type", () -> {
                    return String.valueOf(pStack.m_41720_());
                });
                crashreportcategory.m_128165_("Registry Name", () -> {
                    return String.valueOf(ForgeRegistries.ITEMS.getKey(pStack.m_41720_()));
                });
                crashreportcategory.m_128165_("Item Damage", () -> {
                    return String.valueOf(pStack.m_41773_());
                });
                crashreportcategory.m_128165_("Item NBT", () -> {
                    return String.valueOf(pStack.m_41783_());
                });
                crashreportcategory.m_128165_("Item Foil", () -> {
                    return String.valueOf(pStack.m_41790_());
                });
                throw new ReportedException(crashreport);
            }

            pose.m_85849_();
        }
    }

    // TOKEN PRICES UI RENDERING //

    protected void m_280003_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY) { }

    //  ================================================================================================================ //

    // SERVER COMMUNICATION

    //  ================================================================================================================ //

    public static void setCost(long pCost)
    {
        // Static, so it can be called without a reference to the open screen; the new text appears
        // on the next render, which copies costDisplay into textCost.
        StockMarketScreen.cost = pCost;
        costDisplay = toScientificNotation(cost, 100_000_000L);
    }

    private void setBuyButtonMessage(String input)
    {
        buttonBuy.m_93666_(Component.m_237113_(input));
    }

    private void setSellButtonMessage(String input)
    {
        buttonSell.m_93666_(Component.m_237113_(input));
    }

    private void transact()
    {
        // Transmits necessary info to server
        ModMessages.sendToServer(new StockMarketC2STransact(selectedMineral, count, buying));
    }

    public static void updateGraphData(int[] pGraphData, int pGraphType)
    {
        // Replaces the whole history, adopts the span the data belongs to, and sets the flag last.
        // pGraphData must be non-empty for updateGraph, which reads index 0.
        graphData.clear();
        g_selected = pGraphType;
        for (int num : pGraphData)
            graphData.add(num);

        shouldUpdateGraph = true;
    }
}
