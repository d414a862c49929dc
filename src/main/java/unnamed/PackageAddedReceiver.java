package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.tvrecommendations.AppMonitor;

/**
 * The device status collector's PACKAGE_ADDED receiver (registered by the Application): a new
 * package may handle live-TV channels, so the collector's cached live-TV package list is dropped.
 */
public final class PackageAddedReceiver extends BroadcastReceiver {
    private final AppMonitor collector;

    public PackageAddedReceiver(AppMonitor collector) {
        this.collector = collector;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.collector.onPackageAdded();
    }
}
