// Stand-in for Forge's NetworkRegistry: makes a channel; one game, so every version is accepted.
package net.minecraftforge.network;

import java.util.function.Predicate;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
    public static SimpleChannel newSimpleChannel(ResourceLocation pName, Supplier<String> pNetworkProtocolVersion,
            Predicate<String> pClientAcceptedVersions, Predicate<String> pServerAcceptedVersions) {
        return new SimpleChannel(pName);
    }
}
