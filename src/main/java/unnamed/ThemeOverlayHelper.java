/*
 * Wraps a Context in a ContextThemeWrapper for the materialThemeOverlay named in a view's
 * attributes. It then layers any theme set on the view itself on top of that overlay.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

public final class ThemeOverlayHelper {
    private static final int[] themeAttrs = new int[]{16842752, R.attr.theme};

    public static Context wrapWithThemeOverlay(Context context, AttributeSet attributeSet, int n, int n2) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, styleAttrs, n, n2);
        n = typedArray.getResourceId(0, 0);
        typedArray.recycle();
        int n3 = context instanceof ContextThemeWrapper && ((ContextThemeWrapper)context).getThemeResId() == n ? 1 : 0;
        // With no overlay, or with a context already wrapped in the same overlay, the input comes
        // back unchanged, so repeated wrapping with the same overlay doesn't stack.
        if (n == 0 || n3 != 0) {
            return context;
        }
        Context context2 = new ContextThemeWrapper(context, n);
        typedArray = context.obtainStyledAttributes(attributeSet, themeAttrs);
        n = typedArray.getResourceId(0, 0);
        n2 = typedArray.getResourceId(1, 0);
        typedArray.recycle();
        // Index 0 wins when it is set and index 1 is the fallback; applyStyle with true forces the
        // chosen style's values over the overlay.
        n = n != 0 ? n : n2;
        if (n != 0) {
            context2.getTheme().applyStyle(n, true);
        }
        return context2;
    }

    private static final int[] styleAttrs = new int[]{R.attr.materialThemeOverlay};
}
