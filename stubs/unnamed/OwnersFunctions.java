package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stands in for the Play services account owners client's load steps: PRIMARY and SECONDARY load
 * the owners from a provider; ACCOUNT_PRIMARY and ACCOUNT_SECONDARY load one account's owner,
 * which without Play services is the account itself (fresh and cached are the same).
 */
public final class OwnersFunctions {
    public static final Function<OwnersProvider, ListenableFuture> PRIMARY = OwnersProvider::getPrimary;
    public static final Function<OwnersProvider, ListenableFuture> SECONDARY = OwnersProvider::getSecondary;
    public static final Function<AccountData, ListenableFuture> ACCOUNT_PRIMARY = data -> Futures.immediateFuture(data.account);
    public static final Function<AccountData, ListenableFuture> ACCOUNT_SECONDARY = data -> Futures.immediateFuture(data.account);

    private OwnersFunctions() {
    }
}
