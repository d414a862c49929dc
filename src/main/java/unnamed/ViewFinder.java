package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Readies a survey screen for the remote: every clickable view in the tree takes focus, and gets
 * the click listener when one is given.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static void setup(View root, View.OnClickListener listener) {
        if (root.isClickable()) {
            root.setFocusable(true);
            if (listener != null) {
                root.setOnClickListener(listener);
            }
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                setup(group.getChildAt(i), listener);
            }
        }
    }
}
