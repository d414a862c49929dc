/*
 * Records metrics: dispatch submits a MetricDispatchTask on the executor, and getSnapshotValue
 * asks the limiter whether a feature should be sampled, with -1 meaning no. When config.a is true
 * both return at once without touching the limiter. The limiter's per-second state in limiter.c is
 * shared: dispatch tasks advance its count after each send, and getSnapshotValue reads it under
 * the same lock.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.Futures;

public final class MetricRecorder {
  private final Executor executor;
  public final cov transmitters;
  public final ghp infoSupplier;
  private final cmv config;
  public final ctw limiter;
  public final efn enabledFlag;
  public final efn extensionProvider;
  public final ghp logsEnabled;
  public final ghp metricExtensionSupplier;

  public MetricRecorder(cov transmitters, ghp infoSupplier, cmv config, gtr limiterConfig, ghp metricExtensionSupplier, efn enabledFlag, efn extensionProvider, ghp logsEnabled, Executor executor, fmp lazy, ghp generatedExtension2Supplier) {
    this.transmitters = transmitters;
    this.config = config;
    this.infoSupplier = infoSupplier;
    this.executor = executor;
    // The supplier is wrapped as kind 0, whose a() casts its source to cma, so the object passed
    // here must be a cma.
    this.metricExtensionSupplier = new MetricSupplier(metricExtensionSupplier, 0);
    Context context = (Context) ((fmu) limiterConfig.e).a;
    Executor limiterExecutor = (Executor) ((ghp) limiterConfig.b).a();
    limiterExecutor.getClass();
    Object extensionValue = ((ghp) limiterConfig.c).a();
    ((Boolean) ((ghp) limiterConfig.d).a()).booleanValue();
    efn limiterOption = (efn) ((fmu) limiterConfig.a).a;
    ctz generatedExtension = (ctz) extensionValue;
    this.limiter = new ctw(context, limiterExecutor, generatedExtension, lazy, true, limiterOption, generatedExtension2Supplier);
    this.enabledFlag = enabledFlag;
    this.extensionProvider = extensionProvider;
    this.logsEnabled = logsEnabled;
  }

  public final boolean hasValue(String snapshotFeatureName) {
    return getSnapshotValue(snapshotFeatureName) != -1;
  }

  public final long getSnapshotValue(String snapshotFeatureName) {
    if (config.a) {
      return -1L;
    }
    ctw limiter = this.limiter;
    ctu limiterState = limiter.c;
    int intValue = ((Integer) limiterState.b.a()).intValue();
    // A limit of 0 always yields -1, and Integer.MAX_VALUE skips the per-second check. With a
    // limit of 5, a count of 5 and a last reset 400 ms ago the call returns -1; at 1,200 ms it
    // goes on to sample, although only a dispatch resets the count.
    if (intValue != 0) {
      // Skip sampling while the per-second limit is exhausted.
      if (intValue != Integer.MAX_VALUE) {
        synchronized (limiterState.a) {
          if (limiterState.c >= intValue) {
            long lastReset = limiterState.d;
            cir clock = limiterState.e;
            if (SystemClock.elapsedRealtime() - lastReset <= 1000) {
              return -1L;
            }
          }
        }
      }
      if (limiter.b) {
        return limiter.a_2.a(snapshotFeatureName);
      }
    }
    return -1L;
  }

  public final ListenableFuture dispatch(MetricEvent event) {
    if (config.a) {
      return Futures.immediateVoidFuture();
    }
    return Futures.submitAsync(new MetricDispatchTask(this, event), executor);
  }
}
