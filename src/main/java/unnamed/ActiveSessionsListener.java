package unnamed;

import android.media.session.MediaController;
import android.media.session.MediaSessionManager;

import com.google.android.tvrecommendations.AppMonitor;

import java.util.List;

/**
 * Hands the active media sessions on to the device status collector (the Application registers
 * it for NotificationsService). kind picks the listener role; 0, the only one in use, is this one.
 */
public final class ActiveSessionsListener implements MediaSessionManager.OnActiveSessionsChangedListener {
    private final AppMonitor collector;

    public ActiveSessionsListener(AppMonitor collector, int kind) {
        this.collector = collector;
    }

    @Override
    public void onActiveSessionsChanged(List<MediaController> controllers) {
        this.collector.onActiveMediaSessionsChanged(controllers);
    }
}
