/*
 * Hook that dispatchAccumulate calls; each true result is OR-ed into the host's answer.
 */
package unnamed;

public interface Accumulable {
   boolean accumulate();
}
