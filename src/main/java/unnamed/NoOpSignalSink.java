/*
 * Sink that accepts every signal and discards it without doing any work.
 */
package unnamed;

final class NoOpSignalSink implements SignalSink {
   public NoOpSignalSink() {
   }

   public final void accept(SignalBuilderBase signal) {
   }
}
