/*
 * LinearLayout subclass that also implements OnGlobalLayoutListener. Each overridden method
 * consists only of throw null; these cover adding children, drawing, measuring, layout, state save
 * and restore, autofill, and configuration, RTL and enabled changes.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Canvas;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStructure;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

public final class PlaceholderLinearLayout extends LinearLayout implements ViewTreeObserver.OnGlobalLayoutListener {

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        // throw null raises a NullPointerException, so any call here fails at once, including the
        // adding of children during inflation.
        throw null;
    }

    @Override
    public final void dispatchProvideAutofillStructure(ViewStructure structure, int flags) {
        throw null;
    }

    @Override
    protected final void dispatchRestoreInstanceState(SparseArray container) {
        throw null;
    }

    @Override
    public final void draw(Canvas canvas) {
        throw null;
    }

    @Override
    protected final void drawableStateChanged() {
        throw null;
    }

    @Override
    public final int getBaseline() {
        throw null;
    }

    @Override
    protected final void onConfigurationChanged(Configuration newConfig) {
        throw null;
    }

    @Override
    public final void onGlobalLayout() {
        // This listener callback throws too if the view is ever added to a ViewTreeObserver.
        throw null;
    }

    @Override
    protected final void onLayout(boolean changed, int l, int t, int r, int b) {
        throw null;
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        throw null;
    }

    @Override
    protected final void onRestoreInstanceState(Parcelable state) {
        throw null;
    }

    @Override
    public final void onRtlPropertiesChanged(int layoutDirection) {
        throw null;
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        throw null;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        throw null;
    }

    protected PlaceholderLinearLayout() {
        // The protected constructor passes a null Context to LinearLayout and can be reached only
        // from subclasses or from this package.
        super(null);
    }
}
