/*
 * Gives each instance the ServiceLocator held on the application object and creates it on first
 * use, so every provider built from one application shares a single instance. PROJECTION lists TV
 * provider channel columns.
 */
package unnamed;

import android.content.Context;

import com.google.android.tvrecommendations.application.TvRecommendationsApplication;

public final class ChannelsStoreProvider {
    public static final String[] PROJECTION = {
            "_id", "type", "browsable", "ad_id", "weight",
            "channel_id", "title", "internal_provider_id",
            "poster_art_uri", "poster_art_aspect_ratio",
            "preview_video_uri", "internal_provider_data" };

    public ServiceLocator store;

    public ChannelsStoreProvider(Context context) {
        // The cast throws ClassCastException unless the application context is a
        // TvRecommendationsApplication.
        TvRecommendationsApplication application =
                (TvRecommendationsApplication) context.getApplicationContext();
        ServiceLocator cached = application.analyticsInitializer;
        if (cached == null) {
            synchronized (application.analyticsLock) {
                // The field is re-read under analyticsLock, so two threads that both saw null
                // create only one ServiceLocator.
                cached = application.analyticsInitializer;
                if (cached == null) {
                    cached = new ServiceLocator();
                    application.analyticsInitializer = cached;
                }
            }
        }
        this.store = cached;
    }
}
