package android.support.media.tv;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.tv.TvContract;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Stands in for the support library's {@code android.support.media.tv.ChannelLogoUtils}
 * (com.android.support:support-tv-provider, not served here): writes a channel logo as PNG to the
 * TV provider's {@code channel/<id>/logo}.
 */
public final class ChannelLogoUtils {
    private static final String TAG = "ChannelLogoUtils";

    private ChannelLogoUtils() {
    }

    /** Returns whether the logo was written. */
    public static boolean storeChannelLogo(Context context, long channelId, Bitmap logo) {
        try (OutputStream outputStream = context.getContentResolver()
                .openOutputStream(TvContract.buildChannelLogoUri(channelId))) {
            return logo.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        } catch (IOException e) {
            Log.i(TAG, "Failed to store the logo for channel " + channelId, e);
            return false;
        }
    }
}
