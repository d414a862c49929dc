package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * A thread factory whose threads first set the given priority (android.os.Process; 0 leaves it
 * unchanged) and then run their work (RunnableTask kind 2).
 */
public final class ThreadPrioritySettings implements ThreadFactory {
    private final ThreadFactory delegate;
    public final int priority;

    public ThreadPrioritySettings(ThreadFactory delegate, int priority) {
        this.delegate = delegate;
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return delegate.newThread(new RunnableTask(runnable, this, 2));
    }
}
