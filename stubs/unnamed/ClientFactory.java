package unnamed;

import android.content.Context;

/** Stands in for Play services' phenotype entry point: the phenotype client for a context. */
public final class ClientFactory {
    private ClientFactory() {
    }

    public static ClientService get(Context context) {
        return new ClientService(context.getApplicationContext());
    }
}
