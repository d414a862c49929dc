package unnamed;

import android.accounts.Account;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/** Stands in for the Play services account owners client's per-account data: one AccountData per account. */
public final class AccountDataStore {
    private final ConcurrentMap<Account, AccountData> data = new ConcurrentHashMap<>();

    public AccountData forAccount(Account account) {
        return data.computeIfAbsent(account, AccountData::new);
    }
}
