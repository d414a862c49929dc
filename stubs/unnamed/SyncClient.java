package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stands in for the phenotype client library's flag committer: fetches the package's flag
 * snapshot for an account from the phenotype service and commits it to the flag store; a failed
 * fetch is tried again up to the given number of times, after the given delay. The callback hears,
 * on the given executor, whether a snapshot was committed. With the service stand-in no snapshot
 * comes, so the answer is false and the store keeps what it had.
 */
public final class SyncClient {
    /** Told whether the sync committed a snapshot. */
    public interface Callback {
        void onSyncComplete(boolean committed);
    }

    private final ClientService service;
    private final String packageName;
    private final FlagSyncStore store;

    SyncClient(ClientService service, String packageName, FlagSyncStore store) {
        this.service = service;
        this.packageName = packageName;
        this.store = store;
    }

    @SuppressWarnings("unchecked")
    public void sync(String account, Executor executor, Callback callback, int retries, long delayMs) {
        TaskCompletionSource task = (TaskCompletionSource) service.getSnapshot(packageName, account);
        task.listeners.addListener(new TaskListener(Runnable::run, completed -> {
            if (completed.isSuccessful()) {
                store.commit((Map<String, Object>) completed.getResult());
                executor.execute(() -> callback.onSyncComplete(true));
            } else if (retries > 0) {
                new Handler(Looper.getMainLooper()).postDelayed(
                        () -> sync(account, executor, callback, retries - 1, delayMs), delayMs);
            } else {
                executor.execute(() -> callback.onSyncComplete(false));
            }
            return completed;
        }, new TaskCompletionSource()));
        task.start();
    }
}
