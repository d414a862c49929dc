package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.tvrecommendations.ConnectivityListener;

/**
 * ConnectivityMonitor's receiver for CONNECTIVITY_CHANGE, RSSI_CHANGED and INET_CONDITION_ACTION.
 * It updates the monitor's connected flag from the inet condition, refreshes its state and tells
 * the callback at once when connected. A disconnect is reported once, after the monitor's timeout,
 * through the monitor's refresh task.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
    private final ConnectivityMonitor monitor;
    private final ConnectivityListener.Listener callback;

    public ConnectivityReceiver(ConnectivityMonitor monitor, ConnectivityListener.Listener callback) {
        this.monitor = monitor;
        this.callback = callback;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ConnectivityMonitor monitor = this.monitor;
        String action = intent.getAction();
        // A missing extra gives -551, which is below the threshold and reads as no internet.
        int inetCondition = intent.getIntExtra("inetCondition", -551);
        NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isAvailable() || !networkInfo.isConnected()) {
            monitor.connected = false;
            monitor.prefs.edit().putBoolean("last_known_connectivity_state", false).apply();
        }
        // The inet condition decides on INET_CONDITION_ACTION, and on CONNECTIVITY_CHANGE while
        // disconnected; otherwise the last known state is kept. Only a value above 50 counts.
        if ("android.net.conn.INET_CONDITION_ACTION".equals(action)
                || ("android.net.conn.CONNECTIVITY_CHANGE".equals(action) && !monitor.connected)) {
            monitor.connected = inetCondition > 50;
            monitor.prefs.edit().putBoolean("last_known_connectivity_state", monitor.connected).apply();
        }
        monitor.refreshState();
        if (!monitor.connected && !monitor.pending) {
            // Only one delayed refresh is pending at a time.
            monitor.pending = true;
            monitor.handler.postDelayed(monitor.refreshTask, monitor.timeoutMs);
        } else if (monitor.connected) {
            this.callback.onConnectivityChange();
            monitor.pending = false;
            monitor.handler.removeCallbacks(monitor.refreshTask);
        }
    }
}
