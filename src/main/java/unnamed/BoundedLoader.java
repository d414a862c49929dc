/*
 * Caps how many preload loads run across every loader that shares one remaining counter. Each call
 * either starts a load at its index with a fresh request or returns a completed null future.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicInteger;
import com.google.common.util.concurrent.Futures;

public final class BoundedLoader
implements AsyncCallable {
    public final PreloadScheduler scheduler;
    public final AtomicInteger remaining;
    public final int index;

    @Override
    public final ListenableFuture call() {
        // getAndDecrement returns the value before the decrement, so a counter of 3 allows exactly
        // three loads and the fourth call gets null; the counter keeps dropping below zero
        // afterwards.
        if (this.remaining.getAndDecrement() > 0) {
            int index = this.index;
            PreloadScheduler preloadScheduler = this.scheduler;
            return preloadScheduler.loadAt(index, (LoadRequest)preloadScheduler.requestSupplier.get());
        }
        return Futures.immediateFuture(null);
    }

    public BoundedLoader(PreloadScheduler preloadScheduler, AtomicInteger atomicInteger, int n) {
        this.scheduler = preloadScheduler;
        this.remaining = atomicInteger;
        this.index = n;
    }
}
