/*
 * Forwards view-hierarchy callbacks to one of two owners, chosen by the kind given at
 * construction. For kind 0, each added child makes the survey activity post a task on its handler
 * 100 ms later, and removals are ignored. For any other kind, both callbacks go to the listener
 * stored on the coordinator layout, and a removal first triggers that layout's child-views update.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayoutAccess;

import com.google.android.libraries.tv.surveys.PresentSurveyActivity;

// Kind 0 serves a PresentSurveyActivity, any other kind a CoordinatorLayout.
public final class HierarchyChangeListenerAdapter implements ViewGroup.OnHierarchyChangeListener {
    private final int kind;
    /**
     * Cast on each callback to the type the kind selects, so an owner of the wrong type throws
     * ClassCastException.
     */
    final Object owner;

    public HierarchyChangeListenerAdapter(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChildViewAdded(View parent, final View child) {
        switch (kind) {
            case 0:
                // Throws NullPointerException here if parent is null, before the task is built.
                parent.getClass();
                TaskRunnable task = new TaskRunnable(parent, 5);
                ((PresentSurveyActivity) owner).handler.postDelayed(task, 100L);
                break;
            default: {
                ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = CoordinatorLayoutAccess.hierarchyListener((CoordinatorLayout) owner);
                if (onHierarchyChangeListener != null) {
                    onHierarchyChangeListener.onChildViewAdded(parent, child);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        switch (kind) {
            case 0:
                break;
            default:
                CoordinatorLayoutAccess.onChildViewsChanged((CoordinatorLayout) owner, 2);
                ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = CoordinatorLayoutAccess.hierarchyListener((CoordinatorLayout) owner);
                if (onHierarchyChangeListener != null) {
                    onHierarchyChangeListener.onChildViewRemoved(parent, child);
                }
                break;
        }
    }
}
