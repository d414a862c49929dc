package unnamed;

import android.accounts.Account;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stands in for the Play services account owners client's data of one account, with listeners for
 * changes to it. Without Play services the only account data is the account itself, which changes
 * only through AccountManager (AccountsUpdateRegistration), so these listeners are kept but nothing
 * is delivered to them (on the executor given) from here.
 */
public final class AccountData {
    public final Account account;
    public final Object lock = new Object();
    public final List<AccountDataListener> listeners = new ArrayList<>();

    public AccountData(Account account) {
        this.account = account;
    }

    public void addListener(AccountDataListener listener, Executor executor) {
        synchronized (lock) {
            listeners.add(listener);
        }
    }
}
