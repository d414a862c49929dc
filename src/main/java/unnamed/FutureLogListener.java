package unnamed;

import android.util.Log;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Listener of a finished future that logs its failure. Kind 6: a client log event that the
 * ClientLoggingBackend could not send (DispatchingCallback, default kind).
 */
final class FutureLogListener implements Runnable {
    private final Future future;
    private final int kind;

    FutureLogListener(Future future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                try {
                    Futures.getDone(future);
                } catch (ExecutionException e) {
                    Log.e("ClientLoggingBackend", "Error while logging.", e.getCause());
                } catch (RuntimeException e) {
                    Log.e("ClientLoggingBackend", "Error while logging.", e);
                }
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
