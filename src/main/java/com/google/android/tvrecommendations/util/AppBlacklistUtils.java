package com.google.android.tvrecommendations.util;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/** Provides the list of blocked apps, which is currently always empty. */
public class AppBlacklistUtils {
    /**
     * Returns an immutable empty list; callers must not add to it.
     */
    public static List<String> retrieve(Context context) {
        return Collections.emptyList();
    }
}
