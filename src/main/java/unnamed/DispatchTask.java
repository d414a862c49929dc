/*
 * Supplies one of twenty computations through a single efu, picked by the index given at
 * construction and applied to the stored target, which each case casts to its own type. Cases
 * range from reading device state (screen interactivity, total storage, a frame interval from the
 * refresh rate, the UI mode service) to building store handles and submitting read or fetch
 * requests whose futures are returned. Several cases cache results in static fields of other
 * classes so later calls skip the work. Case 18 chains its result back into index-based dispatch
 * through DispatchFunction and ActionRunnable with index 11.
 */
package unnamed;

import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.StrictMode;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;

/**
 * Supplier that computes one of several values, chosen by the index it was created with.
 */
public final class DispatchTask implements efu {

    /**
     * Returns the value for switchIndex; a target of the wrong type for the case fails with
     * ClassCastException, and an index outside 0 to 19 falls to the default case.
     */
    @Override
    public final Object a() {
        switch (switchIndex) {
            case 0:
                // Case 0: whether the device is interactive, boxed as a Boolean.
                return ProcessUtils.isInteractive2((Context) target);
            case 1:
                return ((ConfigSource) target).get();
            case 2:
                ItemOrdering mNew = ItemOrdering.DEFAULT;
                // Case 2: the iterable is turned into an array, passed to enq.p, sorted with
                // ItemOrdering.DEFAULT and returned as an immutable list.
                Object[] mSNew = CollectionUtils.toArray((Iterable) ((fmp) target).a());
                Object[] mObjArr = mSNew;
                enq.p(mObjArr);
                Arrays.sort(mObjArr, mNew);
                return ImmutableList.copyOf(mObjArr);
            case 3:
                // Case 3: total space of the storage directory in units of 1024 bytes by integer
                // division, so 2,048,000 bytes gives 2000.
                return ((StorageStatsSource) target).storage.directory().getTotalSpace() / 1024;
            case 4:
                return ((MetricSource) target).get();
            case 5:
                Context mNew2 = (Context) target;
                // Case 5: lazily computed frame interval in nanoseconds, cached in
                // DeviceUtils.sequenceCounter where 0 means not yet computed; the second read
                // inside the lock keeps two threads from both computing and storing it.
                long mHotbarListenerTrigger = DeviceUtils.sequenceCounter;
                if (mHotbarListenerTrigger == 0) {
                    synchronized (DeviceUtils.class) {
                        mHotbarListenerTrigger = DeviceUtils.sequenceCounter;
                        if (mHotbarListenerTrigger == 0) {
                            efn mIdentToConfigMap = DeviceUtils.getPreferredRefreshRate(mNew2);
                            // Refresh rate in Hz, with 60 passed to d as the fallback value.
                            float mDefaultReturning = (Float) mIdentToConfigMap.d(60.0F);
                            try {
                                // Rates below 1 Hz are replaced by 60 so the division below stays
                                // finite and positive.
                                double d = mDefaultReturning < 1.0F ? 60.0F : (double) mDefaultReturning;
                                double d3 = 1.0E09D;
                                Double.isNaN(d3);
                                // One second in nanoseconds divided by the rate and rounded up: 60
                                // Hz gives 16,666,666.67 and so 16,666,667, while 90 Hz gives
                                // 11,111,111.11 and so 11,111,112.
                                double d6 = d3 / d;
                                double ceil = Math.ceil(d6);
                                long mCeil = (long) ceil;
                                return DeviceUtils.sequenceCounter = mCeil;
                            } catch (Throwable t) {
                                throw new IllegalMonitorStateException();
                            }
                        }
                    }
                }
                // Fast path: an interval already computed is returned without taking the lock.
                return mHotbarListenerTrigger;
            case 6:
                return ((ghp) target).a();
            case 7: {
                int d = FeatureFlagReader.classInit;
                return FeatureFlags.INSTANCE.get().isEnabled((Context) target);
            }
            case 8:
                // Case 8: a new AppContextHolder built from the context inside the target holder,
                // with the other three arguments null.
                return new AppContextHolder((Context) ((AppContextHolder) target).context, null, null, null);
            case 9:
                return new FlagStoreContext((Context) target);
            case 10: {
                Object mCreatePreferences = StoreFactory.create((Context) target);
                // Case 10 wraps the created store in a StoreHandle whose second argument is null.
                return new StoreHandle(mCreatePreferences, null);
            }
            case 11:
                return new ReadRequest((List) target);
            case 12: {
                Object mInit = FlagStoreContext.classInit;
                efn mInfo;
                try {
                    // Case 12: application info for a fixed package name; NameNotFoundException
                    // yields eey.a instead of propagating.
                    mInfo = efn.h(((Context) target).getPackageManager()
                            .getApplicationInfo("com.google.android.gms", 0));
                } catch (PackageManager.NameNotFoundException e) {
                    mInfo = eey.a;
                }
                return mInfo;
            }
            case 13: {
                // Case 13: binds the store client under the simple name of cfs, builds a read
                // request keyed by the current process name and returns the submitted read as a
                // future.
                FlagStoreContext mNew3 = (FlagStoreContext) target;
                mNew3.ensureStarted();
                AtomicReference mListenerRef = mNew3.listenerRef;
                StoreHandle mCreateHelper = mNew3.createHelper();
                SurveyEventLogger mLastLoggedEvents = new SurveyEventLogger(mNew3.ensureStarted(), mListenerRef);
                Object mCreate = mCreateHelper.delegate;
                String storeName = cfs.class.getSimpleName();
                StoreClient mSubmit = (StoreClient) mCreate;
                BoundStore boundStore = mSubmit.bind(mLastLoggedEvents, storeName);
                // The process name is resolved once and kept in ProcessNameCache.cachedProcess;
                // API 28 and later get it straight from Application.getProcessName.
                if (ProcessNameCache.cachedProcess == null) {
                    int SDK_VERSION;
                    if (Build.VERSION.SDK_INT >= 28) {
                        ProcessNameCache.cachedProcess = Application.getProcessName();
                    } else {
                        // The pid is cached so myPid runs once; 0 marks it as not yet read.
                        SDK_VERSION = ProcessNameCache.cachedPid;
                        if (SDK_VERSION == 0) {
                            SDK_VERSION = android.os.Process.myPid();
                            ProcessNameCache.cachedPid = SDK_VERSION;
                        }
                        // Older platforms: read the process name from /proc/<pid>/cmdline.
                        String mValueOf2 = null;
                        if (SDK_VERSION > 0) {
                            BufferedReader mReadLine = null;
                            try {
                                String fileName = Logging.surround(SDK_VERSION, "/proc/", "/cmdline");
                                // Opening the file is disk I/O, so StrictMode disk reads are
                                // allowed only around the open, and the old policy is restored in
                                // finally even if the open throws.
                                StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
                                try {
                                    mReadLine = new BufferedReader(new FileReader(fileName));
                                } finally {
                                    StrictMode.setThreadPolicy(threadPolicy);
                                }
                                mValueOf2 = mReadLine.readLine();
                                ConfigData.requireNonNull(mValueOf2);
                                // String.trim strips every character up to U+0020, so it also
                                // drops the NUL separators that end the cmdline entry.
                                mValueOf2 = mValueOf2.trim();
                                ecq.c(mReadLine);
                            } catch (IOException mValueOf) {
                                // A read failure leaves the name null; since null is what triggers
                                // the lookup, a later call tries again.
                                ecq.c(mReadLine);
                            } catch (Throwable abstractMap) {
                                ecq.c(mReadLine);
                                throw abstractMap;
                            }
                        }
                        ProcessNameCache.cachedProcess = mValueOf2;
                    }
                }
                String unused2 = ProcessNameCache.cachedProcess;
                // Without a known process name the key falls back to a fixed placeholder string,
                // so a request is still built.
                ProcessScopedKey item = new ProcessScopedKey(unused2 == null ? "__PH_INTERNAL__NO_PROCESS__" : unused2, boundStore, 2);
                ReadPolicy unspecifiedPolicy = ReadPolicy.unspecified;
                RequestBuilder builder = ReadRequest.builder();
                builder.scope = boundStore;
                builder.key = item;
                builder.policy = unspecifiedPolicy;
                builder.flags = new StoreOption[]{StoreOptions.READ_OPTION};
                builder.retry = false;
                return StoreHandle.toFuture(mSubmit.submit(builder.build()));
            }
            case 14: {
                int d = ServiceRegistry.classInit;
                return ContextServices.create((Context) target);
            }
            case 15: {
                ComponentRegistry.ensureInit();
                ComponentId mComponent = (ComponentId) target;
                String packageName = mComponent.packageName;
                String className = mComponent.className;
                // Cases 15 and 16 first make sure the registry tables are loaded; case 15 looks up
                // process sets by package and class name, case 16 by package name alone, and a
                // missing entry returns ejj.a instead of null.
                Set iterable = (Set) ComponentTables.cachedProcessNames.get(efo.a(packageName, className));
                if (iterable != null) {
                    return iterable;
                }
                return ejj.a;
            }
            case 16: {
                ComponentRegistry.ensureInit();
                String str = ((ComponentId) target).packageName;
                Set iterable = (Set) ComponentTables.watchProcesses.get(str);
                if (iterable != null) {
                    return iterable;
                }
                return ejj.a;
            }
            case 17:
                return ((CachedLoader) target).loadValue();
            case 18: {
                StoreSyncer target2 = (StoreSyncer) target;
                // Case 18: the getClass calls on the executor and the store handle act as null
                // checks and fail before any request is built.
                ListeningScheduledExecutorService mGet = (ListeningScheduledExecutorService) target2.executorProvider.a();
                mGet.getClass();
                StoreHandle mGet2 = (StoreHandle) target2.storeProvider.a();
                mGet2.getClass();
                FetchRequestBuilder builder = FetchRequest.builder();
                builder.policy = new ReadPolicy(2);
                builder.flags = new StoreOption[]{StoreOptions.LOAD_OPTION};
                builder.finish();
                FetchRequest mBuild = builder.build();
                ListeningScheduledExecutorService mListController = mGet;
                // The fetch future becomes a FluentFuture, a FetchException is replaced via
                // FallbackFunctions.FALLBACK, and the result then goes to DispatchFunction with
                // index 11; every step runs on the same executor.
                ListenableFuture m2Transform = Futures.transform(
                        Futures.catching(FluentFuture.from(StoreHandle.toFuture(((StoreClient) mGet2.delegate).fetch(mBuild))),
                                FetchException.class, FallbackFunctions.FALLBACK, mListController),
                        new DispatchFunction(target, 11), mListController);
                // ActionRunnable with index 11 runs once the chain completes, whether it succeeds
                // or fails.
                m2Transform.addListener(new ActionRunnable(m2Transform, 11), mListController);
                return m2Transform;
            }
            case 19:
                // Case 19: the target supplies the executor, and TimeoutTask.INSTANCE is scheduled
                // once after 10,000 ms, that is 10 seconds; the scheduled future is returned.
                ListeningScheduledExecutorService mId = (ListeningScheduledExecutorService) ((efu) target).a();
                mId.getClass();
                TimeoutTask timeoutTask = TimeoutTask.INSTANCE;
                long delayMillis = 10000;
                TimeUnit m2TimeUnit = TimeUnit.MILLISECONDS;
                ListeningScheduledExecutorService mScheduledExecutorService = mId;
                return mScheduledExecutorService.schedule(timeoutTask, delayMillis, m2TimeUnit);
            default:
                long mLong = AccessibilityUtils.classInit;
                // Default for any other index: the UI mode service of the target context.
                return (UiModeManager) ((Context) target).getSystemService("uimode");
        }
    }

    /**
     * The target must match the type the chosen case casts it to; nothing is checked until a()
     * runs.
     */
    public DispatchTask(Object generateSequence, int i) {
        this.switchIndex = i;
        this.target = generateSequence;
    }

    private final int switchIndex;
    public final Object target;

}
