/*
 * Builds the final metric message for one MetricEvent and hands it to every configured
 * transmitter, running as the asynchronous step that MetricRecorder.dispatch submits to its
 * executor. It first gets a sampling snapshot, either a fixed one for unsampled events or one from
 * the recorder's limiter, and ends with a null-valued future when that snapshot's b is -1.
 * Otherwise it copies the event's metric into a builder and adds app, storage and component
 * details from the info supplier. It then reopens the result in a second builder for the snapshot,
 * logs, extensions, event name and accountable component, and sends it. After a send in which no
 * transmitter throws, it advances the limiter's per-second counter that
 * MetricRecorder.getSnapshotValue reads.
 */
package unnamed;

import com.google.protobuf.Internal;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.AsyncCallable;

public final class MetricDispatchTask implements AsyncCallable {
  public final MetricRecorder dispatcher;
  public final MetricEvent event;

  @Override
  public final ListenableFuture call() {
    MetricRecorder dispatcher = this.dispatcher;
    MetricEvent event = this.event;
    gvt snapshot;
    // Unsampled events skip the limiter: they get a fresh gvt with c set to 2 and bit 4 of a set,
    // so no sampling rate is consulted.
    if (event.isUnsampled) {
      fcb sampleBuilder = gvt.d.l();
      if (!sampleBuilder.b.A()) {
        sampleBuilder.n();
      }
      gvt sample = (gvt) sampleBuilder.b;
      sample.c = 2;
      sample.a |= 4;
      snapshot = (gvt) sampleBuilder.k();
    } else {
      Long sampleRatePermille = event.sampleRatePermille;
      ctw limiter = dispatcher.limiter;
      // limiter.b chooses between sampling by the event's rate, which may be null, and a_2.d(),
      // which takes no rate.
      if (limiter.b) {
        snapshot = limiter.a_2.b(sampleRatePermille);
      } else {
        snapshot = limiter.a_2.d();
      }
    }
    ListenableFuture result;
    // A snapshot whose b is -1 means nothing is built or sent; the future completes with null and
    // the per-second counter below is left unchanged.
    if (snapshot.b == -1) {
      result = Futures.immediateFuture(null);
    } else {
      cpc info = (cpc) dispatcher.infoSupplier.a();
      gvu metric = event.metric;
      // The event's metric is copied into a new builder through B(5) and p, and every later write
      // goes to that builder's b.
      fcb metricBuilder = (fcb) metric.B(5);
      metricBuilder.p(metric);
      fcb appInfoBuilder = gvd.g.l();
      int variant = info.h;
      // Each write to a builder's b in this method is preceded by this same A()/n() check, and the
      // local message is re-read from b after the check instead of being kept across it.
      if (!appInfoBuilder.b.A()) {
        appInfoBuilder.n();
      }
      gvd appInfo = (gvd) appInfoBuilder.b;
      // The stored index is one less than info.h: a variant of 3 stores 2.
      int variantIndex = variant - 1;
      appInfo.a |= 4;
      appInfo.d = variantIndex;
      String packageName = info.b;
      if (packageName != null) {
        if (!appInfoBuilder.b.A()) {
          appInfoBuilder.n();
        }
        appInfo = (gvd) appInfoBuilder.b;
        appInfo.a |= 1;
        appInfo.b = packageName;
      }
      if (!appInfoBuilder.b.A()) {
        appInfoBuilder.n();
      }
      appInfo = (gvd) appInfoBuilder.b;
      appInfo.a |= 8;
      appInfo.e = 595237215L;
      String versionName = info.d;
      if (versionName != null) {
        if (!appInfoBuilder.b.A()) {
          appInfoBuilder.n();
        }
        appInfo = (gvd) appInfoBuilder.b;
        appInfo.a |= 2;
        appInfo.c = versionName;
      }
      String processName;
      gun metricInfo = metric.e;
      // Each null nested message is replaced by its class's static instance (gun.h, gva.c, guz.h),
      // so an unset chain reads that instance's fields instead of throwing NullPointerException.
      gva metricSection = (metricInfo == null ? gun.h : metricInfo).c;
      guz metricDetail = (metricSection == null ? gva.c : metricSection).b;
      // The derived name from cnv.b is used only when bit 8 of the detail's a is set and info.g
      // supplies true; otherwise info.c is used, and a null result leaves f unset.
      if (((metricDetail == null ? guz.h : metricDetail).a & 8) != 0 && ((Boolean) info.g.a()).booleanValue()) {
        String baseName = info.b;
        gun currentInfo = metric.e;
        gva currentSection = (currentInfo == null ? gun.h : currentInfo).c;
        guz currentDetail = (currentSection == null ? gva.c : currentSection).b;
        processName = cnv.b(baseName, (currentDetail == null ? guz.h : currentDetail).e);
      } else {
        processName = info.c;
      }
      if (processName != null) {
        if (!appInfoBuilder.b.A()) {
          appInfoBuilder.n();
        }
        appInfo = (gvd) appInfoBuilder.b;
        appInfo.a |= 16;
        appInfo.f = processName;
      }
      if (!metricBuilder.b.A()) {
        metricBuilder.n();
      }
      gvu metricMessage = (gvu) metricBuilder.b;
      gvd builtAppInfo = (gvd) appInfoBuilder.k();
      // This getClass() call, like the later ones after k(), throws NullPointerException on a null
      // build result before it is stored.
      builtAppInfo.getClass();
      metricMessage.p = builtAppInfo;
      // 8388608 is 1 << 23, the bit set together with p; the masks below follow the same pattern:
      // 0x2000000 (1 << 25) with r, 0x8000000 (1 << 27) with x, 0x200000 (1 << 21) with m,
      // 0x400000 (1 << 22) with n, 0x4000000 (1 << 26) with s.
      metricMessage.a |= 8388608;
      // Storage details are added only when cje.d(info.a) is true; free space is divided by 1024,
      // so 5,242,880 becomes 5,120, and integer division drops any remainder.
      if (cje.d(info.a)) {
        fcb storageBuilder = gvk.d.l();
        long freeSpace = info.i.e().getFreeSpace() / 1024;
        if (!storageBuilder.b.A()) {
          storageBuilder.n();
        }
        gvk storage = (gvk) storageBuilder.b;
        storage.a |= 1;
        storage.b = freeSpace;
        long longValue = ((Long) info.e.a()).longValue();
        if (!storageBuilder.b.A()) {
          storageBuilder.n();
        }
        storage = (gvk) storageBuilder.b;
        storage.a |= 2;
        storage.c = longValue;
        if (!metricBuilder.b.A()) {
          metricBuilder.n();
        }
        metricMessage = (gvu) metricBuilder.b;
        gvk builtStorage = (gvk) storageBuilder.k();
        builtStorage.getClass();
        metricMessage.r = builtStorage;
        metricMessage.a |= 0x2000000;
      }
      efu componentSupplier = info.f;
      String componentPrefix = componentSupplier == null ? null : ((cmi) componentSupplier.a()).a;
      // A null or empty prefix leaves the metric's x as it was.
      if (!TextUtils.isEmpty(componentPrefix)) {
        fcg component = metric.x;
        if (component == null) {
          component = gvc.c;
        }
        fcb componentBuilder = (fcb) component.B(5);
        componentBuilder.p(component);
        // An empty existing name takes the prefix alone; otherwise the two are joined, so prefix
        // "ui" and name "list" give "ui::list".
        if (((gvc) componentBuilder.b).b.isEmpty()) {
          if (!componentBuilder.b.A()) {
            componentBuilder.n();
          }
          gvc componentMessage = (gvc) componentBuilder.b;
          componentPrefix.getClass();
          componentMessage.a |= 1;
          componentMessage.b = componentPrefix;
        } else {
          String joined = new StringBuilder(componentPrefix).append("::")
              .append(((gvc) componentBuilder.b).b).toString();
          if (!componentBuilder.b.A()) {
            componentBuilder.n();
          }
          gvc componentMessage = (gvc) componentBuilder.b;
          componentMessage.a |= 1;
          componentMessage.b = joined;
        }
        if (!metricBuilder.b.A()) {
          metricBuilder.n();
        }
        metricMessage = (gvu) metricBuilder.b;
        gvc builtComponent = (gvc) componentBuilder.k();
        builtComponent.getClass();
        metricMessage.x = builtComponent;
        metricMessage.a |= 0x8000000;
      }
      // The built metric is reopened in a second builder; every later field is set on
      // finalBuilder, and metricBuilder is not used again.
      fcg builtMetric = (gvu) metricBuilder.k();
      fcb finalBuilder = (fcb) builtMetric.B(5);
      finalBuilder.p(builtMetric);
      if (!finalBuilder.b.A()) {
        finalBuilder.n();
      }
      gvu finalMessage = (gvu) finalBuilder.b;
      snapshot.getClass();
      finalMessage.m = snapshot;
      finalMessage.a |= 0x200000;
      // Debug logs are attached only when the event has a debugLogsTime and enabledFlag.f() is
      // true.
      if (event.debugLogsTime != null && dispatcher.enabledFlag.f()) {
        int debugLogsSize = event.debugLogsSize;
        ((Boolean) dispatcher.logsEnabled.a()).booleanValue();
        List logs = new ArrayList<>();
        Collections.sort(logs, cmy.a);
        fcb debugLogsBuilder = gvj.a.l();
        // The start index skips all but the last debugLogsSize entries: 10 logs with debugLogsSize
        // 3 give 7, and a size larger than the list clamps to 0.
        int start = Math.max(logs.size() - debugLogsSize, 0);
        if (start < logs.size()) {
          Object entry = ((cno) logs.get(start)).a_2;
          throw null;
        }
        gvj debugLogs = (gvj) debugLogsBuilder.k();
        if (!finalBuilder.b.A()) {
          finalBuilder.n();
        }
        finalMessage = (gvu) finalBuilder.b;
        debugLogs.getClass();
        finalMessage.n = debugLogs;
        finalMessage.a |= 0x400000;
      }
      efn extensionProvider = dispatcher.extensionProvider;
      if (extensionProvider.f()) {
        ImmutableList extensions = ((cos) extensionProvider.b()).a();
        if (!finalBuilder.b.A()) {
          finalBuilder.n();
        }
        finalMessage = (gvu) finalBuilder.b;
        Internal.ProtobufList extensionList = finalMessage.o;
        // An unmodifiable list is first swapped for fcg.s(extensionList), so the addAll below
        // targets the list now held in o, after any entries already there.
        if (!extensionList.isModifiable()) {
          finalMessage.o = fcg.s(extensionList);
        }
        ProtoLists.addAll(extensions, finalMessage.o);
      }
      String customEventName = event.customEventName;
      // isEventNameConstant selects field d (bit 4) or field c (bit 2) for the custom name; a null
      // name clears that bit (-5 is ~4, -3 is ~2) and copies the field's value from gvu.y.
      if (event.isEventNameConstant) {
        if (customEventName != null) {
          if (!finalBuilder.b.A()) {
            finalBuilder.n();
          }
          finalMessage = (gvu) finalBuilder.b;
          finalMessage.a |= 4;
          finalMessage.d = customEventName;
        } else {
          if (!finalBuilder.b.A()) {
            finalBuilder.n();
          }
          finalMessage = (gvu) finalBuilder.b;
          finalMessage.a &= -5;
          finalMessage.d = gvu.y.d;
        }
      } else if (customEventName != null) {
        if (!finalBuilder.b.A()) {
          finalBuilder.n();
        }
        finalMessage = (gvu) finalBuilder.b;
        finalMessage.a |= 2;
        finalMessage.c = customEventName;
      } else {
        if (!finalBuilder.b.A()) {
          finalBuilder.n();
        }
        finalMessage = (gvu) finalBuilder.b;
        finalMessage.a &= -3;
        finalMessage.c = gvu.y.c;
      }
      ghp extensionSupplier = dispatcher.metricExtensionSupplier;
      gui metricExtension = event.metricExtension;
      Object extension = metricExtension;
      Object suppliedExtension = extensionSupplier.a();
      // With neither extension present s is left untouched; when only the event's extension exists
      // it is used as is, and getClass() merely checks it for null.
      if (suppliedExtension != null || extension != null) {
        if (suppliedExtension != null && extension != null) {
          // Merge the event's extension on top of the supplied one.
          fcg suppliedMessage = (fcg) suppliedExtension;
          fcb mergeBuilder = (fcb) suppliedMessage.B(5);
          mergeBuilder.p(suppliedMessage);
          fcb extendableBuilder = (fcd) mergeBuilder;
          extendableBuilder.p(metricExtension);
          extension = (gui) extendableBuilder.k();
        } else if (suppliedExtension != null) {
          extension = suppliedExtension;
        } else {
          extension.getClass();
        }
        if (!finalBuilder.b.A()) {
          finalBuilder.n();
        }
        finalMessage = (gvu) finalBuilder.b;
        extension.getClass();
        finalMessage.s = (gui) extension;
        finalMessage.a |= 0x4000000;
      }
      String accountableComponentName = event.accountableComponentName;
      // A non-null accountableComponentName replaces the x set by the prefix step above with a
      // fresh gvc holding only this name, so the prefix is not applied to it.
      if (accountableComponentName != null) {
        fcb accountableBuilder = gvc.c.l();
        if (!accountableBuilder.b.A()) {
          accountableBuilder.n();
        }
        gvc accountable = (gvc) accountableBuilder.b;
        accountable.a |= 1;
        accountable.b = accountableComponentName;
        if (!finalBuilder.b.A()) {
          finalBuilder.n();
        }
        finalMessage = (gvu) finalBuilder.b;
        gvc builtAccountable = (gvc) accountableBuilder.k();
        builtAccountable.getClass();
        finalMessage.x = builtAccountable;
        finalMessage.a |= 0x8000000;
      }
      cov transmitters = dispatcher.transmitters;
      gvu finalMetric = (gvu) finalBuilder.k();
      ImmutableList transmitterList = (ImmutableList) ((efu) transmitters.a).a();
      ImmutableList.Builder futures = ImmutableList.builderWithExpectedSize(transmitterList.size());
      int size = transmitterList.size();
      RuntimeException failure = null;
      // Every transmitter is tried even after one throws; the first RuntimeException is kept,
      // later ones are attached to it as suppressed, and it is rethrown after the loop, so call()
      // returns no future then.
      for (int index = 0; index < size; index++) {
        cum transmitter = (cum) transmitterList.get(index);
        try {
          futures.add(transmitter.b(finalMetric));
        } catch (RuntimeException e) {
          Logging.logWithCause(cms.a.f(), "One transmitter failed to send message",
              "com/google/android/libraries/performance/primes/metrics/core/MetricDispatcher", "dispatch", 'J',
              "MetricDispatcher.java", e);
          if (failure == null) {
            failure = e;
          } else {
            Logging.addSuppressed(failure, e);
          }
        }
      }
      if (failure == null) {
        // The returned future completes once all transmitter futures complete, whether they
        // succeed or fail, and its value comes from cya.b run on the thread that completes the
        // last one.
        result = Futures.whenAllComplete(futures.build()).call(cya.b, MoreExecutors.directExecutor());
        ctu rateState = dispatcher.limiter.c;
        cir clock = rateState.e;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The counter is updated under rateState.a, the lock getSnapshotValue also takes. It rises
        // by one, and if more than 1000 ms have passed since d it restarts at 0 from now: with d
        // at 5,000 and now 6,200, c becomes 0 and d 6,200.
        synchronized (rateState.a) {
          rateState.c++;
          if (elapsedRealtime - rateState.d > 1000) {
            rateState.c = 0;
            rateState.d = elapsedRealtime;
          }
        }
      } else {
        throw failure;
      }
    }
    return result;
  }

  public MetricDispatchTask(MetricRecorder dispatcher, MetricEvent event) {
    this.dispatcher = dispatcher;
    this.event = event;
  }
}
