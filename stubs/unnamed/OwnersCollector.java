package unnamed;

import com.google.common.util.concurrent.Futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * Stands in for the Play services account owners client's result collector: once every account's
 * load is done, their results in account order (position i of the futures belongs to account i).
 */
public final class OwnersCollector implements Callable<List<Object>> {
    private final List accounts;
    private final List futures;

    public OwnersCollector(OwnersLoader loader, List accounts, List futures) {
        this.accounts = accounts;
        this.futures = futures;
    }

    @Override
    public List<Object> call() throws Exception {
        List<Object> results = new ArrayList<>(accounts.size());
        for (Object future : futures) {
            results.add(Futures.getDone((Future) future));
        }
        return results;
    }
}
