package unnamed;

import android.net.Uri;

/** A URL as it goes into the log: scheme, host and path, without user info, query or fragment. */
public final class UriLogFormat {
    private UriLogFormat() {
    }

    public static String format(Uri uri) {
        if (uri == null) {
            return "null";
        }
        return uri.getScheme() + "://" + uri.getHost() + (uri.getPath() == null ? "" : uri.getPath());
    }
}
