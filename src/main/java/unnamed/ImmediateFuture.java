package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A value that is already there, in the two roles the shrinker merged into this one class: a
 * supplier that always returns it (Guava's Suppliers.ofInstance; sequenceCounter is its instance)
 * and a future that has already succeeded with it (Guava's immediate future; value is its result).
 * Both fields hold the constructor's argument.
 */
public final class ImmediateFuture implements Serializable2, ListenableFuture {
    private static final Logger logger = Logger.getLogger(ImmediateFuture.class.getName());

    public final Object sequenceCounter;
    public final Object value;

    public ImmediateFuture(Object value) {
        this.sequenceCounter = value;
        this.value = value;
    }

    @Override
    public Object get() {
        return this.value;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) {
        unit.getClass();
        return this.value;
    }

    /** The listener runs at once on executor; an exception it throws there is logged. */
    @Override
    public void addListener(Runnable listener, Executor executor) {
        listener.getClass();
        executor.getClass();
        try {
            executor.execute(listener);
        } catch (RuntimeException e) {
            logger.log(Level.SEVERE, "RuntimeException while executing runnable " + listener + " with executor " + executor, e);
        }
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }
}
