package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

/**
 * Stands in for Play services' API client base, here the MobStore file API client. Play services is not on this device, so
 * every remote task it is asked to run fails with an IOException naming the task's method.
 */
public class ServiceApi {
    public ListenableFuture runTask(RemoteTask task) {
        return Futures.immediateFailedFuture(
                new IOException("Play services file API unavailable (method " + task.methodKey + ")"));
    }
}
