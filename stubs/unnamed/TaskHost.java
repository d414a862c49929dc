package unnamed;

import java.util.concurrent.Executor;

/** Stands in for the internal app framework's task host: the executor its tasks run on. */
public interface TaskHost {
    Executor executor();
}
