package unnamed;

import android.os.Bundle;

/** The result a PIN dialog hands to its parent (TaskRunnable kinds 6 and 7 send 1 and 2). */
public final class PinDialogResults {
    private PinDialogResults() {}

    /** A bundle carrying result under FragmentHost.RESULT_KEY, for FragmentHost.setResult. */
    public static Bundle forResult(int result) {
        Bundle bundle = new Bundle();
        bundle.putInt(FragmentHost.RESULT_KEY, result);
        return bundle;
    }
}
