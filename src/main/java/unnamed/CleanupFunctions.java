package unnamed;

import androidx.work.ListenableWorker;

import com.google.common.base.Function;

/** Functions of the feedback cleanup worker. */
public final class CleanupFunctions {
    /** The cleanup is done: the worker's run succeeded. */
    public static final Function RESULT_MAPPER = ignored -> ListenableWorker.Result.success();

    private CleanupFunctions() {
    }
}
