// Stand-in for Forge's GatherDataEvent: a data run for both client and server data.
package net.minecraftforge.data.event;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.eventbus.api.Event;

public class GatherDataEvent extends Event {
    private final DataGenerator generator;
    private final ExistingFileHelper existingFileHelper = new ExistingFileHelper();

    public GatherDataEvent(DataGenerator pGenerator) {
        this.generator = pGenerator;
    }

    public DataGenerator getGenerator() {
        return generator;
    }

    public ExistingFileHelper getExistingFileHelper() {
        return existingFileHelper;
    }

    /**
     * Fixed here; Forge takes both answers from the data run's launch options.
     */
    public boolean includeClient() {
        return true;
    }

    public boolean includeServer() {
        return true;
    }
}
