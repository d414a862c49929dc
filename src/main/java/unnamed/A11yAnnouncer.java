/*
 * Sends the given text as a single accessibility announcement through the system
 * AccessibilityManager, and does nothing when the manager is missing or no accessibility service
 * is on.
 */
package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

/** Speaks a text through the enabled accessibility services, e.g. "one digit entered". */
public final class A11yAnnouncer {
    private A11yAnnouncer() {
    }

    public static void announce(final Context context, final String text) {
        final AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // This early return matters because sendAccessibilityEvent throws IllegalStateException
        // when accessibility is disabled.
        if (manager == null || !manager.isEnabled()) {
            return;
        }
        final AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
        event.setPackageName(context.getPackageName());
        event.getText().add(text);
        manager.sendAccessibilityEvent(event);
    }
}
