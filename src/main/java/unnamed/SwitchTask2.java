/*
 * Runs one of several asynchronous task bodies, chosen by kind, against target, which each body
 * casts to the type it needs. The bodies build Guava futures: URI-based reads with recovery after
 * an IOException, cache warm-up and refresh, a once-only preload start, and failure-count
 * reporting. Kind 2 hands reporting to a new kind 1 task on the reporter's executor, so the file
 * work runs off the calling thread. Any kind without its own case falls to the default body, which
 * starts a PendingSource.
 */
package unnamed;

import android.net.Uri;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;

public final class SwitchTask2
implements AsyncCallable {
    // Selects which task body call() runs.
    private final int kind;
    /**
     * Its runtime type must match the cast in the case for kind, otherwise call() throws
     * ClassCastException.
     */
    public final Object target;

    @Override
    public final ListenableFuture call() throws ExecutionException {
        switch (this.kind) {
            default: {
                TraceTag root = Tracing.ROOT;
                // nonCancellationPropagating means cancelling the returned future leaves the
                // started source running.
                return Futures.nonCancellationPropagating(((PendingSource)this.target).start());
            }
            case 12: {
                TraceTag root = Tracing.ROOT;
                return Futures.immediateFuture(((CachedValue)((ValueHolder)this.target).value).data);
            }
            case 11: {
                return (ListenableFuture)this.target;
            }
            case 10: {
                Object object4 = this.target;
                UriFileReader fileReader = (UriFileReader)object4;
                // getDone throws IllegalStateException if uriFuture has not completed, so this
                // body may only run after the URI is known.
                Uri uri = (Uri)Futures.getDone(fileReader.uriFuture);
                try {
                    return Futures.immediateFuture(((UriFileReader)object4).read(uri));
                }
                catch (IOException iOException) {
                    FallbackAction fallbackAction = new FallbackAction(object4, 0);
                    // Recovery is attempted only when a handler is present and neither the
                    // exception nor its direct cause is an UnrecoverableException; the recovered
                    // future is then passed through IndexedFunction 14 on the reader's executor,
                    // and every other case fails with the original exception.
                    ListenableFuture futureResult = !fileReader.recovery.isPresent() ? Futures.immediateFailedFuture(iOException) : (!(iOException instanceof UnrecoverableException) && !(iOException.getCause() instanceof UnrecoverableException) ? Futures.transformAsync(((RecoveryHandler)fileReader.recovery.get()).recover(iOException, fallbackAction), FutureHelpers.wrapAsync(new IndexedFunction(object4, 14)), fileReader.executor) : Futures.immediateFailedFuture(iOException));
                    return futureResult;
                }
            }
            case 9: {
                Object object5 = this.target;
                AsyncFunction asyncTransform = FutureHelpers.wrapAsync(new IndexedFunction(object5, 15));
                UriFileReader fileReader = (UriFileReader)object5;
                Executor executor = fileReader.executor;
                // The transform runs on the reader's executor once uriFuture completes, and
                // cancelling the result does not cancel that chain.
                return Futures.nonCancellationPropagating(Futures.transformAsync(fileReader.uriFuture, asyncTransform, executor));
            }
            case 8: {
                Object object6 = this.target;
                UriFileLoader fileLoader = (UriFileLoader)object6;
                ListenableFuture futureResult = Futures.nonCancellationPropagating(fileLoader.uriFuture);
                ActionRunnable actionRunnable = new ActionRunnable(object6, 13);
                UriTransforms uriTransforms = fileLoader.transforms;
                // The mapping runs inline on whichever thread completes the URI future, so
                // ChainedFunction should stay cheap.
                return Futures.transform(futureResult, new ChainedFunction(uriTransforms, actionRunnable, 2), InlineExecutor.INSTANCE);
            }
            case 7: {
                Object object7 = this.target;
                UriFileLoader fileLoader = (UriFileLoader)object7;
                Uri uri = (Uri)Futures.getDone(fileLoader.uriFuture);
                try {
                    return Futures.immediateFuture(((UriFileLoader)object7).load(uri));
                }
                catch (IOException iOException) {
                    if (!fileLoader.recovery.isPresent()) {
                        return Futures.immediateFailedFuture(iOException);
                    }
                    // A permanent error skips recovery even when a handler exists.
                    if (UriFileLoader.isPermanent(iOException)) {
                        return Futures.immediateFailedFuture(iOException);
                    }
                    Maybe recovery = fileLoader.recovery;
                    Dispatcher dispatcher = fileLoader.dispatcher;
                    RecoveryHandler recoveryHandler = (RecoveryHandler)recovery.get();
                    // Recovery is submitted through the dispatcher, and its result feeds a
                    // SwitchTask of kind 7 holding the same URI.
                    return Futures.transformAsync(dispatcher.submit(FutureHelpers.wrapCallable(new RecoveryCall(fileLoader, recoveryHandler, 2)), fileLoader.executor), FutureHelpers.wrapAsync(new SwitchTask(object7, uri, 7, null)), fileLoader.executor);
                }
            }
            case 6: {
                Object object8 = this.target;
                CacheWarmup cacheWarmup = (CacheWarmup)object8;
                if (!cacheWarmup.isEnabled()) {
                    // With warm-up disabled the answer is the in-memory source, without touching
                    // the track chain.
                    return Futures.immediateFuture(CacheSource.IN_MEMORY_CACHE);
                }
                // Any exception from the mapping step is caught by IndexedFunction 5, so
                // IndexedFunction 6 still receives a value on that path.
                return cacheWarmup.track(FluentFuture.from(Futures.transform(Futures.immediateFuture(VeIdDefaults.DEFAULT), CacheFunctions.RESULT_MAPPER, InlineExecutor.INSTANCE)).catching(Exception.class, new IndexedFunction(object8, 5), InlineExecutor.INSTANCE).transform(new IndexedFunction(object8, 6), InlineExecutor.INSTANCE));
            }
            case 5: {
                Object object9 = this.target;
                CacheState cacheState = CacheState.EMPTY_CACHE;
                CacheWarmup cacheWarmup = (CacheWarmup)object9;
                // The refresh starts from an empty cache state and is tracked before its result is
                // wrapped.
                return CacheWarmup.wrapResult(cacheWarmup.track(cacheWarmup.refresh(cacheState)));
            }
            case 4: {
                Refresher refresher = (Refresher)this.target;
                return refresher.refresh();
            }
            case 3: {
                LazyComponent lazyComponent = (LazyComponent)this.target;
                InitializedComponent initializedComponent = (InitializedComponent)lazyComponent.value.get();
                return Futures.immediateFuture(null);
            }
            case 2: {
                PreloadScheduler preloadScheduler = (PreloadScheduler)this.target;
                if (preloadScheduler.isEnabled()) {
                    FailureReporter failureReporter = preloadScheduler.reporter;
                    AtomicBoolean atomicBoolean2 = (AtomicBoolean)failureReporter.pending;
                    // getAndSet(false) clears the pending flag atomically, so when several kind 2
                    // tasks race, only the one that sees true submits the report.
                    boolean bl3 = atomicBoolean2.getAndSet(false);
                    if (bl3) {
                        SwitchTask2 switchTask2 = new SwitchTask2(failureReporter, 1);
                        Object object9 = failureReporter.executor;
                        Futures.submitAsync(switchTask2, (Executor)object9);
                    } else {
                        ListenableFuture unused = Futures.immediateFuture(null);
                    }
                }
                return Futures.immediateFuture(null);
            }
            case 1: {
                FailureReporter failureReporter = (FailureReporter)this.target;
                Maybe directory = (Maybe)((Memoized)failureReporter.directorySupplier).get();
                boolean directoryPresent = directory.isPresent();
                Object object10 = ((Memoized)failureReporter.fileNameSupplier).get();
                // Reporting needs both a directory and a file name; if either is absent nothing is
                // read or cleared.
                if (directoryPresent) {
                    Maybe fileName = (Maybe)object10;
                    if (fileName.isPresent()) {
                        Object object11 = directory.get();
                        String name = (String)fileName.get();
                        File file = (File)object11;
                        // Read the stored failure count, then reset the counter file.
                        CounterFile counterFile = new CounterFile(file, name);
                        // The count is read before the file is deleted and the object reset, so it
                        // is cleared even when no event is sent: with a threshold of 3, a stored 5
                        // is reported and a stored 2 is dropped.
                        int n = counterFile.read();
                        counterFile.file().delete();
                        counterFile.count = 0;
                        counterFile.dirty = true;
                        CacheSettings cacheSettings = (CacheSettings)((InstanceSource)failureReporter.settingsProvider).get();
                        if (n >= cacheSettings.reportThreshold) {
                            Object object16 = failureReporter.recorder;
                            MetricEventBuilder builder = MetricEvent.builder();
                            MessageBuilder messageBuilder2 = LogEntry.DEFAULT_INSTANCE.newBuilder();
                            MessageBuilder messageBuilder = CacheEvent.DEFAULT_INSTANCE.newBuilder();
                            // A builder's instance may be shared with an immutable message, so it
                            // is copied before any field is written.
                            if (!messageBuilder.instance.isMutable()) {
                                messageBuilder.copyOnWrite();
                            }
                            CacheEvent cacheEvent = (CacheEvent)messageBuilder.instance;
                            cacheEvent.type = 6;
                            // The bit is ORed in so bits that are already set stay set.
                            cacheEvent.fieldBits = 1 | cacheEvent.fieldBits;
                            if (!messageBuilder2.instance.isMutable()) {
                                messageBuilder2.copyOnWrite();
                            }
                            LogEntry logEntry = (LogEntry)messageBuilder2.instance;
                            CacheEvent builtEvent = (CacheEvent)messageBuilder.build();
                            // getClass() throws NullPointerException if build() returned null,
                            // before the entry is assigned.
                            builtEvent.getClass();
                            logEntry.cacheEvent = builtEvent;
                            logEntry.fieldBits |= 16777216;
                            builder.setEntry((LogEntry)messageBuilder2.build());
                            MetricEvent metricEvent = builder.build();
                            // The result is whatever future the recorder returns for dispatching
                            // this event.
                            return ((MetricRecorder)object16).dispatch(metricEvent);
                        }
                        return Futures.immediateFuture(null);
                    }
                }
                return Futures.immediateFuture(null);
            }
            case 0: {
                PreloadScheduler preloadScheduler = (PreloadScheduler)this.target;
                // getAndSet(true) lets only the first enabled call schedule the preload, bounded
                // by the configured preload limit; later calls, and every call while disabled,
                // return a null future.
                return preloadScheduler.isEnabled() && !preloadScheduler.started.getAndSet(true) ? preloadScheduler.schedule(6, (LoadRequest)preloadScheduler.requestSupplier.get(), ((CacheSettings)preloadScheduler.settingsSupplier.get()).preloadLimit) : Futures.immediateFuture(null);
            }
        }
    }

    /**
     * n picks the case in call(), and object must have the type that case casts to.
     */
    public SwitchTask2(Object object, int n) {
        this.kind = n;
        this.target = object;
    }
}
