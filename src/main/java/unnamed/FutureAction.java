/*
 * Runs one of three asynchronous jobs picked by kind and returns its future. Kind 0 reports a
 * logging event through ServiceHolder once a recorder value is present, first dropping events of
 * type 2 or 3 that lack presence bit 16. Kind 1 resolves dimensions, builds a MetricEvent and
 * passes it to the store's recorder. Any other kind opens a URI taken from a finished future,
 * processes it, and turns an IOException into a failed future or the failure handler's future,
 * with the opened resource handed to UriTransfer.withCleanup.
 */
package unnamed;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.ExecutionException;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.AsyncCallable;

public final class FutureAction implements AsyncCallable {

  public final Object argument;
  public final Object input;
private final int kind;

  /**
   * The parameter order differs from the other constructor: here input is the UriTransfer and
   * argument the FailureHandler, which is what the default case casts them to.
   */
  public FutureAction(UriTransfer input, FailureHandler argument, int kind) {
    this.kind = kind;
    this.input = input;
    this.argument = argument;
  }

  public FutureAction(Object argument, Object input, int kind) {
    this.kind = kind;
    this.argument = argument;
    this.input = input;
  }

  @Override
  public ListenableFuture call() throws IOException, ExecutionException {
    switch (kind) {
      case 0: 
        {
          ServiceHolder service = (ServiceHolder) argument;
          ListenableFuture reportLoggingFuture = Futures.immediateFuture(null);

          // Without a recorder value the result stays the immediate null future set above.
          if (service.recorder.hasValue(null)) {
            fcb visualElementsBuilder = (fcb) this.input;
            LogEventProto messageClientVisualElements = (LogEventProto) visualElementsBuilder.b;
            int type = Logging.decodeEnum(messageClientVisualElements.type);

            // Types 3 and 2 are both checked; such an event without presence bit 16 is dropped
            // with a null result.
            if ((type != 0 && type == 3)
                || Logging.decodeEnum(messageClientVisualElements.type) == 2) {

              if ((messageClientVisualElements.presenceBits & 16) == 0) {
                return Futures.immediateFuture(null);
              }
            }

            IdPair incognitoDataSupplier = (IdPair) service.dataProvider.a();
            efn primaryId = incognitoDataSupplier.primary;
            efn secondaryId = incognitoDataSupplier.secondary;

            ListenableFuture veIdFuture =
                Futures.immediateFuture(
                    eey.a);
            ListenableFuture ttoVeIdFuture =
                Futures.immediateFuture(
                    eey.a);

            // JoinCallable runs only after both futures succeed, on the direct executor.
            reportLoggingFuture =
                Futures.whenAllSucceed(
                        veIdFuture,
                        ttoVeIdFuture)
                    .call(
                        new JoinCallable(
                            service,
                            visualElementsBuilder,
                            veIdFuture,
                            ttoVeIdFuture,
                            1),
                        MoreExecutors.directExecutor());
          }
          return reportLoggingFuture;
        }

      case 1:
        {
          Object dimensions = this.argument;
          MetricEventBuilder metricBuilder = MetricEvent.builder();
          MetricStore metricStore = (MetricStore) dimensions;
          // The store's resolver maps the Dimension array in input to the dimensions set on the
          // event.
          metricBuilder.setDimensions(((DimensionResolver) metricStore.resolverProvider.get()).resolve((Dimension[])this.input));
          MetricEvent metric = metricBuilder.build();
          return metricStore.recorder.record(metric);
        }

      default: {
        Object argument1 = this.input;

        UriTransfer transfer = (UriTransfer) argument1;
        // getDone does not wait: it throws IllegalStateException if the URI future is unfinished
        // and ExecutionException if it failed, both escaping call().
        Uri stickerUri =
            (Uri) Futures.getDone(transfer.uriFuture);
        OpenOptions options = OpenOptions.defaults();
        CloseableHolder closer =
            CloseableHolder.of(
                (Closeable) transfer.opener.open(stickerUri, options));

        ListenableFuture result;
        try {
          ListenableFuture responseFuture;
          try {
            transfer.process(stickerUri);
            responseFuture = Futures.immediateFuture(null);
          } catch (IOException e) {
            // A fatal IOException becomes a failed future; any other goes to the FailureHandler
            // with the transfer's failure context, whose future becomes the response.
            if (UriTransfer.isFatal(e)) {
              responseFuture = Futures.immediateFailedFuture(e);
            } else {
              FailureContext mediaType = transfer.failureContext;
              responseFuture =
                  ((FailureHandler) this.argument)
                      .handle(e, mediaType);
            }
          }
          // The closeable is detached from the holder and given to withCleanup with the response
          // future and the transfer's executor.
          result = UriTransfer.withCleanup(responseFuture, closer.detach(), transfer.executor);
        } catch (Throwable e) {
          try {
            // On any throwable before that handoff the holder is closed here; a second failure
            // from close is attached to the first through Logging.addSuppressed and the first is
            // rethrown.
            closer.close();
          } catch (Throwable declaringClass) {
            Logging.addSuppressed(e, declaringClass);
          }
          throw e;
        }

        closer.close();
        
        return result;
      }
    }
  }
}
