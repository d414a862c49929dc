package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;
import java.util.List;

/**
 * Stands in for the Play services account owners client's account source: the Google accounts
 * ("com.google") that AccountManager lists on the device, in its order.
 */
public final class OwnersConfig {
    private final AccountManager accountManager;

    public OwnersConfig(Context context) {
        this.accountManager = AccountManager.get(context);
    }

    public ListenableFuture<List<Account>> load() {
        try {
            return Futures.immediateFuture(Arrays.asList(accountManager.getAccountsByType("com.google")));
        } catch (RuntimeException e) {
            return Futures.immediateFailedFuture(e);
        }
    }
}
