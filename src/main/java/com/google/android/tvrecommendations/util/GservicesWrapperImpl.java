/*
 * Implements GservicesWrapper with fixed results that ignore every argument, including the
 * supplied defaults: an empty string, zero, false and an empty list.
 */
package com.google.android.tvrecommendations.util;

import android.content.ContentResolver;

import java.util.Collections;
import java.util.List;

/**
 * An implementation of {@link GservicesWrapper} that does nothing.
 */
public class GservicesWrapperImpl implements GservicesWrapper {

    @Override
    public String getGservicesFlag(ContentResolver contentResolver, String flag,
            String defaultValue) {
        // The caller's defaultValue is never returned.
        return "";
    }

    @Override
    public Long getGservicesFlag(ContentResolver contentResolver, String flag,
                                 long defaultValue) {
        // Returns a boxed zero, so the result is never null.
        return 0L;
    }

    @Override
    public boolean getGservicesFlag(ContentResolver contentResolver, String flag,
                                    boolean defaultValue) {
        return false;
    }

    @Override
    public List<String> retrieveList(ContentResolver contentResolver, String flag,
            String defaultValue) {
        // Collections.emptyList is immutable; callers adding to it get
        // UnsupportedOperationException.
        return Collections.emptyList();
    }
}
