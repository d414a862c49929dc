/*
 * TextView that wraps its context with ThemeOverlayHelper and then, unless
 * textAppearanceLineHeightEnabled resolves false, applies a line height taken from a text
 * appearance style. The constructor does this only when the view's own attributes give no line
 * height; every setTextAppearance call does it as well. In both cases applyTextAppearance reads
 * the height through resolveFirstAttribute and sets it with TextViewCompat.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;

import androidx.core.widget.TextViewCompat;

import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;

public final class ThemedTextView extends AppCompatTextView {
    public ThemedTextView(Context context, AttributeSet attributeSet) {
        super(ThemeOverlayHelper.wrapWithThemeOverlay(context, attributeSet, 16842884, 0), attributeSet, 16842884);
        // Reassigned to the view's context, so the overlay-wrapped theme is used below.
        context = this.getContext();
        if (ThemedTextView.isTextAppearanceEnabled(context)) {
            Resources.Theme theme = context.getTheme();
            TypedArray typedArray = theme.obtainStyledAttributes(attributeSet, TextAppearanceAttrs.textAppearanceAttrsWithStyle, 16842884, 0);
            int n = ThemedTextView.resolveFirstAttribute(context, typedArray, 1, 2);
            typedArray.recycle();
            // A result of -1 means the view sets no line height at either index; only then is the
            // style at index 0 read and applied.
            if (n == -1) {
                TypedArray styleArray = theme.obtainStyledAttributes(attributeSet, TextAppearanceAttrs.textAppearanceAttrsWithStyle, 16842884, 0);
                n = styleArray.getResourceId(0, -1);
                styleArray.recycle();
                if (n != -1) {
                    this.applyTextAppearance(theme, n);
                }
            }
        }
    }

    private static int resolveFirstAttribute(Context context, TypedArray typedArray, int ... arrn) {
        int n = -1;
        int n2 = 0;
        do {
            // Tries arrn[0], then arrn[1], and stops at the first non-negative size. For example,
            // -1 followed by 24 gives 24, and two misses give -1.
            if (n2 >= 2 || n >= 0) break;
            n = MaterialResources.getDimensionPixelSize(context, typedArray, arrn[n2], -1);
            ++n2;
        } while (true);
        return n;
    }

    private final void applyTextAppearance(Resources.Theme theme, int n) {
        TypedArray typedArray = theme.obtainStyledAttributes(n, TextAppearanceAttrs.textAppearanceAttrs);
        n = ThemedTextView.resolveFirstAttribute(this.getContext(), typedArray, 1, 2);
        typedArray.recycle();
        if (n >= 0) {
            TextViewCompat.setLineHeight(this, n);
        }
    }

    private static boolean isTextAppearanceEnabled(Context context) {
        return MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true);
    }

    @Override
    public final void setTextAppearance(Context context, int n) {
        super.setTextAppearance(context, n);
        if (ThemedTextView.isTextAppearanceEnabled(context)) {
            // Applied again after super, so a style set at runtime also updates the line height.
            this.applyTextAppearance(context.getTheme(), n);
        }
    }
}
