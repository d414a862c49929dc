package com.google.android.tvrecommendations;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.support.annotation.VisibleForTesting;
import android.util.Log;

import com.google.android.tvrecommendations.application.TvRecommendationsApplication;

import java.util.Iterator;
import java.util.List;

public class ConnectivityListener {
  private static final String TAG = "ConnectivityListener";

  private static final boolean DEBUG = true;

  public static final int NETWORK_ETHERNET = 7;

  // Network connected without internet access.
  public static final int NETWORK_ETHERNET_NO_INTERNET = 11;

  // Our own constants
  public static final int NETWORK_NONE = 1;
  public static final int NETWORK_WIFI_OPEN = 3;
  public static final int NETWORK_WIFI_SECURE = 5;

  public static final int NETWORK_WIFI_NO_INTERNET = 9;
  public static final int NETWORK_WIFI_OFF = 12;

  public static final String SHARED_PREFS = "connectivity_shared_prefs";
  public static final String LAST_KNOWN_CONNECTION_TYPE = "last_known_connection_type";

  private static final String LAST_KNOWN_CONNECTIVITY_STATE = "last_known_connectivity_state";
  private final ConnectivityManager mConnectivityManager;
  private final WifiManager mWifiManager;
  private final SharedPreferences mConnectivitySharedPrefs;

  private final Listener mListener;
  private final Context mContext;
  private final IntentFilter mFilter;
  private boolean mIsRegistered;

  private int mNetworkType;
  private int mWifiSignalStrength;
  private String mWifiSsid;

  private boolean mConnected;
  private long mTimeout;
  private Handler mUpdateConnectivityHandler = new Handler();
  private boolean mUpdateConnectivityTaskStarted;

  /**
   * The flag is cleared first so that a later disconnect can schedule a new update after this one
   * has run.
   */
  private Runnable mUpdateConnectivityRunnable = new Runnable() {
    @Override
    public void run() {
      mUpdateConnectivityTaskStarted = false;
      updateConnectivityStatus();
      if (mListener != null) {
        mListener.onConnectivityChange();
      }
    }
  };

  // Connectivity updates on disconnection are delayed and only done once.
  private static final long DISCONNECT_UPDATE_DEFAULT_DELAY_SECONDS = 5;
  // Gservices key for the disconnect update delay, in seconds.
  private static final String KEY_UPDATE_DELAY =
      "tvrecommendations:connectivity_listener_disconnect_update_delay";
  private static final String INET_CONDITION_ACTION =
      "android.net.conn.INET_CONDITION_ACTION";
  private final static String EXTRA_INET_CONDITION = "inetCondition";
  private static final int INET_CONDITION_THRESHOLD = 50;

  private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      Log.d(TAG, "Connectivity change!");
      String intentAction = intent.getAction();
      // A missing extra gives -551, which is below the threshold, so it reads as no internet.
      int inetConditionStatus = intent.getIntExtra(EXTRA_INET_CONDITION, -551);
      ConnectivityManager connectivityMgr = (ConnectivityManager) context
          .getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo networkInfo = connectivityMgr.getActiveNetworkInfo();

      if (networkInfo == null || !networkInfo.isAvailable() || !networkInfo.isConnected()) {
        Log.d(TAG, "No internet connection with active network: " + networkInfo);
        // Since we are unable to reach any network, we don't keep the listener waiting for
        // any more connectivity info.
        mConnected = false;
        // Save the last known internet connectivity state.
        mConnectivitySharedPrefs.edit().putBoolean(
            LAST_KNOWN_CONNECTIVITY_STATE, mConnected).apply();
      }

      // The internet connectivity state is taken from the inet condition on INET_CONDITION_ACTION,
      // or on CONNECTIVITY_CHANGE while disconnected; otherwise the last known state is kept.
      if (intentAction.equals(INET_CONDITION_ACTION) || (
          intentAction.equals(ConnectivityManager.CONNECTIVITY_ACTION) && !mConnected)) {
        Log.d(TAG, "Internet connection condition update: Active network: "
            + networkInfo + " With connection status: " + inetConditionStatus);
        // Only a value strictly above 50 counts as connected; exactly 50 does not.
        mConnected = inetConditionStatus > INET_CONDITION_THRESHOLD;
        // Save the last known internet connectivity state.
        mConnectivitySharedPrefs.edit().putBoolean(
            LAST_KNOWN_CONNECTIVITY_STATE, mConnected).apply();
      }

      updateConnectivityStatus();
      // Only one delayed update is pending at a time, so repeated disconnect broadcasts don't
      // stack and the listener is told once after mTimeout.
      if (!mConnected && !mUpdateConnectivityTaskStarted) {
        // Our connectivity task may not be started if this is the first time a disconnect
        // was detected after being connected, OR we may have run through an extended disconnect,
        // until our task timed out and setNoConnection was called, so we restart it.
        // The only time we do not want to restart the task is when this task is in progress.
        mUpdateConnectivityTaskStarted = true;
        mUpdateConnectivityHandler.postDelayed(mUpdateConnectivityRunnable, mTimeout);
      } else if (mConnected) {
        mListener.onConnectivityChange();
        // Once connected, any pending delayed disconnect update is cancelled.
        mUpdateConnectivityTaskStarted = false;
        mUpdateConnectivityHandler.removeCallbacks(mUpdateConnectivityRunnable);
      }
    }
  };

  public ConnectivityListener(Context context, Listener listener) {
    mContext = context.getApplicationContext();
    mConnectivitySharedPrefs = context.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE);
    mConnectivityManager = (ConnectivityManager) mContext.getSystemService(
        Context.CONNECTIVITY_SERVICE);
    mWifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
    Context appContext = context.getApplicationContext();
    // The flag is in seconds and mTimeout is in milliseconds; the default of 5 gives 5000.
    mTimeout = ((TvRecommendationsApplication) appContext).getGservicesWrapper()
        .getGservicesFlag(context.getContentResolver(), KEY_UPDATE_DELAY,
            DISCONNECT_UPDATE_DEFAULT_DELAY_SECONDS) * 1000;
    mListener = listener;

    mFilter = new IntentFilter();
    mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
    mFilter.addAction(WifiManager.RSSI_CHANGED_ACTION);
    mFilter.addAction(INET_CONDITION_ACTION);

    // Initialize our last known internet connectivity state as true when nothing has been
    // stored yet.
    mConnected = mConnectivitySharedPrefs.getBoolean(LAST_KNOWN_CONNECTIVITY_STATE, true);
  }

  public void start() {
    // Registers at most once. The status is read before the first broadcast arrives so the
    // listener's first callback sees a current state.
    if (!mIsRegistered) {
      updateConnectivityStatus();
      mContext.registerReceiver(mReceiver, mFilter);
      mListener.onConnectivityChange();
      mIsRegistered = true;
    }
  }

  public void stop() {
    // Drops any pending delayed update so the listener gets no callback after stop.
    if (mIsRegistered) {
      mContext.unregisterReceiver(mReceiver);
      mIsRegistered = false;
      mUpdateConnectivityTaskStarted = false;
      mUpdateConnectivityHandler.removeCallbacks(mUpdateConnectivityRunnable);
    }
  }

  public int getNetworkType() {
    return mNetworkType;
  }

  public String getWifiSsid() {
    return mWifiSsid;
  }

  public int getWifiSignalStrength() {
    return mWifiSignalStrength;
  }

  public boolean isConnected() {
    return mConnected;
  }

  public interface Listener {
    void onConnectivityChange();
  }

  private void setNoConnection() {
    // The network type is derived from the last known connection type: a lost Wi-Fi
    // connection maps to NETWORK_WIFI_NO_INTERNET (or NETWORK_WIFI_OFF if Wi-Fi is disabled),
    // a lost Ethernet connection maps to NETWORK_ETHERNET_NO_INTERNET.
    int lastKnownNetworkType = mConnectivitySharedPrefs.getInt(
        LAST_KNOWN_CONNECTION_TYPE, -1);
    switch (lastKnownNetworkType) {
      case ConnectivityManager.TYPE_WIFI:
        if (!mWifiManager.isWifiEnabled()) {
          mNetworkType = NETWORK_WIFI_OFF;
          break;
        }
        mNetworkType = NETWORK_WIFI_NO_INTERNET;
        break;
      case ConnectivityManager.TYPE_ETHERNET:
        mNetworkType = NETWORK_ETHERNET_NO_INTERNET;
        break;
      default:
        mNetworkType = NETWORK_NONE;
        break;
    }
    mWifiSsid = null;
    mWifiSignalStrength = 0;
    mConnected = false;
    // Save the last known connectivity state as false.
    mConnectivitySharedPrefs.edit().putBoolean(
        LAST_KNOWN_CONNECTIVITY_STATE, mConnected).apply();
  }

  /**
   * WPA-PSK, WPA-EAP and 802.1X count as secure. A null connection, a null config list or no
   * config with the same network ID all give false, which reports the network as open.
   */
  private boolean isSecureWifi(WifiInfo connectionInfo) {
    boolean isSecure = false;

    if (connectionInfo != null) {
      // This gets us the config, which has the security attributes.
      int connNetworkId = connectionInfo.getNetworkId();
      List<WifiConfiguration> configurations = mWifiManager.getConfiguredNetworks();
      if (configurations != null) {
        for (WifiConfiguration configuration : configurations) {
          if (configuration.networkId == connNetworkId) {
            isSecure = configuration.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)
                || configuration.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP)
                || configuration.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.IEEE8021X);
            break;
          }
        }
      }
    }

    return isSecure;
  }

  private void updateConnectivityStatus() {
    NetworkInfo networkInfo = mConnectivityManager.getActiveNetworkInfo();
    Log.d(TAG, "updateConnectivityStatus() called with active network info: " +
        networkInfo);

    if (networkInfo == null) {
      // No active network: derive the state from the last known connection type.
      setNoConnection();
    } else {
      // Internet state comes from mConnected, which the broadcasts set, not from NetworkInfo; the
      // active network only picks Wi-Fi or Ethernet.
      boolean connected = mConnected;

      switch (networkInfo.getType()) {
        case ConnectivityManager.TYPE_WIFI:
          WifiInfo connectionInfo = mWifiManager.getConnectionInfo();
          if (isSecureWifi(connectionInfo)) {
            mNetworkType = NETWORK_WIFI_SECURE;
          } else {
            mNetworkType = NETWORK_WIFI_OPEN;
          }

          // Without internet this overrides the open or secure type just set, and the connection
          // type is not persisted.
          if (!connected) {
            // Connected to Wi-Fi, yet without internet.
            mNetworkType = NETWORK_WIFI_NO_INTERNET;
          } else {
            mConnectivitySharedPrefs.edit().putInt(LAST_KNOWN_CONNECTION_TYPE,
                ConnectivityManager.TYPE_WIFI).apply();
          }

          String ssid = null;
          if (connectionInfo != null) {
            ssid = connectionInfo.getSSID();
            if (ssid != null) {
              ssid = removeDoubleQuotes(ssid);
            }
          }

          if (ssid != null) {
            mWifiSsid = ssid;
          } else {
            // An empty string rather than null means Wi-Fi is active but no SSID was readable.
            mWifiSsid = "";
          }

          if (connectionInfo != null) {
            // Buckets the RSSI into levels 0 to 4.
            mWifiSignalStrength = WifiManager.calculateSignalLevel(connectionInfo.getRssi(), 5);
          } else {
            mWifiSignalStrength = 0;
          }
          break;
        case ConnectivityManager.TYPE_ETHERNET:
          if (!connected) {
            mNetworkType = NETWORK_ETHERNET_NO_INTERNET;
          } else {
            mNetworkType = NETWORK_ETHERNET;
            mConnectivitySharedPrefs.edit().putInt(LAST_KNOWN_CONNECTION_TYPE,
                ConnectivityManager.TYPE_ETHERNET).apply();
          }
          // Wi-Fi fields are cleared so Ethernet never reports a stale SSID or signal.
          mWifiSsid = null;
          mWifiSignalStrength = 0;
          break;
        default:
          setNoConnection();
          break;
      }
    }
  }

  /**
   * SSIDs may come quoted: "\"Home\"" becomes Home. A lone quote character has length 1 and is
   * returned as is.
   */
  private String removeDoubleQuotes(String string) {
    if (string == null) return null;
    int length = string.length();
    if ((length > 1) && (string.charAt(0) == '"') && (string.charAt(length - 1) == '"')) {
      return string.substring(1, length - 1);
    }
    return string;
  }

  @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
  public BroadcastReceiver getReceiver() {
    return mReceiver;
  }
}
