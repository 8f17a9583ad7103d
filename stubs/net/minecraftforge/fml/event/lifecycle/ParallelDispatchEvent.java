// Stand-in for Forge's ParallelDispatchEvent: work queued here runs at once.
package net.minecraftforge.fml.event.lifecycle;

import java.util.concurrent.CompletableFuture;
import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event {
    public CompletableFuture<Void> enqueueWork(Runnable pWork) {
        pWork.run();
        return CompletableFuture.completedFuture(null);
    }
}
