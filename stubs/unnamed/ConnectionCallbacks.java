package unnamed;

import android.os.Bundle;

/** Stands in for Play services' ConnectionCallbacks: told when an API client has connected. */
public interface ConnectionCallbacks {
    void onConnected(Bundle connectionHint);
}
