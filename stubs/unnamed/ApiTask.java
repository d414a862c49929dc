package unnamed;

import java.util.concurrent.Executor;

/**
 * Stands in for Play services' Task: the outcome of an asynchronous call, handed to success
 * listeners (on their executor) or failure listeners (on the main thread) once it is known.
 */
public abstract class ApiTask {
    public abstract ApiTask addOnSuccessListener(Executor executor, SuccessListener listener);

    public abstract ApiTask addOnFailureListener(FailureListener listener);
}
