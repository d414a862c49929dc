/*
 * Service that refuses binding: onBind always throws UnsupportedOperationException, so no client
 * can bind.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class NoBindService extends Service {
    @Override
    public final IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException();
    }
}
