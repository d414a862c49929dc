/*
 * Builds the application's object graph by hand in one constructor. The Context and each
 * caller-supplied config are first wrapped with InstanceProvider2.of. They are then layered into
 * factories that take other providers as inputs, and the finished graph is exposed through
 * rootProvider. Statement order is dependency order, because every factory receives providers that
 * already exist. The one cycle, around the timing service, is closed with a DelegatingProvider
 * that is bound after the service is built. Feature services are paired with their configs in
 * entry providers, and these are gathered into entriesProvider for the service registry that
 * rootProvider combines with the app context holder.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Keeps every node of the graph in a field so later nodes, and the two-step delegate binding, can
 * refer to earlier ones; only rootProvider is visible outside.
 */
public final class AppComponents {
    private final Provider tracker;
    private final Provider clock;
    private final Provider nullProvider;
    private final Provider defaultValueProvider;
    private final Provider singletonProvider;
    private final Provider staticProvider;
    private final Provider serializable;
    private final Provider setProvider;
    private final Provider listProvider;
    private final Provider lazyList;
    private final Provider contextProvider;
    private final Provider serviceProvider;
    private final Provider optionalProvider;
    private final Provider contextWrapperProvider;
    private final Provider lazyContextProvider;
    private final Provider contextBundleProvider;
    private final Provider appContextHolderProvider;
    private final Provider holderDerivedProvider;
    private final Provider secondaryDerivedProvider;
    private final Provider contextPairProvider;
    private final Provider emptyOptionProvider;
    private final Provider settingsTripleProvider;
    private final Provider emptyOptionAlias;
    private final Provider coreSettingsProvider;
    private final Provider emptySamplingOption;
    private final Provider samplingSettingsProvider;
    private final Provider randomProvider;
    private final Provider randomWrapperProvider;
    private final Provider samplerProvider;
    private final Provider emptyTimingOption;
    private final Provider coreServiceProvider;
    private final Provider emptyFallbackOption;
    private final Provider emptyOverrideOption;
    private final Provider contextValueProvider;
    private final Provider dependenciesProvider;
    private final Provider contextInfoProvider;
    private final Provider contextConfigInstance;
    private final Provider contextConfigProvider;
    private final Provider startupConfigInstance;
    private final Provider startupConfigProvider;
    private final Provider startupSettingsProvider;
    private final Provider startupFlagListProvider;
    private final Provider startupServiceProvider;
    private final Provider startupEntryProvider;
    private final Provider monitorConfigInstance;
    private final Provider monitorContextProvider;
    private final Provider emptyMonitorOption;
    private final Provider monitorDefaultsProvider;
    private final Provider monitorSettingsProvider;
    private final Provider monitorConfigProvider;
    private final Provider contextStateProvider;
    private final Provider contextStateWrapperProvider;
    private final Provider contextQueryProvider;
    private final Provider monitorSamplingProvider;
    private final Provider monitorFlagProvider;
    private final Provider monitorServiceProvider;
    private final Provider monitorEntryProvider;
    private final Provider timingConfigInstance;
    private final Provider timingConfigProvider;
    private final Provider timingServiceDelegate;
    private final Provider listenerConfigInstance;
    private final Provider timingListenerProvider;
    private final Provider timingSamplerProvider;
    private final Provider timingContextProvider;
    private final Provider rateLimiterSourceProvider;
    private final Provider rateLimiterProvider;
    private final Provider emptyClockOption;
    private final Provider clockProvider;
    private final Provider clockSettingsProvider;
    private final Provider timingSettingsProvider;
    private final Provider timingStateProvider;
    private final Provider timingClockProvider;
    private Provider timingEntryProvider;
    private Provider requestConfigInstance;
    private Provider requestConfigProvider;
    private Provider emptyRequestOption;
    private Provider randomSamplerProvider;
    private Provider requestContextProvider;
    private Provider requestStateProvider;
    private Provider requestHistoryProvider;
    private Provider requestQueueProvider;
    private Provider requestPolicyProvider;
    private Provider requestCoordinatorProvider;
    private Provider requestProcessorProvider;
    private Provider dispatchSettingsProvider;
    private Provider dispatchContextProvider;
    private Provider dispatchMonitorProvider;
    private Provider dispatcherProvider;
    private Provider dispatcherSetProvider;
    private Provider requestServiceProvider;
    private Provider requestEntryProvider;
    private Provider usageConfigInstance;
    private Provider usageConfigProvider;
    private Provider usageConfigWrapperProvider;
    private Provider usageContextProvider;
    private Provider usageServiceProvider;
    private Provider usageEntryProvider;
    private Provider reportingConfigInstance;
    private Provider reportingConfigProvider;
    private Provider reportingFlagProvider;
    private Provider reportingSamplerProvider;
    private Provider reportingServiceProvider;
    private Provider reportingEntryProvider;
    private Provider storageConfigInstance;
    private Provider storageConfigProvider;
    private Provider storageStateProvider;
    private Provider storageContextProvider;
    private Provider storageServiceProvider;
    private Provider storageEntryProvider;
    private Provider eventConfigInstance;
    private Provider sessionConfigInstance;
    private Provider traceConfigInstance;
    private Provider traceConfigProvider;
    private Provider sessionConfigProvider;
    private Provider traceContextProvider;
    private Provider traceServiceProvider;
    private Provider traceEntryProvider;
    private Provider eventConfigProvider;
    private Provider eventContextProvider;
    private Provider eventServiceProvider;
    private Provider eventTraceProvider;
    private Provider eventEntryProvider;
    private Provider sessionEntryProvider;
    private Provider resourceConfigInstance;
    private Provider resourceConfigProvider;
    private Provider resourceContextProvider;
    private Provider resourceMonitorProvider;
    private Provider resourceStateProvider;
    private Provider resourceDispatchProvider;
    private Provider resourceHistoryProvider;
    private Provider emptyResourceOption;
    private Provider resourceServiceProvider;
    private Provider emptyCleanupOption;
    private Provider cleanupOptionProvider;
    private Provider cleanupContextProvider;
    private Provider cleanupServiceProvider;
    private Provider cleanupStateProvider;
    private Provider cleanupHistoryProvider;
    private Provider cleanupEntryProvider;
    private Provider entriesProvider;
    private Provider additionalOptionInstance;
    private Provider optionalRequestServiceProvider;
    private Provider hookConfigInstance;
    private Provider optionalResourceServiceProvider;
    private Provider hookProvider;
    private Provider serviceRegistryProvider;
    /**
     * The only public node; it is assigned last because it depends, directly or through the
     * registry, on nearly everything built before it.
     */
    public Provider rootProvider;

    public AppComponents(Context context, Serializable2 setSupplier, VeIdentifier resourceConfig, VeIdentifier additionalOption, VeIdentifier extraConfig, VeIdentifier eventConfig, VeIdentifier requestConfig, VeIdentifier startupConfig, VeIdentifier usageConfig, VeIdentifier storageConfig, VeIdentifier timingConfig, VeIdentifier traceConfig, VeIdentifier sessionConfig, VeIdentifier monitorConfig, VeIdentifier reportingConfig, VeIdentifier contextConfig, VeIdentifier listenerConfig, VeIdentifier globalConfig, VeIdentifier hookConfig) {
        // Despite the field names, tracker wraps globalConfig, and clock uses SwitchingProvider
        // kind 5 to turn it into a GlobalConfig, passing a newly built GlobalConfig to or; clock
        // is a config source, not a time source.
        this.tracker = InstanceProvider2.of(globalConfig);
        this.clock = SingleCheckProvider.wrapIfNeeded(new SwitchingProvider(this.tracker, 5));
        // nullProvider is the shared NullProviders.empty, which holds VeIdDefaults.ABSENT.
        this.nullProvider = NullProviders.empty;
        this.defaultValueProvider = new DefaultValueFactory(this.nullProvider);
        // singletonProvider pairs the GlobalConfig source with the default value and is reused
        // widely: settingsTriple, coreSettings, clock settings and the monitor, usage, reporting,
        // trace, resource and cleanup services.
        this.singletonProvider = SingleCheckProvider.wrapIfNeeded(new PairProviderFactory(this.clock, this.defaultValueProvider, 2));
        this.staticProvider = SingleCheckProvider.wrapIfNeeded(StaticFactory.INSTANCE);
        this.serializable = InstanceProvider2.of(setSupplier);
        // Kind 13 reads the Set from the caller's setSupplier and null-checks it through getClass.
        this.setProvider = SingleCheckProvider.wrapIfNeeded(new SwitchingProvider(this.serializable, 13));
        ProviderMarker emptySet = SetProvider.EMPTY;
        // list stays empty and list2 receives only setProvider, matching the capacities 0 and 1
        // passed here; the two are then combined into listProvider.
        List list = ProtoHelper.newListWithCapacity(0);
        List list2 = ProtoHelper.newListWithCapacity(1);
        ProtoHelper.addElement(this.setProvider, list2);
        this.listProvider = ProtoHelper.combineLists(list, list2);
        // lazyList applies UnaryProviderFactory kind 20 to the combined list and becomes the first
        // input of dependenciesProvider.
        this.lazyList = DoubleCheckProvider.wrapIfNeeded(new UnaryProviderFactory(this.listProvider, 20));
        // contextProvider must stay a bare InstanceProvider2: SwitchingProvider kinds 9 and 15 to
        // 20 cast their delegate to InstanceProvider2 to read the Context, so any wrapper here
        // would fail those casts with ClassCastException.
        this.contextProvider = InstanceProvider2.of(context);
        this.serviceProvider = InstanceProvider2.of(extraConfig);
        // Yields a VeIdentifier of the ExtraConfig when extraConfig is present, otherwise
        // VeIdDefaults.ABSENT; it is shared by the context bundle, the dependencies and the event
        // service.
        this.optionalProvider = new OptionalProvider(this.serviceProvider);
        this.contextWrapperProvider = SingleCheckProvider.wrapIfNeeded(new WrappingProviderFactory(this.contextProvider, 1));
        this.lazyContextProvider = DoubleCheckProvider.wrapIfNeeded(new UnaryProviderFactory(this.contextProvider, 11));
        this.contextBundleProvider = SingleCheckProvider.wrapIfNeeded(new QuadProviderFactory(this.contextProvider, this.optionalProvider, this.contextWrapperProvider, this.lazyContextProvider, 0));
        // Kind 9 builds an AppContextHolder from the raw Context. The result feeds the
        // holderDerived, secondaryDerived and contextPair chain and is also the second half of
        // rootProvider.
        this.appContextHolderProvider = DoubleCheckProvider.wrapIfNeeded(new SwitchingProvider(this.contextProvider, 9));
        this.holderDerivedProvider = SingleCheckProvider.wrapIfNeeded(new UnaryProviderFactory(this.appContextHolderProvider, 17));
        this.secondaryDerivedProvider = SingleCheckProvider.wrapIfNeeded(new UnaryProviderFactory(this.holderDerivedProvider, 18));
        // contextPairProvider joins the Context with the end of the holder chain; settingsTriple,
        // monitor settings and the monitor, timing and request services take it as an input.
        this.contextPairProvider = SingleCheckProvider.wrapIfNeeded(new PairProviderFactory(this.contextProvider, this.secondaryDerivedProvider, 3, null));
        this.emptyOptionProvider = NullProviders.empty;
        // A typed null such as (byte[]) null carries no value. Like the other typed nulls below,
        // it only decides which constructor overload of the factory Java selects, so changing its
        // array type can bind a different constructor.
        this.settingsTripleProvider = SingleCheckProvider.wrapIfNeeded(new TripleProviderFactory((ProviderFactory) this.singletonProvider, (ProviderFactory) this.contextPairProvider, (ProviderFactory) this.emptyOptionProvider, 1, (byte[]) null));
        // emptyOptionAlias, emptySamplingOption, emptyTimingOption, emptyFallbackOption and
        // emptyOverrideOption are all the same NullProviders.empty object under different names.
        this.emptyOptionAlias = this.emptyOptionProvider;
        // coreSettingsProvider is the most widely shared input. It goes to the core, startup,
        // monitor, timing, request, usage, storage, event, resource and cleanup paths, but not to
        // the reporting or trace services.
        this.coreSettingsProvider = SingleCheckProvider.wrapIfNeeded(new QuadProviderFactory((ProviderFactory) this.settingsTripleProvider, (ProviderFactory) this.singletonProvider, (ProviderFactory) this.clock, (ProviderFactory) this.emptyOptionAlias, 1, (byte[]) null));
        this.emptySamplingOption = this.emptyOptionAlias;
        // Kind 11 reads the VeIdentifier held by the empty option and passes a new
        // SamplingSettings to or. Kinds 10 and 12 call get on this provider before building their
        // own objects, so it has to exist before the random and rate-limiter providers.
        this.samplingSettingsProvider = DoubleCheckProvider.wrapIfNeeded(new SwitchingProvider(this.emptySamplingOption, 11));
        // Kind 10 fetches the sampling settings and then returns a Random seeded with
        // SystemClock.elapsedRealtime() at the moment get runs.
        this.randomProvider = DoubleCheckProvider.wrapIfNeeded(new SwitchingProvider(this.samplingSettingsProvider, 10));
        this.randomWrapperProvider = SingleCheckProvider.wrapIfNeeded(new WrappingProviderFactory(this.randomProvider, 7));
        this.samplerProvider = new TripleProviderFactory((ProviderFactory) this.randomProvider, (ProviderFactory) this.randomWrapperProvider, (ProviderFactory) this.samplingSettingsProvider, 5, (boolean[]) null);
        this.emptyTimingOption = this.emptySamplingOption;
        // The core service provider takes the Context, the core settings, the sampler,
        // StatelessFactoryHolder.INSTANCE and the empty option, and it has no wrapper.
        this.coreServiceProvider = new QuintupleProviderFactory((ProviderFactory) this.contextProvider, (ProviderFactory) this.coreSettingsProvider, (ProviderFactory) this.samplerProvider, (ProviderFactory) StatelessFactoryHolder.INSTANCE, (ProviderFactory) this.emptyTimingOption, 4, (int[]) null);
        this.emptyFallbackOption = this.emptyTimingOption;
        this.emptyOverrideOption = this.emptyFallbackOption;
        this.contextValueProvider = DoubleCheckProvider.wrapIfNeeded(new UnaryProviderFactory(this.contextProvider, 2));
        // ServiceDependencies bundles the list, context bundle, static, core service, optional and
        // context-value providers, with NullProviders.empty passed in both override slots. It is
        // the first argument of the startup, monitor, timing, request, usage, reporting, storage,
        // trace, event, resource and cleanup services.
        this.dependenciesProvider = new ServiceDependencies(this.lazyList, this.contextBundleProvider, this.staticProvider, this.coreServiceProvider, this.optionalProvider, this.emptyOverrideOption, this.emptyOverrideOption, this.contextValueProvider);
        this.contextInfoProvider = new ContextInfoFactory(this.contextProvider);
        this.contextConfigInstance = InstanceProvider2.of(contextConfig);
        // Pairs the Context with contextConfig; the startup service, the context state and the
        // storage state read from it.
        this.contextConfigProvider = SingleCheckProvider.wrapIfNeeded(new PairProviderFactory(this.contextProvider, this.contextConfigInstance, 1, null));
        this.startupConfigInstance = InstanceProvider2.of(startupConfig);
        // Kind 1 resolves a StartupConfig with DefaultConfigs.STARTUP as the or argument and
        // null-checks it. There is no wrapper, so every get runs that lookup again.
        this.startupConfigProvider = new SwitchingProvider(this.startupConfigInstance, 1);
        // Kinds 15 and 16 ask StartupFlags.INSTANCE for the settings and the flag list of the
        // Context.
        this.startupSettingsProvider = DoubleCheckProvider.wrapIfNeeded(new SwitchingProvider(this.contextProvider, 15));
        this.startupFlagListProvider = DoubleCheckProvider.wrapIfNeeded(new SwitchingProvider(this.contextProvider, 16));
        this.startupServiceProvider = SingleCheckProvider.wrapIfNeeded(new StartupServiceFactory(this.dependenciesProvider, this.contextProvider, this.coreSettingsProvider, this.contextInfoProvider, this.contextConfigProvider, this.startupConfigProvider, this.startupSettingsProvider, this.startupFlagListProvider));
        // The startup and storage entries wrap only their service, while the other entries also
        // carry their config instance.
        this.startupEntryProvider = new WrappingProviderFactory(this.startupServiceProvider, 2);
        this.monitorConfigInstance = InstanceProvider2.of(monitorConfig);
        this.monitorContextProvider = SingleCheckProvider.wrapIfNeeded(new UnaryProviderFactory(this.contextProvider, 19));
        this.emptyMonitorOption = NullProviders.empty;
        this.monitorDefaultsProvider = new MonitorDefaultsFactory(this.emptyMonitorOption);
        // monitorSettingsProvider is shared by the monitor service, the dispatch monitor, and the
        // request, usage, storage, resource-monitor and cleanup paths.
        this.monitorSettingsProvider = SingleCheckProvider.wrapIfNeeded(new TripleProviderFactory(this.contextPairProvider, this.monitorContextProvider, this.monitorDefaultsProvider, 0));
        this.monitorConfigProvider = new MonitorConfigFactory(this.monitorConfigInstance);
        this.contextStateProvider = new ContextStateFactory(this.contextProvider, this.contextConfigProvider);
        this.contextStateWrapperProvider = new ContextStateWrapperFactory(this.contextStateProvider);
        this.contextQueryProvider = new ContextQueryFactory(this.contextProvider);
        this.monitorSamplingProvider = SingleCheckProvider.wrapIfNeeded(new QuintupleProviderFactory((ProviderFactory) this.contextWrapperProvider, (ProviderFactory) this.contextQueryProvider, (ProviderFactory) this.samplingSettingsProvider, (ProviderFactory) this.monitorConfigProvider, (ProviderFactory) this.contextProvider, 1, (byte[]) null));
        // Kind 17 asks MonitorFlags.INSTANCE for the Context's FeatureFlag and null-checks it.
        this.monitorFlagProvider = DoubleCheckProvider.wrapIfNeeded(new SwitchingProvider(this.contextProvider, 17));
        this.monitorServiceProvider = SingleCheckProvider.wrapIfNeeded(new MonitorServiceFactory(this.dependenciesProvider, this.contextProvider, this.contextPairProvider, this.monitorSettingsProvider, this.singletonProvider, this.monitorConfigProvider, this.contextStateWrapperProvider, this.monitorSamplingProvider, this.monitorFlagProvider, this.coreSettingsProvider));
        // Entry pairs use their own PairProviderFactory kinds: 4 monitor, 7 timing, 6 request, 8
        // usage, 5 reporting.
        this.monitorEntryProvider = new PairProviderFactory(this.monitorConfigInstance, this.monitorServiceProvider, 4);
        this.timingConfigInstance = InstanceProvider2.of(timingConfig);
        this.timingConfigProvider = new SwitchingProvider(this.timingConfigInstance, 3);
        // The delegate starts unbound. Both timingListenerProvider and timingClockProvider capture
        // it before the timing service exists, and the timing service needs both of them, which is
        // the cycle this delegate closes.
        this.timingServiceDelegate = new DelegatingProvider();
        this.listenerConfigInstance = InstanceProvider2.of(listenerConfig);
        this.timingListenerProvider = SingleCheckProvider.wrapIfNeeded(new TripleProviderFactory((ProviderFactory) this.timingServiceDelegate, (ProviderFactory) this.listenerConfigInstance, (ProviderFactory) this.coreSettingsProvider, 3, (byte[]) null));
        this.timingSamplerProvider = new TimingSamplerFactory(this.samplingSettingsProvider);
        this.timingContextProvider = DoubleCheckProvider.wrapIfNeeded(new UnaryProviderFactory(this.contextProvider, 6));
        // Kind 12 fetches the sampling settings and then returns a new RateLimiter;
        // rateLimiterProvider wraps that source with WrappingProviderFactory kind 0.
        this.rateLimiterSourceProvider = DoubleCheckProvider.wrapIfNeeded(new SwitchingProvider(this.samplingSettingsProvider, 12));
        this.rateLimiterProvider = SingleCheckProvider.wrapIfNeeded(new WrappingProviderFactory(this.rateLimiterSourceProvider, 0));
        this.emptyClockOption = NullProviders.empty;
        // clockProvider wraps NullProviders.empty with kind 3; both clockSettingsProvider and
        // timingClockProvider take it as an input.
        this.clockProvider = SingleCheckProvider.wrapIfNeeded(new WrappingProviderFactory(this.emptyClockOption, 3));
        this.clockSettingsProvider = new ClockSettingsFactory(this.clockProvider, this.singletonProvider);
        // Kind 19 asks TimingFlags.INSTANCE for the settings of the Context.
        this.timingSettingsProvider = DoubleCheckProvider.wrapIfNeeded(new SwitchingProvider(this.contextProvider, 19));
        this.timingStateProvider = DoubleCheckProvider.wrapIfNeeded(new UnaryProviderFactory(this.contextProvider, 5));
        this.timingClockProvider = new TimingClockFactory(this.timingServiceDelegate, this.clockProvider);
        // The timing service takes thirteen inputs and is held only in this local. After the
        // binding below, the delegate is the only way to reach it.
        Provider timingService = SingleCheckProvider.wrapIfNeeded(new TimingServiceFactory(this.dependenciesProvider, this.contextProvider, this.contextPairProvider, this.timingConfigProvider, this.timingListenerProvider, this.timingSamplerProvider, this.timingContextProvider, this.coreSettingsProvider, this.rateLimiterProvider, this.clockSettingsProvider, this.timingSettingsProvider, this.timingStateProvider, this.timingClockProvider));
        // The delegate breaks the dependency cycle and may only be bound once.
        if (((DelegatingProvider) this.timingServiceDelegate).delegate != null) {
            throw new IllegalStateException();
        }
        ((DelegatingProvider) this.timingServiceDelegate).delegate = timingService;
        // The timing entry uses the delegate rather than the local, so it reaches the same service
        // that was just bound.
        this.timingEntryProvider = new PairProviderFactory(this.timingConfigInstance, this.timingServiceDelegate, 7);
        this.requestConfigInstance = InstanceProvider2.of(requestConfig);
        this.requestConfigProvider = new SwitchingProvider(this.requestConfigInstance, 2);
        this.emptyRequestOption = NullProviders.empty;
        // The random sampler wraps the seeded Random and is shared by the request, trace and event
        // services.
        this.randomSamplerProvider = new RandomSamplerFactory(this.randomProvider);
        this.requestContextProvider = DoubleCheckProvider.wrapIfNeeded(new UnaryProviderFactory(this.contextProvider, 12));
        this.requestStateProvider = DoubleCheckProvider.wrapIfNeeded(new UnaryProviderFactory(this.contextProvider, 0));
        this.requestHistoryProvider = DoubleCheckProvider.wrapIfNeeded(new UnaryProviderFactory(this.contextProvider, 1));
        this.requestQueueProvider = new RequestQueueFactory(this.contextProvider);
        this.requestPolicyProvider = new RequestPolicyFactory(this.contextProvider);
        // The coordinator and the processor receive the same queue, policy and history providers,
        // so both see the same dependencies.
        this.requestCoordinatorProvider = new RequestCoordinatorFactory(this.requestQueueProvider, this.requestPolicyProvider, this.requestHistoryProvider);
        this.requestProcessorProvider = new RequestProcessorFactory(this.requestCoordinatorProvider, this.requestQueueProvider, this.requestPolicyProvider, this.coreSettingsProvider, this.requestConfigProvider, this.dependenciesProvider, this.requestHistoryProvider);
        // Kind 18 asks DispatchFlags.INSTANCE for the settings of the Context.
        this.dispatchSettingsProvider = DoubleCheckProvider.wrapIfNeeded(new SwitchingProvider(this.contextProvider, 18));
        this.dispatchContextProvider = new DispatchContextFactory(this.contextProvider);
        this.dispatchMonitorProvider = new DispatchMonitorFactory(this.contextProvider, this.monitorSettingsProvider, this.monitorDefaultsProvider);
        // The dispatcher combines the dispatch settings, dispatch context and dispatch monitor;
        // the dispatcher set, the usage service and the resource dispatch depend on it.
        this.dispatcherProvider = DoubleCheckProvider.wrapIfNeeded(new TripleProviderFactory((ProviderFactory) this.dispatchSettingsProvider, (ProviderFactory) this.dispatchContextProvider, (ProviderFactory) this.dispatchMonitorProvider, 2, (char[]) null));
        this.dispatcherSetProvider = new DispatcherSetFactory(this.dispatcherProvider, SetProvider.EMPTY);
        // The request service takes twelve inputs. It is used three ways: inside
        // requestEntryProvider, wrapped by InstanceProvider for the hook, and passed straight to
        // the registry.
        this.requestServiceProvider = SingleCheckProvider.wrapIfNeeded(new MultiProviderFactory(this.dependenciesProvider, this.coreSettingsProvider, this.requestConfigProvider, this.emptyRequestOption, this.contextPairProvider, this.monitorSettingsProvider, this.randomSamplerProvider, this.requestContextProvider, this.requestStateProvider, this.requestHistoryProvider, this.requestProcessorProvider, this.dispatcherSetProvider, 1, null));
        this.requestEntryProvider = new PairProviderFactory(this.requestConfigInstance, this.requestServiceProvider, 6);
        this.usageConfigInstance = InstanceProvider2.of(usageConfig);
        // ComponentProvider does the same lookup as the config kinds of SwitchingProvider, with
        // DefaultConfigs.USAGE. It also casts its source to InstanceProvider2, so it must get the
        // bare instance.
        this.usageConfigProvider = new ComponentProvider(this.usageConfigInstance);
        this.usageConfigWrapperProvider = new WrappingProviderFactory(this.usageConfigProvider, 4);
        this.usageContextProvider = DoubleCheckProvider.wrapIfNeeded(new UnaryProviderFactory(this.contextProvider, 9));
        this.usageServiceProvider = SingleCheckProvider.wrapIfNeeded(new UsageServiceFactory(this.dependenciesProvider, this.contextProvider, this.monitorSettingsProvider, this.singletonProvider, this.usageConfigProvider, this.usageConfigWrapperProvider, this.usageContextProvider, this.coreSettingsProvider, this.dispatcherProvider));
        this.usageEntryProvider = new PairProviderFactory(this.usageConfigInstance, this.usageServiceProvider, 8);
        this.reportingConfigInstance = InstanceProvider2.of(reportingConfig);
        this.reportingConfigProvider = new SwitchingProvider(this.reportingConfigInstance, 0);
        // Kind 20 falls through to the default branch of SwitchingProvider, which asks
        // ReportingFlags.INSTANCE for the Context's FeatureFlag.
        this.reportingFlagProvider = DoubleCheckProvider.wrapIfNeeded(new SwitchingProvider(this.contextProvider, 20));
        this.reportingSamplerProvider = new ReportingSamplerFactory(this.samplingSettingsProvider, this.reportingConfigProvider, this.contextProvider);
        // The reporting service takes seven inputs (kind 1); unlike most services it does not get
        // coreSettingsProvider.
        this.reportingServiceProvider = SingleCheckProvider.wrapIfNeeded(new SeptupleProviderFactory(this.dependenciesProvider, this.contextProvider, this.singletonProvider, this.reportingConfigProvider, this.reportingFlagProvider, this.samplingSettingsProvider, this.reportingSamplerProvider, 1, null));
        this.reportingEntryProvider = new PairProviderFactory(this.reportingConfigInstance, this.reportingServiceProvider, 5);
        this.storageConfigInstance = InstanceProvider2.of(storageConfig);
        this.storageConfigProvider = new SwitchingProvider(this.storageConfigInstance, 4);
        this.storageStateProvider = new StorageStateFactory(this.contextProvider, this.samplingSettingsProvider, this.contextConfigProvider);
        this.storageContextProvider = DoubleCheckProvider.wrapIfNeeded(new UnaryProviderFactory(this.contextProvider, 14));
        // The storage service uses the same SeptupleProviderFactory class as reporting, but with
        // selector 0 and without a typed null.
        this.storageServiceProvider = SingleCheckProvider.wrapIfNeeded(new SeptupleProviderFactory(this.dependenciesProvider, this.contextProvider, this.monitorSettingsProvider, this.coreSettingsProvider, this.storageConfigProvider, this.storageStateProvider, this.storageContextProvider, 0));
        this.storageEntryProvider = new WrappingProviderFactory(this.storageServiceProvider, 6);
        this.eventConfigInstance = InstanceProvider2.of(eventConfig);
        this.sessionConfigInstance = InstanceProvider2.of(sessionConfig);
        this.traceConfigInstance = InstanceProvider2.of(traceConfig);
        this.traceConfigProvider = new SwitchingProvider(this.traceConfigInstance, 6);
        this.sessionConfigProvider = new SwitchingProvider(this.sessionConfigInstance, 8);
        this.traceContextProvider = DoubleCheckProvider.wrapIfNeeded(new UnaryProviderFactory(this.contextProvider, 16));
        this.traceServiceProvider = SingleCheckProvider.wrapIfNeeded(new SextupleProviderFactory((ProviderFactory) this.dependenciesProvider, (ProviderFactory) this.singletonProvider, (ProviderFactory) this.traceConfigProvider, (ProviderFactory) this.sessionConfigProvider, (ProviderFactory) this.traceContextProvider, (ProviderFactory) this.randomSamplerProvider, 3, (short[]) null));
        // The trace entry combines the session and trace config instances with the trace service.
        // Both eventTraceProvider and eventEntryProvider depend on it, so it is built before them.
        this.traceEntryProvider = new TraceEntryFactory(this.sessionConfigInstance, this.traceConfigInstance, this.traceServiceProvider);
        this.eventConfigProvider = new SwitchingProvider(this.eventConfigInstance, 7);
        this.eventContextProvider = DoubleCheckProvider.wrapIfNeeded(new UnaryProviderFactory(this.contextProvider, 15));
        this.eventServiceProvider = SingleCheckProvider.wrapIfNeeded(new SextupleProviderFactory((ProviderFactory) this.dependenciesProvider, (ProviderFactory) this.coreSettingsProvider, (ProviderFactory) this.eventConfigProvider, (ProviderFactory) this.optionalProvider, (ProviderFactory) this.eventContextProvider, (ProviderFactory) this.randomSamplerProvider, 2, (char[]) null));
        this.eventTraceProvider = SingleCheckProvider.wrapIfNeeded(new PairProviderFactory(this.eventServiceProvider, this.traceEntryProvider, 9, null));
        this.eventEntryProvider = new QuintupleProviderFactory(this.eventConfigInstance, this.sessionConfigInstance, this.traceEntryProvider, this.eventServiceProvider, this.eventTraceProvider, 3);
        // The session entry reuses the same session and trace instances and trace service, but
        // through a TripleProviderFactory of kind 4.
        this.sessionEntryProvider = new TripleProviderFactory((ProviderFactory) this.sessionConfigInstance, (ProviderFactory) this.traceConfigInstance, (ProviderFactory) this.traceServiceProvider, 4, (int[]) null);
        this.resourceConfigInstance = InstanceProvider2.of(resourceConfig);
        // Kind 14 resolves a ResourceConfig with DefaultConfigs.RESOURCE as the or argument. The
        // resource monitor, the resource dispatch and the resource service all read it.
        this.resourceConfigProvider = new SwitchingProvider(this.resourceConfigInstance, 14);
        this.resourceContextProvider = DoubleCheckProvider.wrapIfNeeded(new UnaryProviderFactory(this.contextProvider, 10));
        this.resourceMonitorProvider = SingleCheckProvider.wrapIfNeeded(new QuintupleProviderFactory(this.monitorSettingsProvider, this.singletonProvider, this.coreSettingsProvider, this.resourceConfigProvider, this.resourceContextProvider, 0));
        this.resourceStateProvider = DoubleCheckProvider.wrapIfNeeded(new UnaryProviderFactory(this.contextProvider, 7));
        // The resource dispatch reuses lazyContextProvider from the start of the graph, together
        // with the dispatcher and the dispatch monitor.
        this.resourceDispatchProvider = SingleCheckProvider.wrapIfNeeded(new SextupleProviderFactory(this.resourceConfigProvider, this.contextProvider, this.lazyContextProvider, this.resourceStateProvider, this.dispatcherProvider, this.dispatchMonitorProvider, 0));
        this.resourceHistoryProvider = DoubleCheckProvider.wrapIfNeeded(new UnaryProviderFactory(this.contextProvider, 8));
        this.emptyResourceOption = NullProviders.empty;
        // The resource service goes into the entry list directly, without a pairing wrapper, and
        // is also wrapped by InstanceProvider for the hook.
        this.resourceServiceProvider = SingleCheckProvider.wrapIfNeeded(new MultiProviderFactory(this.dependenciesProvider, this.samplingSettingsProvider, this.contextProvider, this.resourceMonitorProvider, this.singletonProvider, this.resourceConfigProvider, this.resourceDispatchProvider, this.staticProvider, this.resourceHistoryProvider, this.coreSettingsProvider, this.emptyResourceOption, this.dispatchMonitorProvider, 0));
        this.emptyCleanupOption = NullProviders.empty;
        this.cleanupOptionProvider = new WrappingProviderFactory(this.emptyCleanupOption, 5);
        this.cleanupContextProvider = DoubleCheckProvider.wrapIfNeeded(new UnaryProviderFactory(this.contextProvider, 13));
        this.cleanupServiceProvider = SingleCheckProvider.wrapIfNeeded(new QuintupleProviderFactory(this.dependenciesProvider, this.singletonProvider, this.coreSettingsProvider, this.cleanupOptionProvider, this.cleanupContextProvider, 2));
        this.cleanupStateProvider = DoubleCheckProvider.wrapIfNeeded(new UnaryProviderFactory(this.contextProvider, 3));
        this.cleanupHistoryProvider = DoubleCheckProvider.wrapIfNeeded(new UnaryProviderFactory(this.contextProvider, 4));
        // The cleanup entry joins the monitor settings, the cleanup service and two
        // UnaryProviderFactory context views, kinds 3 and 4.
        this.cleanupEntryProvider = new QuadProviderFactory((ProviderFactory) this.monitorSettingsProvider, (ProviderFactory) this.cleanupServiceProvider, (ProviderFactory) this.cleanupStateProvider, (ProviderFactory) this.cleanupHistoryProvider, 2, (char[]) null);
        // Each list is sized to exactly what is added below: nine entries through addElement and
        // two through appendElement. A new entry should keep these capacities in step.
        List list3 = ProtoHelper.newListWithCapacity(2);
        List list4 = ProtoHelper.newListWithCapacity(9);
        ProtoHelper.addElement(this.startupEntryProvider, list4);
        ProtoHelper.addElement(this.monitorEntryProvider, list4);
        ProtoHelper.addElement(this.timingEntryProvider, list4);
        ProtoHelper.addElement(this.requestEntryProvider, list4);
        ProtoHelper.addElement(this.usageEntryProvider, list4);
        ProtoHelper.addElement(this.reportingEntryProvider, list4);
        ProtoHelper.addElement(this.storageEntryProvider, list4);
        ProtoHelper.addElement(this.eventEntryProvider, list4);
        ProtoHelper.addElement(this.sessionEntryProvider, list4);
        ProtoHelper.appendElement(this.resourceServiceProvider, list3);
        ProtoHelper.appendElement(this.cleanupEntryProvider, list3);
        // The combined list becomes entriesProvider, which the service registry consumes.
        this.entriesProvider = ProtoHelper.combineLists(list3, list4);
        this.additionalOptionInstance = InstanceProvider2.of(additionalOption);
        // InstanceProvider puts the request service provider itself into a VeIdentifier, not a
        // service instance; the same is done for the resource service below.
        this.optionalRequestServiceProvider = InstanceProvider.wrap(this.requestServiceProvider);
        this.hookConfigInstance = InstanceProvider2.of(hookConfig);
        this.optionalResourceServiceProvider = InstanceProvider.wrap(this.resourceServiceProvider);
        this.hookProvider = new HookFactory(this.optionalRequestServiceProvider, this.hookConfigInstance, this.optionalResourceServiceProvider);
        // The registry takes the static provider, all entries, the request and usage services
        // directly, the empty resource option, and the hook.
        this.serviceRegistryProvider = new ServiceRegistryFactory(this.staticProvider, this.entriesProvider, this.requestServiceProvider, this.usageServiceProvider, this.emptyResourceOption, this.hookProvider);
        // rootProvider is assigned last, pairing the registry with the app context holder using
        // kind 0.
        this.rootProvider = SingleCheckProvider.wrapIfNeeded(new PairProviderFactory(this.serviceRegistryProvider, this.appContextHolderProvider, 0));
    }
}
