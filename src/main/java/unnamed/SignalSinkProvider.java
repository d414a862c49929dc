/*
 * Supplies the sink that receives signals, and a flush hook for pending work.
 */
package unnamed;

public interface SignalSinkProvider {
   SignalSink getSink();

   void flush();
}
