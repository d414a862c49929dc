/*
 * Defers building the real OwnersProvider until something needs it, then caches it in an
 * AtomicReference. Once the provider exists, every call goes straight to it. Before that, fetches
 * run the source on the executor through SwitchTask mode 0, which stores the provider before
 * applying the requested function. Listener changes run through RunnableTask mode 1, which stores
 * the provider and then runs the change.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.MoreExecutors;

/** Provider that creates its delegate on the executor the first time it is needed. */
public final class LazyFlagStore implements OwnersProvider {
    private final ListeningExecutorService executor;
    /**
     * Wrapped supplier whose get returns the provider. RunnableTask reads it directly.
     */
    public final Serializable2 source;
    /**
     * Null until a provider has been built. Once set, it takes the fast path in fetchWith and
     * runWhenLoaded.
     */
    public final AtomicReference value;

    public LazyFlagStore(final ExecutorService executorService, final Serializable2 supplier) {
        this.value = new AtomicReference();
        this.executor = MoreExecutors.listeningDecorator(executorService);
        this.source = CommonUtils.wrapSerializable(supplier);
    }

    private final ListenableFuture fetchWith(final Function futureFunction) {
        if (this.value.get() != null) {
            // Fast path: the cached provider is used on the calling thread and no executor task is
            // submitted.
            return (ListenableFuture) futureFunction.apply((OwnersProvider) this.value.get());
        }
        final Serializable2 source = this.source;
        // The chained step runs on the thread that completes the source task, because it uses a
        // direct executor.
        return FluentFuture.from(FutureUtils.submit(new TaskCallable(source, 8), this.executor)).transformAsync(new SwitchTask(this, futureFunction, 0), MoreExecutors.directExecutor());
    }

    private final void runWhenLoaded(final Runnable runnable) {
        if (this.value.get() != null) {
            runnable.run();
            return;
        }
        // The four-argument RunnableTask constructor stores this store as its second operand and
        // the runnable as its first, which is the layout mode 1 reads.
        this.executor.execute(FutureHelpers.wrapRunnable(new RunnableTask(this, runnable, 1, null)));
    }

    @Override
    public final void addListener(final OwnersListener listener) {
        // Mode 0 calls addListener on the stored provider, so it must only run after value is set,
        // which runWhenLoaded ensures.
        this.runWhenLoaded(new RunnableTask(this, listener, 0));
    }

    @Override
    public final ListenableFuture getPrimary() {
        return this.fetchWith(OwnersFunctions.PRIMARY);
    }

    @Override
    public final ListenableFuture getSecondary() {
        return this.fetchWith(OwnersFunctions.SECONDARY);
    }

    @Override
    public final void removeListener(final OwnersListener listener) {
        // Scheduled the same way as addListener, so it runs only after the provider is available.
        this.runWhenLoaded(new IndexedRunnable((Object) this, (Object) listener, 20, (char[]) null));
    }
}
