package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.tvrecommendations.promos.config.PromoSyncJobService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The promo channel configuration last received from the promo server, kept in memory and in
 * shared preferences across restarts. ConfigurationProvider serves it.
 */
public final class ConfigStore {
    private static final String TAG = "ConfigStore";
    private static final String PREFS_NAME = "promo_channel_config";
    private static final String KEY_CHANNEL_CONFIGS = "channel_configs";

    private static final Object instanceLock = new Object();
    private static volatile ConfigStore instance;

    /** Guards loaded and channelConfigs. */
    public final Object lock = new Object();
    public boolean loaded;
    public List<ChannelConfig> channelConfigs;

    private final Context context;
    private final SharedPreferences preferences;

    private ConfigStore(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static ConfigStore getInstance(Context context) {
        ConfigStore store = instance;
        if (store == null) {
            synchronized (instanceLock) {
                store = instance;
                if (store == null) {
                    instance = store = new ConfigStore(context.getApplicationContext());
                }
            }
        }
        return store;
    }

    /**
     * Loads the stored configuration. With none stored yet, asks for an immediate sync, tagged
     * with the reason of the given sync info; the store stays unloaded until that sync saves one.
     */
    public final void load(FlagRecord syncInfo) {
        synchronized (lock) {
            String stored = preferences.getString(KEY_CHANNEL_CONFIGS, null);
            if (stored != null) {
                try {
                    channelConfigs = fromJson(new JSONArray(stored));
                    loaded = true;
                    return;
                } catch (JSONException e) {
                    Log.e(TAG, "Stored channel configuration is unreadable", e);
                }
            }
        }
        PromoSyncJobService.scheduleImmediateSyncJob(context, reasonOf(syncInfo.count));
    }

    /**
     * Keeps the configuration and stores it. Returns true when it differs from the one held
     * before (or none was held), so that readers must be told.
     */
    public final boolean save(List<ChannelConfig> configs) {
        synchronized (lock) {
            boolean changed = !loaded || channelConfigs == null
                    || !ChannelConfig.computeHashCode(channelConfigs).equals(ChannelConfig.computeHashCode(configs));
            try {
                preferences.edit()
                        .putString(KEY_CHANNEL_CONFIGS, ChannelConfig.toJsonArray(configs).toString())
                        .apply();
            } catch (JSONException e) {
                Log.e(TAG, "Could not store the channel configuration", e);
            }
            channelConfigs = Collections.unmodifiableList(new ArrayList<>(configs));
            loaded = true;
            return changed;
        }
    }

    /** Reads the form that ChannelConfig.toJsonArray writes. */
    private static List<ChannelConfig> fromJson(JSONArray array) throws JSONException {
        List<ChannelConfig> configs = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            ChannelConfigBuilder builder = new ChannelConfigBuilder();
            builder.channelPosition = object.getInt("chanPos");
            builder.sysChannelKey = object.optString("sysChannelKey", null);
            builder.sponsored = object.getBoolean("mIsSponsored");
            builder.canMoveChannel = object.getBoolean("canMoveChannel");
            builder.canHideChannel = object.getBoolean("canHideChannel");
            configs.add(builder.build());
        }
        return Collections.unmodifiableList(configs);
    }

    private static PromoSyncReason reasonOf(int number) {
        for (PromoSyncReason reason : PromoSyncReason.values()) {
            if (reason != PromoSyncReason.UNRECOGNIZED && reason.getNumber() == number) {
                return reason;
            }
        }
        return PromoSyncReason.UNSPECIFIED;
    }
}
