/*
 * Stores and looks up per-account PIN data through the reauth Room database on an executor.
 * Construction submits a maintenance task at once and logs its failures. savePin hashes the PIN
 * and submits a PinCacheTask that writes the hash, length, rapt and timestamp. getPinInfo submits
 * a lookup and maps its result. The write task receives only the PIN's digest and length, never
 * the PIN text.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;

import com.google.android.libraries.tv.reauth.ReauthDatabase;
import com.google.common.hash.HashFunction;
import com.google.common.hash.Hasher;
import com.google.common.hash.Hashing;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.nio.charset.StandardCharsets;

import java.nio.charset.Charset;
import com.google.common.util.concurrent.Futures;

public final class PinCacheManager
{
    public static final LogSite logger;
    public final ListeningExecutorService executor;
    public final ReauthDatabase database;
    public final Context context;
    
    static {
        logger = LogSite.of("com/google/android/libraries/tv/reauth/PinCacheManager");
    }
    
    public PinCacheManager(final ReauthDatabase database, final Context context) {
        // The executor comes from the app component, and every task this class submits runs on it.
        this.executor = (ListeningExecutorService)ReauthComponentProvider.getComponent(context).configProvider.get();
        this.database = database;
        this.context = context;
        Futures.addCallback(this.executor.submit(new TaskCallable(this, 15)), new LoggingCallback(0), DirectExecutor.INSTANCE);
    }

    /**
     * Returns the lowercase hex SHA-256 digest of the string's UTF-8 bytes, so the same input
     * always gives the same 64-character result.
     */
    static String hash(final String s) {
        final int seed = HashConstants.SEED;
        final HashFunction sha256 = Hashing.sha256();
        final Charset utf_8 = StandardCharsets.UTF_8;
        final Hasher hasher = sha256.newHasher();
        final byte[] bytes = s.toString().getBytes(utf_8);
        bytes.getClass();
        final int length = bytes.length;
        final Hasher hasherImpl = hasher;
        hasherImpl.putBytes(bytes, 0, length);
        return hasher.hash().toString();
    }

    public final ListenableFuture getPinInfo(final Account account) {
        return Futures.transform(this.executor.submit(new SwitchCallable(this, account, 4)), Transforms.USER_INFO_RESULT, DirectExecutor.INSTANCE);
    }

    final void savePin(final Account account, final VeIdentifier veIdentifier, final String s, final long n) {
        String hash;
        int length;
        // An absent PIN is stored with length 0 and an empty hash string.
        if (veIdentifier.isPresent()) {
            hash = hash((String)veIdentifier.get());
            length = ((String)veIdentifier.get()).length();
        }
        else {
            hash = "";
            length = 0;
        }
        // The final argument 0 selects the database-write branch of PinCacheTask, and failures are
        // logged with the save-PIN message.
        Futures.addCallback(this.executor.submit(new PinCacheTask(this, account, hash, length, s, n, 0)), new LoggingCallback(1), DirectExecutor.INSTANCE);
    }
}
