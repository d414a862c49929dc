/*
 * Tracks the device's active network and reduces it to an int connection state plus an optional
 * Wi-Fi SSID. start registers a broadcast receiver for connectivity, signal-strength and
 * internet-condition actions, after a first refreshState, and notifies the listener once.
 * refreshState reads the active network and sets the state from its type, the Wi-Fi security
 * settings and the stored connected flag. resetState handles a missing or unrecognised network
 * using the last connection type saved in SharedPreferences, so a result persists across restarts.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.tvrecommendations.ConnectivityListener;

import java.util.Iterator;
import java.util.List;

public final class ConnectivityMonitor {
    public final Context appContext;
    public final ConnectivityListener.Listener listener;
    private final ConnectivityManager connectivityManager;
    private final WifiManager wifiManager;
    public final BroadcastReceiver receiver;
    public boolean connected;
    public int connectionState;
    public String ssid;
    public final SharedPreferences prefs;
    /**
     * Read once at construction from the disconnect notification delay flag, so later flag changes
     * do not affect this instance.
     */
    public final long timeoutMs;
    public boolean pending;
    public boolean started;
    /**
     * Bound to the main looper, so anything posted to it runs on the main thread whichever thread
     * built the monitor.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable refreshTask = new TaskRunnable(this, 15, null);
    private final IntentFilter intentFilter = new IntentFilter();

    public ConnectivityMonitor(Context context, ConnectivityListener.Listener connectivityCallback) {
        this.appContext = context.getApplicationContext();
        this.prefs = context.getSharedPreferences("connectivity_shared_prefs", Context.MODE_PRIVATE);
        this.connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        this.wifiManager = (WifiManager) context.getSystemService("wifi");
        this.timeoutMs = ((Long) PromoFlags.networkDisconnectNotificationDelay.get()).longValue();
        this.listener = connectivityCallback;
        this.intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        this.intentFilter.addAction("android.net.wifi.RSSI_CHANGED");
        this.intentFilter.addAction("android.net.conn.INET_CONDITION_ACTION");
        this.receiver = new ConnectivityReceiver(this, connectivityCallback);
        // Before any refresh, the flag comes from SharedPreferences and defaults to true when
        // nothing was saved.
        this.connected = this.prefs.getBoolean("last_known_connectivity_state", true);
    }

    /**
     * Only the first call does the work, because started is set at the end. State is refreshed
     * before the receiver is registered and before the listener is notified, so the listener first
     * sees current values.
     */
    public final void start() {
        if (!this.started) {
            refreshState();
            this.appContext.registerReceiver(this.receiver, this.intentFilter);
            this.listener.onConnectivityChange();
            this.started = true;
        }
    }

    /**
     * Fallback when there is no usable network. A saved type of 1 gives 9 if Wi-Fi is enabled and
     * 12 if it is disabled, a saved 9 gives 11, and anything else, including the -1 default, gives
     * 1. It also clears the SSID and persists connected as false.
     */
    private final void resetState() {
        int i;
        switch (this.prefs.getInt("last_known_connection_type", -1)) {
            case 1:
                i = !this.wifiManager.isWifiEnabled() ? 12 : 9;
                break;
            case 9:
                i = 11;
                break;
            default:
                i = 1;
                break;
        }
        this.connectionState = i;
        this.ssid = null;
        this.connected = false;
        this.prefs.edit().putBoolean("last_known_connectivity_state", this.connected).apply();
    }

    /**
     * Network types 1 and 9 are ConnectivityManager.TYPE_WIFI and TYPE_ETHERNET; a null active
     * network and every other type fall back to resetState.
     */
    public final void refreshState() {
        NetworkInfo activeNetworkInfo = this.connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo == null) {
            resetState();
            return;
        }
        // The previously recorded connected flag; neither the Wi-Fi nor the ethernet path changes
        // it here.
        boolean z = this.connected;
        switch (activeNetworkInfo.getType()) {
            case 1:
                WifiInfo connectionInfo = this.wifiManager.getConnectionInfo();
                // 5 for a secured configured network (WPA-PSK, WPA-EAP or 802.1X), 3 otherwise
                int state = 3;
                if (connectionInfo != null) {
                    WifiManager wifiManager = this.wifiManager;
                    int networkId = connectionInfo.getNetworkId();
                    List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
                    if (configuredNetworks != null) {
                        Iterator<WifiConfiguration> it = configuredNetworks.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            WifiConfiguration next = it.next();
                            if (next.networkId == networkId) {
                                if (!next.allowedKeyManagement.get(1) && !next.allowedKeyManagement.get(2) && !next.allowedKeyManagement.get(3)) {
                                    break;
                                }
                                state = 5;
                                break;
                            }
                        }
                    }
                }
                this.connectionState = state;
                // When the flag is false, the computed security state is replaced by 9 and the
                // type is not saved; only a connected Wi-Fi records type 1 for later use by
                // resetState.
                if (!z) {
                    this.connectionState = 9;
                } else {
                    this.prefs.edit().putInt("last_known_connection_type", 1).apply();
                }
                String str = null;
                if (connectionInfo != null) {
                    // For example, "\"Lab\"" becomes Lab. A lone quote character is kept, because
                    // the length must exceed 1. A null SSID is stored as an empty string, whereas
                    // the ethernet path stores null.
                    str = connectionInfo.getSSID();
                    // strip the surrounding quotes of the SSID
                    if (str != null && str.length() > 1 && str.charAt(0) == '\"' && str.charAt(str.length() - 1) == '\"') {
                        str = str.substring(1, str.length() - 1);
                    }
                }
                if (str == null) {
                    str = "";
                }
                this.ssid = str;
                if (connectionInfo != null) {
                    WifiManager.calculateSignalLevel(connectionInfo.getRssi(), 5);
                    break;
                }
                break;
            case 9:
                // For ethernet the state is 7 when the flag is set, which also saves type 9, and
                // 11 otherwise; no SSID applies.
                if (!z) {
                    this.connectionState = 11;
                } else {
                    this.connectionState = 7;
                    this.prefs.edit().putInt("last_known_connection_type", 9).apply();
                }
                this.ssid = null;
                break;
            default:
                resetState();
                break;
        }
    }
}
