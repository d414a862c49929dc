/*
 * Runs user-info database work on an executor taken from the context's ReauthComponent.
 * fetchUserInfo submits a lookup for an account and maps its result through
 * Transforms.USER_INFO_RESULT. saveUserInfo submits a write and attaches a LoggingCallback instead
 * of returning a future.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;

import com.google.android.libraries.tv.reauth.ReauthDatabase;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.Futures;

public final class UserInfoManager
{
    public static final ClassLogger LOGGER;
    public final ReauthDatabase database;
    public final ListeningExecutorService executor;
    
    public UserInfoManager(final ReauthDatabase database, final Context context) {
        // Needs a ReauthComponent that resolves from the context and whose configProvider yields a
        // ListeningExecutorService; otherwise the call or the cast throws.
        this.executor = (ListeningExecutorService)ReauthComponentProvider.getComponent(context).configProvider.get();
        this.database = database;
    }
    
    final ListenableFuture fetchUserInfo(final Account account) {
        // The mapping runs on DirectExecutor, so it runs on the thread that finishes the lookup.
        return Futures.transform(this.executor.submit(new SwitchCallable(this, account, 5)), Transforms.USER_INFO_RESULT, DirectExecutor.INSTANCE);
    }
    
    final void saveUserInfo(final UserInfoRow row) {
        Futures.addCallback(this.executor.submit(new RunnableTask(this, row, 15)), new LoggingCallback(2), DirectExecutor.INSTANCE);
    }
    
    static {
        LOGGER = ClassLogger.forName("com/google/android/libraries/tv/reauth/UserInfoManager");
    }
}
