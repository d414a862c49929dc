package com.google.android.tvrecommendations.util;

import android.content.Context;

import java.util.List;

/** Provides a set of packages whose notifications should always be shown. */
public class NotificationWhitelistUtils {
    /**
     * Public entry point, since the shared helper is package-private.
     */
    public static List<String> retrieve(Context context) {
        return NotificationWhitelistSharedUtils.retrieve(context);
    }
}
