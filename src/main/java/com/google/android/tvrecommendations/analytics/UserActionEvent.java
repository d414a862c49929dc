/*
 * Marks a LogEvent as a user action, passing its event code through unchanged.
 */
package com.google.android.tvrecommendations.analytics;

import com.google.android.tvlauncher.TvlauncherLogEnum;

public class UserActionEvent extends LogEvent {
    public UserActionEvent(TvlauncherLogEnum.TvLauncherEventCode eventCode) {
        super(eventCode);
    }
}
