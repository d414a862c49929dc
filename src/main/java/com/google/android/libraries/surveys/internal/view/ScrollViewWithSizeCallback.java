package com.google.android.libraries.surveys.internal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import unnamed.ScrollElevationListener;

/** The scroll view of a question screen: tells its listener (a) the new height when its size changes. */
public class ScrollViewWithSizeCallback extends ScrollView {
    public ScrollElevationListener a;

    public ScrollViewWithSizeCallback(Context context) {
        super(context);
    }

    public ScrollViewWithSizeCallback(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (a != null) {
            a.updateElevation(height);
        }
    }
}
