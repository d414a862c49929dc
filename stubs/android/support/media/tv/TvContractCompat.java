package android.support.media.tv;

import android.media.tv.TvContract;
import android.net.Uri;

/**
 * Stands in for the support library's {@code android.support.media.tv.TvContractCompat}
 * (com.android.support:support-tv-provider, not served here): the one member the app calls, handed
 * on to the platform's {@link TvContract}.
 */
public final class TvContractCompat {
    private TvContractCompat() {
    }

    /** The URI of one row in the channels table. */
    public static Uri buildChannelUri(long channelId) {
        return TvContract.buildChannelUri(channelId);
    }
}
