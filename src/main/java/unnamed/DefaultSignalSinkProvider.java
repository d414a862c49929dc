/*
 * Provider that always returns the same NoOpSignalSink, so signals are dropped; flush does
 * nothing.
 */
package unnamed;

public final class DefaultSignalSinkProvider implements SignalSinkProvider {
   private final SignalSink sink = new NoOpSignalSink();

   public final SignalSink getSink() {
      return this.sink;
   }

   public final void flush() {
   }
}
