package unnamed;

import android.accounts.Account;
import android.content.Context;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the Play services account owners client's loader: lists the device's Google
 * accounts and applies a load step to each account's data, giving the results in account order.
 */
public final class OwnersLoader {
    public final AccountDataStore accountStore;
    private final OwnersConfig config;
    private final LoaderOptions options;

    public OwnersLoader(Context context, AccountDataStore accountStore, OwnersConfig config, LoaderOptions options) {
        this.accountStore = accountStore;
        this.config = config;
        this.options = options;
    }

    public ListenableFuture<List<Object>> load(Function<AccountData, ListenableFuture> step) {
        return Futures.transformAsync(config.load(), accounts -> {
            List<ListenableFuture<Object>> futures = new ArrayList<>();
            for (Account account : accounts) {
                futures.add(step.apply(accountStore.forAccount(account)));
            }
            return Futures.allAsList(futures);
        }, options.executor);
    }
}
