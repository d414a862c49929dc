package unnamed;

import android.media.tv.TvContract;
import android.net.Uri;

/**
 * The content URI whose ACTION_VIEW handler the daily home screen report names (Request's viewer
 * package): the TV provider's channels, i.e. the app that opens channels for viewing. The code
 * keeps no value for it; this is the reading chosen from the name and the report's other fields.
 */
public final class ContentViewUri {
    public static final Uri CONTENT_URI = TvContract.Channels.CONTENT_URI;

    private ContentViewUri() {
    }
}
