package com.google.android.tvlauncher;

/**
 * The launcher log's event codes, as AppMonitor and UserActionEvent name them. Events go only to
 * AppEventLogger, which discards them, so the codes carry no wire numbers.
 */
public final class TvlauncherLogEnum {
    private TvlauncherLogEnum() {
    }

    public enum TvLauncherEventCode {
        DEVICE_STATUS
    }
}
