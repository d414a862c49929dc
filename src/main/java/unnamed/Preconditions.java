package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

/**
 * Argument and state checks (Guava's Preconditions) and a few small helpers that share this class
 * with them; CommonUtils holds more of the same helpers.
 */
public final class Preconditions {
    private Preconditions() {
    }

    /** errorMessage is turned into the exception's message with String.valueOf. */
    public static void checkArgument(boolean expression, Object errorMessage) {
        com.google.common.base.Preconditions.checkArgument(expression, errorMessage);
    }

    public static <T> T checkNotNull(T reference) {
        return com.google.common.base.Preconditions.checkNotNull(reference);
    }

    public static void checkStatePlain(boolean expression) {
        com.google.common.base.Preconditions.checkState(expression);
    }

    /** Fails with NullPointerException when no context is given. */
    public static Context requireContext(Context context) {
        return checkNotNull(context);
    }

    /** A supplier that always returns value (Guava's Suppliers.ofInstance). */
    public static Serializable2 immediateValueFuture(Object value) {
        return new ImmediateFuture(value);
    }

    /**
     * True when accessibility is on and either touch exploration is enabled or a service with
     * generic feedback (16) is running.
     */
    public static boolean isAccessibilityTouchExplorationActive(Context context) {
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService("accessibility");
        if (accessibilityManager == null || !accessibilityManager.isEnabled()) {
            return false;
        }
        return accessibilityManager.isTouchExplorationEnabled()
                || !accessibilityManager.getEnabledAccessibilityServiceList(16).isEmpty();
    }
}
