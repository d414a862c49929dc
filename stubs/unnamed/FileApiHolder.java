package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Stands in for the MobStore backend that holds the (future) Play services file API client. */
public final class FileApiHolder {
    public final ListenableFuture apiFuture;

    public FileApiHolder(ListenableFuture apiFuture) {
        this.apiFuture = apiFuture;
    }
}
