package androidx.coordinatorlayout.widget;

import android.view.ViewGroup;

/**
 * Reaches CoordinatorLayout's package-private hierarchy listener and child-change dispatch for the
 * copy of its hierarchy listener in unnamed.HierarchyChangeListenerAdapter.
 */
public final class CoordinatorLayoutAccess {

    private CoordinatorLayoutAccess() {
    }

    public static ViewGroup.OnHierarchyChangeListener hierarchyListener(final CoordinatorLayout layout) {
        return layout.mOnHierarchyChangeListener;
    }

    public static void onChildViewsChanged(final CoordinatorLayout layout, final int type) {
        layout.onChildViewsChanged(type);
    }
}
