// Stand-in for Google Play services' GoogleAuthUtil (shrunk name bqz): OAuth tokens of the device's
// Google accounts. Without Play services the tokens come from the AccountManager's authenticator
// for the account; with none there (or none set), there is no token and getToken throws.
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Context;
import android.os.RemoteException;

import java.io.IOException;

public final class bqz {
    private bqz() {
    }

    /** GoogleAuthUtil.getToken(context, account, scope). Blocking: never on the main thread. */
    public static String getToken(Context context, Account account, String scope)
            throws bqt, IOException {
        String token;
        try {
            token = AccountManager.get(context).blockingGetAuthToken(account, scope, true);
        } catch (OperationCanceledException | AuthenticatorException e) {
            throw new bqt("No auth token for the account", e);
        }
        if (token == null) {
            throw new bqt("No auth token for the account");
        }
        return token;
    }

    /** GoogleAuthUtil.getAccounts(context, "com.google"): the device's Google accounts. */
    public static Account[] n(Context context) throws btl, RemoteException, btm {
        return AccountManager.get(context).getAccountsByType("com.google");
    }

    /** GoogleAuthUtil.clearToken(context, token): drops a cached token. */
    public static void d(Context context, String token) throws bqt, IOException {
        AccountManager.get(context).invalidateAuthToken("com.google", token);
    }
}
