/*
 * When the media flag is on, handles two broadcasts that update Watch Next preferences. One
 * carries the list of disabled packages, which is diffed against the held set so only changed
 * packages are written. The other carries whether the Watch Next row is shown. The preferences
 * object is a lazily created shared singleton, cached in each receiver after first use.
 */
package com.google.android.tvrecommendations;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import unnamed.PromoFlags;
import unnamed.WatchNextPrefs;

public class WatchNextPreferenceReceiver extends BroadcastReceiver {
    private WatchNextPrefs preferences;

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // With the flag off, every broadcast is ignored and no preferences object is created.
        if (((Boolean) PromoFlags.mediaEnable.get()).booleanValue()) {
            if (this.preferences == null) {
                WatchNextPrefs watchNextPrefs = WatchNextPrefs.instance;
                if (watchNextPrefs == null) {
                    // The double-checked lock means only one WatchNextPrefs is created even if
                    // receivers run on several threads.
                    synchronized (WatchNextPrefs.class) {
                        watchNextPrefs = WatchNextPrefs.instance;
                        if (watchNextPrefs == null) {
                            watchNextPrefs = new WatchNextPrefs(context.getApplicationContext());
                            WatchNextPrefs.instance = watchNextPrefs;
                        }
                    }
                }
                this.preferences = watchNextPrefs;
            }
            String action = intent.getAction();
            if ("com.google.android.tvrecommendations.intent.action.WATCH_NEXT_DISABLED_PACKAGES_CHANGED".equals(action)) {
                ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("com.google.android.tvrecommendations.intent.extra.WATCH_NEXT_DISABLED_PACKAGES");
                // A missing extra leaves the stored packages unchanged.
                if (stringArrayListExtra != null) {
                    WatchNextPrefs watchNextPrefs2 = this.preferences;
                    // The TreeSet collapses duplicate package names, so a repeated name is written
                    // once.
                    TreeSet treeSet = new TreeSet(stringArrayListExtra);
                    // Packages no longer disabled lose their entry; newly disabled ones are stored as false.
                    Sets.SetView difference = Sets.difference((Set) watchNextPrefs2.pending, treeSet);
                    Sets.SetView difference2 = Sets.difference(treeSet, (Set) watchNextPrefs2.pending);
                    // Example: held set {a, b} and new list {b, c}. The key for a is removed, c is
                    // stored as false, and b is not touched. Each key is the prefix followed by
                    // the package name.
                    Iterator it = ((Sets.SetView) difference).iterator();
                    while (it.hasNext()) {
                        String str = (String) it.next();
                        ((SharedPreferences) watchNextPrefs2.lock).edit().remove("watch_next_package_key_prefix".concat(String.valueOf(str))).apply();
                    }
                    Iterator it2 = ((Sets.SetView) difference2).iterator();
                    while (it2.hasNext()) {
                        String str2 = (String) it2.next();
                        ((SharedPreferences) watchNextPrefs2.lock).edit().putBoolean("watch_next_package_key_prefix".concat(String.valueOf(str2)), false).apply();
                    }
                    // The new set replaces the held one, so the next broadcast is diffed against
                    // this list.
                    watchNextPrefs2.pending = treeSet;
                    return;
                }
                return;
            } else if ("com.google.android.tvrecommendations.intent.action.WATCH_NEXT_ENABLED_STATUS_CHANGED".equals(action)) {
                // A missing extra reads as false, so such a broadcast turns the row off.
                boolean booleanExtra = intent.getBooleanExtra("com.google.android.tvrecommendations.intent.extra.WATCH_NEXT_ENABLED", false);
                WatchNextPrefs watchNextPrefs3 = this.preferences;
                // The preference is written only when the value differs from the cached one, and
                // the cached value is updated after the write.
                if (watchNextPrefs3.showRow != booleanExtra) {
                    ((SharedPreferences) watchNextPrefs3.lock).edit().putBoolean("show_watch_next_row_key", booleanExtra).apply();
                    watchNextPrefs3.showRow = booleanExtra;
                    return;
                }
                return;
            } else {
                // Actions other than the two Watch Next actions are ignored.
                return;
            }
        }
    }
}
