package com.google.android.tvrecommendations.analytics;

import com.google.android.tvlauncher.TvlauncherLogEnum;
import com.google.protos.logs.proto.wireless.android.tvlauncher.TvlauncherClientLog;

/**
 * One event for AppEventLogger: an optional event code and the device status or media session
 * parts, each made on first use and filled by the caller.
 */
public class LogEvent {
    private final TvlauncherLogEnum.TvLauncherEventCode eventCode;
    private TvlauncherClientLog.DeviceStatus.Builder deviceStatus;
    private TvlauncherClientLog.MediaSession.Builder mediaSession;

    public LogEvent() {
        this(null);
    }

    public LogEvent(TvlauncherLogEnum.TvLauncherEventCode eventCode) {
        this.eventCode = eventCode;
    }

    public TvlauncherClientLog.DeviceStatus.Builder getDeviceStatus() {
        if (this.deviceStatus == null) {
            this.deviceStatus = new TvlauncherClientLog.DeviceStatus.Builder();
        }
        return this.deviceStatus;
    }

    public TvlauncherClientLog.MediaSession.Builder getMediaSession() {
        if (this.mediaSession == null) {
            this.mediaSession = new TvlauncherClientLog.MediaSession.Builder();
        }
        return this.mediaSession;
    }
}
