package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stands in for the Play services account owners client (OneGoogle owners): the device's Google
 * accounts. getPrimary reads them afresh, getSecondary gives the cached owners (here the same read:
 * there is no cache without Play services).
 */
public interface OwnersProvider {
    void addListener(OwnersListener listener);

    void removeListener(OwnersListener listener);

    ListenableFuture getPrimary();

    ListenableFuture getSecondary();
}
