package unnamed;

import android.content.Context;
import android.media.tv.TvContract;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Holds the packages whose channels are blocked, as read from the Gservices blacklist, and keeps
 * the TV provider's blocked packages in step with it. Updates replace the whole list. The older
 * form is AppBlacklistManager.
 */
public final class ChannelCache {
    private static ChannelCache instance;
    public final Context context;
    public final TvProviderResolver dataSource;
    public List<String> blockedPackages;

    private ChannelCache(Context context) {
        this.context = context.getApplicationContext();
        this.dataSource = new TvProviderResolver(this.context);
        this.blockedPackages = Collections.unmodifiableList(TvLauncherUtils.getBlacklistedPackages(this.context));
    }

    public static ChannelCache getInstance(Context context) {
        // Unsynchronised lazy creation, kept to the UI thread.
        BackgroundThreads.assertUiThread();
        if (instance == null) {
            instance = new ChannelCache(context);
        }
        return instance;
    }

    /** Brings the provider in step with the blocked packages once the service starts. */
    public final void initialize() {
        refresh();
    }

    /**
     * Posts the sync to the background thread. The task takes the current list; a later
     * replacement of blockedPackages does not change a task already posted.
     */
    public final void refresh() {
        BackgroundThreads.assertUiThread();
        final TvProviderResolver dataSource = this.dataSource;
        final List<String> blocked = this.blockedPackages;
        BackgroundThreads.getBackgroundHandler().post(new Runnable() {
            @Override
            public void run() {
                syncBlockedPackages(dataSource, blocked);
            }
        });
    }

    /**
     * Changes only the differences: with [a, b] blocked in the provider and [b, c] in the list, a
     * is unblocked and c is blocked. Without an answer from the provider nothing changes.
     */
    private static void syncBlockedPackages(TvProviderResolver dataSource, List<String> blocked) {
        BackgroundThreads.assertWorkerThread();
        Bundle response = dataSource.call(TvContract.Channels.CONTENT_URI, "get_blocked_packages", null, null);
        if (response == null) {
            return;
        }
        String[] providerBlocked = response.getStringArray("android.media.tv.extra.BLOCKED_PACKAGES");
        if (providerBlocked == null) {
            return;
        }
        List<String> current = Arrays.asList(providerBlocked);
        List<String> unblock = new ArrayList<>(current);
        unblock.removeAll(blocked);
        List<String> block = new ArrayList<>(blocked);
        block.removeAll(current);
        if (!unblock.isEmpty()) {
            TvProviderUtils.setPackagesBlocked(dataSource, unblock, false);
        }
        if (!block.isEmpty()) {
            TvProviderUtils.setPackagesBlocked(dataSource, block, true);
        }
    }

    public final boolean isPackageDenied(String packageName) {
        return this.blockedPackages.contains(packageName);
    }

    /**
     * The check PackageUpdatesReceiver makes before waking a package: the same blocked-package test
     * as isPackageDenied (the older code's isPackageBlacklisted at that place).
     */
    public final boolean hasChannel(String packageName) {
        return isPackageDenied(packageName);
    }
}
