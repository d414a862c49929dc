package unnamed;

import com.google.android.gms.common.api.Status;

/** Stands in for Play services' OnConnectionFailedListener: told when an API client can't connect. */
public interface ConnectionFailedListener {
    void onConnectionFailed(Status status);
}
