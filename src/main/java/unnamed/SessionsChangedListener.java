package unnamed;

import android.hardware.hdmi.HdmiDeviceInfo;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.tv.TvInputInfo;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The session registry's active media sessions listener (DeviceStatusController registers it for
 * the notification listener component). A new session is watched by its package's playback
 * monitor, which gets its first session time once and is live again; the monitors of sessions
 * that are gone end. For a session of an app that shows channels, the registry notes the HDMI
 * input whose device name is the session's title (none if no input matches). kind is the
 * listener's role; DeviceStatusController's 1 is this one.
 */
public final class SessionsChangedListener implements MediaSessionManager.OnActiveSessionsChangedListener {
    private final TvSessionRegistry registry;

    public SessionsChangedListener(TvSessionRegistry registry, int kind) {
        this.registry = registry;
    }

    @Override
    public void onActiveSessionsChanged(List<MediaController> controllers) {
        List<String> channelPackages = registry.getPackagesWithChannels();
        Map<MediaSession.Token, PlaybackMonitor> listeners = registry.listeners;
        List<MediaSession.Token> tokens = new ArrayList<>();
        List<String> newPackages = new ArrayList<>();
        if (controllers != null) {
            for (MediaController controller : controllers) {
                MediaSession.Token token = controller.getSessionToken();
                tokens.add(token);
                if (!listeners.containsKey(token)) {
                    String packageName = controller.getPackageName();
                    PlaybackMonitor monitor = registry.getMonitor(packageName);
                    if (channelPackages.contains(packageName)) {
                        updateInput(controller);
                    }
                    controller.registerCallback(monitor);
                    listeners.put(token, monitor);
                    newPackages.add(packageName);
                }
            }
        }
        for (Map.Entry<MediaSession.Token, PlaybackMonitor> entry : listeners.entrySet()) {
            if (!tokens.contains(entry.getKey())) {
                entry.getValue().onSessionDestroyed();
            }
        }
        listeners.keySet().retainAll(tokens);
        long now = System.currentTimeMillis();
        for (String packageName : newPackages) {
            PlaybackMonitor monitor = registry.getMonitor(packageName);
            if (monitor.firstPlayTime == 0L) {
                monitor.firstPlayTime = now;
            }
            monitor.ended = false;
        }
    }

    private void updateInput(MediaController controller) {
        registry.currentInputId = null;
        MediaMetadata metadata = controller.getMetadata();
        if (metadata == null) {
            return;
        }
        String title = metadata.getString(MediaMetadata.METADATA_KEY_TITLE);
        if (TextUtils.isEmpty(title)) {
            return;
        }
        for (TvInputInfo input : registry.tvInputManager.getTvInputList()) {
            HdmiDeviceInfo device = input.getHdmiDeviceInfo();
            if (device != null && TextUtils.equals(title, device.getDisplayName())) {
                registry.currentInputId = input.getId();
                return;
            }
        }
    }
}
