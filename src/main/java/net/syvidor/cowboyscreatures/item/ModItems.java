/*
 * Declares the mod's items in one DeferredRegister: two foods backed by ModFoods, a plain
 * Capitalite item, ten token items that each have their own class, and a revolver. A
 * RegistryObject resolves only after register has been called with the mod event bus and
 * registration has run; ModCreativeModeTabs reads these objects through get inside its lambdas.
 */
package net.syvidor.cowboyscreatures.item;

import net.syvidor.cowboyscreatures.item.custom.RevolverItem;
import net.syvidor.cowboyscreatures.item.custom.tokens.TokenCopper;
import net.syvidor.cowboyscreatures.item.custom.tokens.TokenDiamond;
import net.syvidor.cowboyscreatures.item.custom.tokens.TokenDirt;
import net.syvidor.cowboyscreatures.item.custom.tokens.TokenGlass;
import net.syvidor.cowboyscreatures.item.custom.tokens.TokenGold;
import net.syvidor.cowboyscreatures.item.custom.tokens.TokenIron;
import net.syvidor.cowboyscreatures.item.custom.tokens.TokenNetherite;
import net.syvidor.cowboyscreatures.item.custom.tokens.TokenRanch;
import net.syvidor.cowboyscreatures.item.custom.tokens.TokenStone;
import net.syvidor.cowboyscreatures.item.custom.tokens.TokenWood;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * The string given to each register call below is the item's registry path under the
     * cowboyscreatures namespace, and the supplier builds the item only when the registry asks for
     * it.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "cowboyscreatures");

    /**
     * The food items take their nutrition settings from the matching ModFoods constant, so the two
     * classes change together.
     */
    public static final RegistryObject<Item> MAN_MEAT = ITEMS.register("man_meat",
            () -> new Item(new Item.Properties().m_41489_(ModFoods.MAN_MEAT)));
    public static final RegistryObject<Item> MAN_MEAT_COOKED = ITEMS.register("man_meat_cooked",
            () -> new Item(new Item.Properties().m_41489_(ModFoods.MAN_MEAT_COOKED)));

    /**
     * A plain Item with default properties and no subclass.
     */
    public static final RegistryObject<Item> CAPITALITE = ITEMS.register("capitalite",
            () -> new Item(new Item.Properties()));

    /**
     * Each token wraps default properties in its own class from the tokens package; the COWBOY_TAB
     * lambda lists all ten in this same order.
     */
    public static final RegistryObject<Item> TOKEN_DIRT = ITEMS.register("token_dirt",
            () -> new TokenDirt(new Item.Properties()));
    public static final RegistryObject<Item> TOKEN_WOOD = ITEMS.register("token_wood",
            () -> new TokenWood(new Item.Properties()));
    public static final RegistryObject<Item> TOKEN_STONE = ITEMS.register("token_stone",
            () -> new TokenStone(new Item.Properties()));
    public static final RegistryObject<Item> TOKEN_GLASS = ITEMS.register("token_glass",
            () -> new TokenGlass(new Item.Properties()));
    public static final RegistryObject<Item> TOKEN_COPPER = ITEMS.register("token_copper",
            () -> new TokenCopper(new Item.Properties()));
    public static final RegistryObject<Item> TOKEN_IRON = ITEMS.register("token_iron",
            () -> new TokenIron(new Item.Properties()));
    public static final RegistryObject<Item> TOKEN_GOLD = ITEMS.register("token_gold",
            () -> new TokenGold(new Item.Properties()));
    public static final RegistryObject<Item> TOKEN_DIAMOND = ITEMS.register("token_diamond",
            () -> new TokenDiamond(new Item.Properties()));
    public static final RegistryObject<Item> TOKEN_NETHERITE = ITEMS.register("token_netherite",
            () -> new TokenNetherite(new Item.Properties()));
    public static final RegistryObject<Item> TOKEN_RANCH = ITEMS.register("token_ranch",
            () -> new TokenRanch(new Item.Properties()));

    /**
     * REVOLVER is the only entry here that the COWBOY_TAB lambda does not add.
     */
    public static final RegistryObject<Item> REVOLVER = ITEMS.register("revolver",
            () -> new RevolverItem(new Item.Properties()));



    /**
     * Must receive the mod event bus so the deferred entries above are registered.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
