/*
 * Resolves one dependency chosen by kind from a single delegate. Most kinds expect an
 * InstanceProvider2 and read its instance field directly. The config kinds take the VeIdentifier
 * held there, pass a DefaultConfigs constant to or, call get on the resulting provider and
 * null-check the result through getClass. The Context kinds build objects or query static flag
 * holders, while kinds 10 and 12 call get on the delegate and then construct a new object.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.util.Random;
import java.util.Set;

/** Supplies one of several dependencies, selected by {@code kind}. */
public final class SwitchingProvider implements ProviderMarker {
    /**
     * Fixed at construction and chosen from the case labels below; a value with no case label
     * falls into the default branch.
     */
    private final int kind;
    private final ProviderFactory delegate;

    public SwitchingProvider(ProviderFactory delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // Every kind except 10 and 12 casts the delegate to InstanceProvider2, so passing any
        // other provider type fails with ClassCastException.
        switch (this.kind) {
            case 0:
                // The config kinds all follow the same pattern. For example, kind 0 reads the
                // VeIdentifier, passes DefaultConfigs.REPORTING to or, calls get on the provider
                // it gets back, and throws NullPointerException from getClass if the result is
                // null.
                ReportingConfig reportingConfig = (ReportingConfig) ((ProviderFactory) ((VeIdentifier) ((InstanceProvider2) this.delegate).instance).or(DefaultConfigs.REPORTING)).get();
                reportingConfig.getClass();
                return reportingConfig;
            case 1:
                StartupConfig startupConfig = (StartupConfig) ((ProviderFactory) ((VeIdentifier) ((InstanceProvider2) this.delegate).instance).or(DefaultConfigs.STARTUP)).get();
                startupConfig.getClass();
                return startupConfig;
            case 2:
                RequestConfig requestConfig = (RequestConfig) ((ProviderFactory) ((VeIdentifier) ((InstanceProvider2) this.delegate).instance).or(DefaultConfigs.REQUEST)).get();
                requestConfig.getClass();
                return requestConfig;
            case 3:
                TimingConfig timingConfig = (TimingConfig) ((ProviderFactory) ((VeIdentifier) ((InstanceProvider2) this.delegate).instance).or(DefaultConfigs.TIMING)).get();
                timingConfig.getClass();
                return timingConfig;
            case 4:
                StorageConfig storageConfig = (StorageConfig) ((ProviderFactory) ((VeIdentifier) ((InstanceProvider2) this.delegate).instance).or(DefaultConfigs.STORAGE)).get();
                storageConfig.getClass();
                return storageConfig;
            case 5:
                // Kind 5 returns the GlobalConfig without calling get or null-checking. Java
                // evaluates the argument before or runs, so a default GlobalConfig is built on
                // every call.
                return (GlobalConfig) ((VeIdentifier) ((InstanceProvider2) this.delegate).instance).or(GlobalConfig.newBuilder().build());
            case 6:
                TraceConfig traceConfig = (TraceConfig) ((ProviderFactory) ((VeIdentifier) ((InstanceProvider2) this.delegate).instance).or(DefaultConfigs.TRACE)).get();
                traceConfig.getClass();
                return traceConfig;
            case 7:
                EventConfig eventConfig = (EventConfig) ((ProviderFactory) ((VeIdentifier) ((InstanceProvider2) this.delegate).instance).or(DefaultConfigs.EVENT)).get();
                eventConfig.getClass();
                return eventConfig;
            case 8:
                SessionConfig sessionConfig = (SessionConfig) ((ProviderFactory) ((VeIdentifier) ((InstanceProvider2) this.delegate).instance).or(DefaultConfigs.SESSION)).get();
                sessionConfig.getClass();
                return sessionConfig;
            case 9:
                // Kind 9 creates a new AppContextHolder from the stored Context each time get
                // runs.
                Context holderContext = (Context) ((InstanceProvider2) this.delegate).instance;
                return new AppContextHolder(holderContext);
            case 10:
                // The sampling settings are fetched before the Random is created and seeded with
                // SystemClock.elapsedRealtime(), so any failure in the delegate surfaces here
                // first.
                SamplingSettings samplingSettings = (SamplingSettings) this.delegate.get();
                return new Random(SystemClock.elapsedRealtime());
            case 11:
                // Kind 11 casts the result of or, called with a newly built SamplingSettings, to
                // SamplingSettings.
                return (SamplingSettings) ((VeIdentifier) ((InstanceProvider2) this.delegate).instance).or(new SamplingSettings());
            case 12:
                // As with kind 10, the delegate is asked for its settings before a new RateLimiter
                // is returned.
                SamplingSettings rateSettings = (SamplingSettings) this.delegate.get();
                return new RateLimiter();
            case 13:
                // Kind 13 expects the InstanceProvider2 to hold a Serializable2, whose get
                // supplies the Set, which is then null-checked.
                Set set = (Set) ((Serializable2) ((InstanceProvider2) this.delegate).instance).get();
                set.getClass();
                return set;
            case 14:
                ResourceConfig resourceConfig = (ResourceConfig) ((ProviderFactory) ((VeIdentifier) ((InstanceProvider2) this.delegate).instance).or(DefaultConfigs.RESOURCE)).get();
                resourceConfig.getClass();
                return resourceConfig;
            case 15:
                Context settingsContext = (Context) ((InstanceProvider2) this.delegate).instance;
                // Kinds 15 to 19 call get on a static INSTANCE holder and pass it the Context.
                // Only kinds 16 and 17 null-check what comes back.
                return StartupFlags.INSTANCE.get().settings(settingsContext);
            case 16:
                Context flagListContext = (Context) ((InstanceProvider2) this.delegate).instance;
                StartupFlagList flagList = StartupFlags.INSTANCE.get().flagList(flagListContext);
                flagList.getClass();
                return flagList;
            case 17:
                Context monitorContext = (Context) ((InstanceProvider2) this.delegate).instance;
                FeatureFlag monitorFlag = MonitorFlags.INSTANCE.get().flag(monitorContext);
                monitorFlag.getClass();
                return monitorFlag;
            case 18:
                Context dispatchContext = (Context) ((InstanceProvider2) this.delegate).instance;
                return DispatchFlags.INSTANCE.get().settings(dispatchContext);
            case 19:
                Context timingContext = (Context) ((InstanceProvider2) this.delegate).instance;
                return TimingFlags.INSTANCE.get().settings(timingContext);
            // Covers kind 20 and any unlisted kind, including negative values. It returns the
            // ReportingFlags FeatureFlag for the Context after a null check.
            default:
                Context reportingContext = (Context) ((InstanceProvider2) this.delegate).instance;
                FeatureFlag reportingFlag = ReportingFlags.INSTANCE.get().flag(reportingContext);
                reportingFlag.getClass();
                return reportingFlag;
        }
    }
}
