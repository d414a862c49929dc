/*
 * Executor that only queues tasks for another thread to run, waking it with LockSupport.unpark.
 * waiter holds the thread to wake. When waiter is the shared sentinel, the task is taken back out
 * and, if CallKeys.FAIL_ON_REJECT is true, rejected. A null waiter makes unpark do nothing,
 * leaving the task queued.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.locks.LockSupport;
import java.util.logging.Level;
import java.util.logging.Logger;

final class ThreadlessExecutor extends ConcurrentLinkedQueue implements Executor {

    private static final Logger logger = Logger.getLogger(ThreadlessExecutor.class.getName());
    public static final Object sentinel = new Object();
    public volatile Object waiter;

    public ThreadlessExecutor() {
    }

    /**
     * Logs and swallows anything the task throws, so the caller carries on.
     */
    public static void runQuietly(Runnable runnable) {
        try {
            runnable.run();
        } catch (Throwable e) {
            logger.logp(Level.WARNING, "io.grpc.stub.ClientCalls$ThreadlessExecutor", "runQuietly",
                        "Runnable threw exception", e);
        }

    }

    /**
     * Clears and tests the interrupt flag, rethrowing InterruptedException unchecked so that
     * callers need not declare it.
     */
    public static void checkInterrupted() {
        try {
            if (Thread.interrupted()) {
                throw new InterruptedException();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }

    public final void execute(Runnable runnable) {
        this.add(runnable);

        Object waitingThread = this.waiter;
        if (waitingThread != sentinel) {
            LockSupport.unpark((Thread)waitingThread);
        } else if (this.remove(runnable) && CallKeys.FAIL_ON_REJECT) {
            throw new RejectedExecutionException();
        }

    }
}
