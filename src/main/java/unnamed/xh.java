package unnamed;

import android.view.View;
import androidx.core.R;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

/** ViewCompat under its shrunk name. */
public final class xh {
  /** ViewCompat's table of accessibility custom action ids. */
  public static final int[] a = {
      R.id.accessibility_custom_action_0, R.id.accessibility_custom_action_1,
      R.id.accessibility_custom_action_2, R.id.accessibility_custom_action_3,
      R.id.accessibility_custom_action_4, R.id.accessibility_custom_action_5,
      R.id.accessibility_custom_action_6, R.id.accessibility_custom_action_7,
      R.id.accessibility_custom_action_8, R.id.accessibility_custom_action_9,
      R.id.accessibility_custom_action_10, R.id.accessibility_custom_action_11,
      R.id.accessibility_custom_action_12, R.id.accessibility_custom_action_13,
      R.id.accessibility_custom_action_14, R.id.accessibility_custom_action_15,
      R.id.accessibility_custom_action_16, R.id.accessibility_custom_action_17,
      R.id.accessibility_custom_action_18, R.id.accessibility_custom_action_19,
      R.id.accessibility_custom_action_20, R.id.accessibility_custom_action_21,
      R.id.accessibility_custom_action_22, R.id.accessibility_custom_action_23,
      R.id.accessibility_custom_action_24, R.id.accessibility_custom_action_25,
      R.id.accessibility_custom_action_26, R.id.accessibility_custom_action_27,
      R.id.accessibility_custom_action_28, R.id.accessibility_custom_action_29,
      R.id.accessibility_custom_action_30, R.id.accessibility_custom_action_31};

  private xh() {}

  /** requireViewById. */
  public static <T extends View> T a(View view, int id) {
    return ViewCompat.requireViewById(view, id);
  }

  /** setAccessibilityDelegate. */
  public static void p(View view, AccessibilityDelegateCompat delegate) {
    ViewCompat.setAccessibilityDelegate(view, delegate);
  }
}
