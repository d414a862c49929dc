/*
 * Declares a FrameLayout with a CoordinatorLayout behavior, but every overridden method throws a
 * NullPointerException through throw null, including getBehavior, addView, the state save and
 * restore hooks and setElevation.
 */
package unnamed;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class StubFrameLayout extends FrameLayout implements CoordinatorLayout.AttachedBehavior {
    @Override
    public final CoordinatorLayout.Behavior getBehavior() {
        throw null;
    }

    @Override
    public final void addView(View view, int i, ViewGroup.LayoutParams layoutParams) {
        throw null;
    }

    @Override
    protected final void onAttachedToWindow() {
        throw null;
    }

    @Override
    protected final void onFinishInflate() {
        throw null;
    }

    @Override
    protected final void onRestoreInstanceState(Parcelable parcelable) {
        throw null;
    }

    @Override
    protected final Parcelable onSaveInstanceState() {
        throw null;
    }

    @Override
    public final void setElevation(float f) {
        throw null;
    }

    /**
     * Passes a null Context to FrameLayout; being protected, the constructor is reachable only
     * from subclasses or this package.
     */
    protected StubFrameLayout() {
        super(null);
    }
}
