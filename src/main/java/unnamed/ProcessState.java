/*
 * Reports two readiness checks and offers a clear operation.
 */
package unnamed;

public interface ProcessState {
    boolean isReady();
    boolean isSupported();
    void clear();
}
