package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The session registry's MEDIA_RESOURCE_GRANTED receiver (registered by DeviceStatusController):
 * for a video codec grant (resource type 0) it stamps each granted package's playback monitor
 * with the grant time, once; the device status job links a session to the grant when its first
 * play lies within 5 seconds of it.
 */
public final class PackageChangeReceiver extends BroadcastReceiver {
    private final TvSessionRegistry registry;

    public PackageChangeReceiver(TvSessionRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String[] packages = intent.getStringArrayExtra("android.intent.extra.PACKAGES");
        int type = intent.getIntExtra("android.intent.extra.MEDIA_RESOURCE_TYPE", -1);
        if (packages == null || packages.length == 0 || type != 0) {
            return;
        }
        for (String packageName : packages) {
            PlaybackMonitor monitor = registry.getMonitor(packageName);
            if (monitor.creationTime == 0L) {
                monitor.creationTime = System.currentTimeMillis();
            }
        }
    }
}
