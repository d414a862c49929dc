/*
 * Each call to sync fetches the promo config, turns every served home channel into a ChannelConfig
 * for the ConfigStore, and passes the same list to updatePromoChannels, which mirrors it as
 * preview channels in the TV provider. The provider is written before the configs are saved.
 * Readers are notified only when the save returns true.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.tv.TvContract;
import android.os.PowerManager;
import android.util.Log;
import android.util.Pair;

import com.google.wireless.android.tv.channels.promo.Channel;
import com.google.wireless.android.tv.channels.promo.GetPromoConfigResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Syncs the promo channels with the promo server: fetches the promo config, keeps each home
 * channel's configuration in the ConfigStore (readers of content://tvrecs.config/channel are told
 * when it changes), and keeps one preview channel per home channel in the TV provider, marked as
 * this package's promo channel by internal_provider_flag1.
 */
public final class PromoSyncManager {
    private static final String TAG = "PromoSyncManager";
    /**
     * Both placeholders take ChannelInfo.TVRECOMMENDATIONS_PACKAGE_INFO in order, element 0 for
     * package_name and element 1 for the flag. updatePromoChannels writes element 1 into
     * internal_provider_flag1, so this query finds the rows it created.
     */
    private static final String PROMO_CHANNEL_SELECTION = "package_name=? AND internal_provider_flag1 =?";

    private static final Object lock = new Object();
    private static volatile PromoSyncManager instance;

    private final Context context;
    private final PromoConfigFetcher fetcher;
    private final ConfigStore configStore;

    private PromoSyncManager(Context context) {
        this.context = context;
        UserSettingsManagerProvider settings = UserSettingsManagerProvider.getInstance(context);
        this.fetcher = new PromoConfigFetcher(
                new GoogleCredentialsProvider(context, settings),
                new AndroidIdProvider(context),
                new Dispatcher(context),
                settings,
                (PowerManager) context.getSystemService(Context.POWER_SERVICE));
        this.configStore = ConfigStore.getInstance(context);
    }

    public static PromoSyncManager getInstance(Context context) {
        PromoSyncManager manager = instance;
        if (manager == null) {
            synchronized (lock) {
                manager = instance;
                if (manager == null) {
                    // The application context is kept, so the shared instance does not hold the
                    // caller's activity or service; later calls ignore their context argument.
                    instance = manager = new PromoSyncManager(context.getApplicationContext());
                }
            }
        }
        return manager;
    }

    /**
     * Runs one sync, blocking the calling thread. Returns false when the config could not be
     * fetched (display off, a server error or no credentials), so that the sync is tried again.
     */
    public final boolean sync(FlagRecord syncInfo) {
        // Host and API key are read from the flags on each sync, so a flag change takes effect on
        // the next call.
        Pair<String, String> endpoint = new Pair<>(
                (String) PromoFlags.promoServiceProductionHost.get(),
                (String) PromoFlags.promoServiceProductionApiKey.get());
        GetPromoConfigResponse response;
        try {
            response = fetcher.fetchPromoConfig(
                    context, endpoint, syncInfo, (Boolean) PromoFlags.checkDisplay.get());
        } catch (DisplayOffException | AndroidTvChannelServerException | CredentialException e) {
            Log.e(TAG, "Promo config fetch failed", e);
            return false;
        }
        List<Channel> channels = response.getHomeChannelList();
        List<ChannelConfig> configs = new ArrayList<>(channels.size());
        for (Channel channel : channels) {
            ChannelConfigBuilder builder = new ChannelConfigBuilder();
            builder.sysChannelKey = channel.getSystemChannelKey();
            builder.channelPosition = channel.getPosition();
            builder.sponsored =
                    channel.getChannelSubtypeValue() != Channel.ChannelSubtype.SUBTYPE_UNSPECIFIED.getNumber();
            builder.canMoveChannel = channel.getCanMove();
            builder.canHideChannel = channel.getCanRemove();
            configs.add(builder.build());
        }
        updatePromoChannels(channels);
        // When save returns false, no observer of CHANNEL_URI is told.
        if (configStore.save(configs)) {
            context.getContentResolver().notifyChange(ChannelConfigUris.CHANNEL_URI, null);
        }
        return true;
    }

    /**
     * Inserts or updates the preview channel of each served channel (matched by system channel
     * key) and deletes the promo channels that are no longer served.
     */
    private void updatePromoChannels(List<Channel> channels) {
        TvProviderResolver resolver = new TvProviderResolver(context);
        // Maps system channel key to the row id of each promo channel already in the provider; the
        // entries left after the loop below are the stale ones.
        Map<String, Long> existing = new HashMap<>();
        Cursor cursor = resolver.query(TvContract.Channels.CONTENT_URI,
                new String[]{TvContract.Channels._ID, "system_channel_key"},
                PROMO_CHANNEL_SELECTION, ChannelInfo.TVRECOMMENDATIONS_PACKAGE_INFO);
        // A null cursor leaves the map empty, so every served channel is inserted and nothing is
        // deleted.
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    // Column 1 is system_channel_key and column 0 the _ID, as in the projection;
                    // when two rows share a key, only the id read last stays in the map.
                    existing.put(cursor.getString(1), cursor.getLong(0));
                }
            } finally {
                cursor.close();
            }
        }
        for (Channel channel : channels) {
            ContentValues values = new ContentValues();
            values.put(TvContract.Channels.COLUMN_TYPE, TvContract.Channels.TYPE_PREVIEW);
            values.put(TvContract.Channels.COLUMN_DISPLAY_NAME, channel.getTitle());
            values.put("system_channel_key", channel.getSystemChannelKey());
            values.put(TvContract.Channels.COLUMN_INTERNAL_PROVIDER_FLAG1,
                    Integer.valueOf(ChannelInfo.TVRECOMMENDATIONS_PACKAGE_INFO[1]));
            values.put("subtype", channel.getChannelSubtypeValue());
            values.put("configuration_display_order", channel.getPosition());
            values.put("logo_content_description", channel.getBrandName());
            // Removing the key both chooses between insert and update and marks the row as still
            // served. Example: stored keys A and B, served A and C, so A is updated, C is inserted
            // and B is deleted below.
            Long channelId = existing.remove(channel.getSystemChannelKey());
            if (channelId == null) {
                resolver.insert(TvContract.Channels.CONTENT_URI, values);
            } else {
                resolver.update(TvContract.buildChannelUri(channelId), values, null);
            }
        }
        for (long channelId : existing.values()) {
            resolver.contentResolver.delete(TvContract.buildChannelUri(channelId), null, null);
        }
    }
}
