package unnamed;

import java.util.concurrent.Executor;

/** Stands in for the Play services account owners client's loader options: the executor loads run on. */
public final class LoaderOptions {
    public final Executor executor;

    public LoaderOptions(Executor executor) {
        this.executor = executor;
    }
}
