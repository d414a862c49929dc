package unnamed;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

/** Guava's direct executor: each task runs at once on the thread that submits it. */
public final class DirectExecutor {
    public static final Executor INSTANCE = MoreExecutors.directExecutor();

    private DirectExecutor() {
    }
}
