/*
 * Registers AddItemModifier's codec under "add_item", so loot modifier JSON whose type is
 * cowboyscreatures:add_item decodes into that class; register() must attach the register to the
 * mod bus for the entry to exist.
 */
package net.syvidor.cowboyscreatures.loot;

import com.mojang.serialization.Codec;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The codecs the game reads global loot modifiers back with, by their "type".
 */
public class ModLootModifiers {
    public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> LOOT_MODIFIER_SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "cowboyscreatures");

    /**
     * The CODEC supplier itself is passed, so the codec is built when the registry event asks for
     * it; tests decode loot JSON through ADD_ITEM.get().
     */
    public static final RegistryObject<Codec<? extends IGlobalLootModifier>> ADD_ITEM =
            LOOT_MODIFIER_SERIALIZERS.register("add_item", AddItemModifier.CODEC);

    public static void register(IEventBus eventBus) {
        LOOT_MODIFIER_SERIALIZERS.register(eventBus);
    }
}
