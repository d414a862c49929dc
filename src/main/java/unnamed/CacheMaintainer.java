package unnamed;

import java.util.concurrent.Executor;

/**
 * Receiver of PinCacheTask's second form (any kind but 0): the work is handed on with the
 * remaining attempt count and the delay in milliseconds.
 */
public interface CacheMaintainer {
    void maintain(String key, Executor executor, PromoConfig config, int remainingAttempts, long delayMillis);
}
