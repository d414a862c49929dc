package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Stands in for the phenotype client library's file-backed flag store of one config package.
 * Writes it starts (e.g. storing the account the flags were read for) are watched: a failed one is
 * logged (RunnableTask kind 9), since it may leave the flags stale.
 */
public final class MobStoreFlagStore {
    public final String packageName;

    public MobStoreFlagStore(String packageName) {
        this.packageName = packageName;
    }

    public void trackWrite(ListenableFuture<?> write) {
        write.addListener(new RunnableTask(write, this, 9), MoreExecutors.directExecutor());
    }
}
