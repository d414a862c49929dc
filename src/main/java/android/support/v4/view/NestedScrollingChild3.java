/*
 * Adds to the nested-scrolling child contract an overload of dispatchNestedScroll that takes an
 * extra non-null int array after the scroll type.
 */
package android.support.v4.view;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.core.view.NestedScrollingChild2;

public interface NestedScrollingChild3 extends NestedScrollingChild2 {
    void dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, @Nullable int[] offsetInWindow, int type,
            @NonNull int[] consumed);
}
