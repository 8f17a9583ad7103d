// Stand-in for Forge's DeferredRegister: keeps suppliers and fills the registry when its RegisterEvent is posted.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private boolean registered;

    private DeferredRegister(ResourceKey<? extends Registry<T>> pKey, String pModid) {
        this.key = pKey;
        this.modid = pModid;
    }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> pRegistry, String pModid) {
        return new DeferredRegister<>(((ForgeRegistry<B>) pRegistry).getRegistryKey(), pModid);
    }

    public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> pKey, String pModid) {
        return new DeferredRegister<>(pKey, pModid);
    }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String pName, Supplier<? extends I> pSupplier) {
        if (registered) {
            throw new IllegalStateException("Cannot register new entries to DeferredRegister after RegisterEvent has been fired.");
        }
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, pName));
        // Entries here are keyed by object, so a repeated name is not refused at once as in Forge;
        // it fails later, when the registry gets it twice.
        entries.put((RegistryObject<T>) object, pSupplier);
        return object;
    }

    public void register(IEventBus pBus) {
        pBus.addListener(RegisterEvent.class, this::addEntries);
    }

    private void addEntries(RegisterEvent pEvent) {
        if (!pEvent.getRegistryKey().equals(key)) {
            return;
        }
        registered = true;
        ForgeRegistry<T> registry = ForgeRegistry.get(key);
        entries.forEach((object, supplier) -> {
            object.value = supplier.get();
            registry.register(object.getId(), object.value);
        });
    }
}
