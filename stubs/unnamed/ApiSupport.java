package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Stands in for Play services' helpers; here the blocking wait on a task's result. */
public class ApiSupport {
    public static Object await(Future task) throws ExecutionException, InterruptedException {
        return task.get();
    }
}
