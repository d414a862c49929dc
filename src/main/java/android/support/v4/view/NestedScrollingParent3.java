package android.support.v4.view;

import android.support.annotation.NonNull;
import android.view.View;
import androidx.core.view.NestedScrollingParent2;

/**
 * Adds to the nested-scrolling parent contract an overload of onNestedScroll that takes an extra
 * non-null int array after the scroll type.
 */
public interface NestedScrollingParent3 extends NestedScrollingParent2 {
    void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type,
            @NonNull int[] consumed);
}
