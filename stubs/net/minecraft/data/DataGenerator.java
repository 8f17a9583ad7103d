// Stand-in for Minecraft's DataGenerator: the providers of one data run, run in the order they were added.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    private final PackOutput packOutput;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path pOutputFolder) {
        this.packOutput = new PackOutput(pOutputFolder);
    }

    public PackOutput getPackOutput() {
        return packOutput;
    }

    public <T extends DataProvider> T m_236039_(boolean pRun, T pProvider) { // addProvider
        if (pRun) {
            providers.add(pProvider);
        }
        return pProvider;
    }

    public void run() throws IOException {
        for (DataProvider provider : providers) {
            provider.run();
        }
    }
}
