/*
 * FrameLayout used as a settings root view. Its constructors pass straight to FrameLayout, and key
 * events are dispatched by the superclass.
 */
package com.google.android.libraries.tv.preferencecompat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.FrameLayout;

public class LeanbackSettingsRootView extends FrameLayout {

    public LeanbackSettingsRootView(Context context) {
        super(context);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP) {
            event.getKeyCode();
        }
        // The value returned is exactly the superclass dispatch result.
        return super.dispatchKeyEvent(event) ? true : false;
    }

    public LeanbackSettingsRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LeanbackSettingsRootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
