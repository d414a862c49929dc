/*
 * Bundles a data provider, a scheduled executor and a MetricRecorder that the ServiceFactory
 * builds from the given executor, the same provider and the transport factory.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.concurrent.Executor;

public final class ServiceHolder {
  public final fmp dataProvider;
  public final ListeningScheduledExecutorService settings;
  public final MetricRecorder recorder;

  public ServiceHolder(
      ServiceFactory serviceFactoryProvider,
      ListeningScheduledExecutorService settings,
      Executor executor,
      fmp coroutineContext,
      ProviderFactory pcsServerTransportFactory) {
    this.dataProvider = coroutineContext;
    this.settings = settings;
    this.recorder = serviceFactoryProvider.create(executor, coroutineContext, pcsServerTransportFactory);
  }
}
