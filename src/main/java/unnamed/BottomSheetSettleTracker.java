package unnamed;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The settle step of a bottom sheet (Material's settling runnable): while posted, TaskRunnable
 * kind 8 brings the behavior from the settling state to targetState.
 */
public final class BottomSheetSettleTracker {
    public final BottomSheetBehavior<?> behavior;
    public int targetState;
    public boolean posted;

    public BottomSheetSettleTracker(BottomSheetBehavior<?> behavior, int targetState) {
        this.behavior = behavior;
        this.targetState = targetState;
    }
}
