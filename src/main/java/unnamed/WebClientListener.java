package unnamed;

import android.net.Uri;

/** Decides which URLs a WebClientBase lets its WebView load. */
public interface WebClientListener {
    boolean isAllowed(Uri uri);
}
