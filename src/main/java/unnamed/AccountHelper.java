package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The accounts registered on the device, read from the AccountManager. */
public final class AccountHelper {
    private static final String GOOGLE_ACCOUNT_TYPE = "com.google";

    private AccountHelper() {
    }

    /** The Google accounts of the device. */
    public static Account[] getAccounts(final Context context) {
        return AccountManager.get(context).getAccountsByType(GOOGLE_ACCOUNT_TYPE);
    }

    /** The account state the app reads: the device's Google accounts, as an unmodifiable list. */
    public static List<Account> loadAccountState(final Context context) {
        return Collections.unmodifiableList(java.util.Arrays.asList(getAccounts(context)));
    }

    /** The accounts of the given types, type by type. */
    public static Account[] getAccountsOfTypes(final Context context, final String[] types) {
        final AccountManager manager = AccountManager.get(context);
        final List<Account> accounts = new ArrayList<>();
        for (final String type : types) {
            Collections.addAll(accounts, manager.getAccountsByType(type));
        }
        return accounts.toArray(new Account[0]);
    }
}
