/*
 * Serves several roles depending on the constructor, with lock, pending and showRow meaning
 * different things in each. With the Context constructor, it reads the watch-next shared
 * preferences: pending becomes a sorted set of package names taken from keys with the package
 * prefix, and showRow becomes the stored show-row flag. With a lock object, enqueue and drainQueue
 * form a listener queue drained by one caller at a time, with showRow marking a drain in progress.
 * setFuture and claimFuture share that flag, so once the future is claimed it can no longer be
 * replaced.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Future;

public final class WatchNextPrefs {
    public static volatile WatchNextPrefs instance;
    public final Object lock;
    public Object pending;
    public boolean showRow;

    public WatchNextPrefs() {
        this.lock = new Object();
    }

    public WatchNextPrefs(Object lock) {
        this.lock = lock;
    }

    public final Future claimFuture() {
        synchronized (this.lock) {
            this.showRow = true;
            return (Future) this.pending;
        }
    }

    public WatchNextPrefs(byte[] bytes) {
        this.showRow = false;
        this.pending = null;
        this.lock = null;
    }

    public WatchNextPrefs(Context context) {
        this.lock = context.getSharedPreferences("com.google.android.tvrecommendations.WatchNextPreferenceManager", Context.MODE_PRIVATE);
        TreeSet<String> pkgs = new TreeSet<>();
        Set<String> keys = ((SharedPreferences)this.lock).getAll().keySet();

        String PACKAGE_KEY_PREFIX = "watch_next_package_key_prefix";
        String SHOW_ROW_KEY = "show_watch_next_row_key";

        for (String key : keys) {
            if(key.startsWith(PACKAGE_KEY_PREFIX)){
                // For example, the key "watch_next_package_key_prefixcom.example.app" yields
                // "com.example.app".
                String packageName = key.substring(PACKAGE_KEY_PREFIX.length());
                pkgs.add(packageName);
            }
        }
        this.pending = pkgs;
        this.showRow = ((SharedPreferences)this.lock).getBoolean(SHOW_ROW_KEY, false);
    }

    public final void enqueue(QueuedListener listener) {
        synchronized (this.lock) {
            if(this.pending == null){
                pending = new ArrayDeque();
            }
            ((Queue)this.pending).add(listener);
        }
    }

    public final void drainQueue(ListenerSource source) {
        QueuedListener listener;
        synchronized (this.lock) {
            // A second caller, or a call made before anything was queued, returns at once; the
            // first caller claims the flag under the lock.
            if (this.pending != null && !this.showRow) {
                this.showRow = true;
            } else {
                return;
            }
        }
        while(true){
            synchronized (this.lock){
                listener = (QueuedListener)((Queue)this.pending).poll();
                if(listener == null){
                    this.showRow = false;
                    return;
                }
            }
            // Listeners run outside the lock, so one may enqueue more, and those are delivered in
            // this same loop. The flag is cleared, under the lock, only once the queue is seen
            // empty.
            listener.deliver(source);
        }
    }

    public final void setFuture(Future future) {
        synchronized (this.lock) {
            if (!this.showRow) {
                this.pending = future;
            }
        }
    }
}
