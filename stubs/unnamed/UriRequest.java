package unnamed;

import android.net.Uri;

/** Stands in for Play services' MobStore request parcel that names one file by its uri. */
public final class UriRequest {
    public final Uri uri;

    public UriRequest(Uri uri) {
        this.uri = uri;
    }
}
