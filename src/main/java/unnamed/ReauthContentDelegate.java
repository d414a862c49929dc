package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;

import com.google.android.libraries.tv.reauth.ReauthActivity;

/**
 * Accessibility delegate of the reauth content: once a screen reader focuses something in the
 * content, the title and description become focusable so that they can be read too.
 */
public final class ReauthContentDelegate extends AccessibilityDelegateCompat {
    private final ReauthActivity activity;

    public ReauthContentDelegate(final ReauthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(final ViewGroup host, final View child, final AccessibilityEvent event) {
        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
            this.activity.updateAccessibility(true);
        }
        return super.onRequestSendAccessibilityEvent(host, child, event);
    }
}
