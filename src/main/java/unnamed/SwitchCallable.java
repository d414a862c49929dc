/*
 * Runs one of several unrelated background jobs, chosen by an integer task type, each reading its
 * inputs from the two Object fields. Every branch casts those fields without checking, so the
 * caller must pair the task type with matching inputs, or a ClassCastException is thrown. Types 0
 * to 5 cover a MobStore URI request, synchronous Lottie asset loading, a flag snapshot write, a
 * close-then-read of a future, and two Room lookups by account. Any other value runs an RPC
 * through a front-end stub factory held in an RpcState.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;

public final class SwitchCallable implements Callable {
    /**
     * Selects the branch in call(). It is set once at construction and never changes.
     */
    private final int taskType;
    /**
     * Branch input whose type depends on taskType: for example, a FileApiHolder for 0, an asset
     * name String for 1, or a Closeable for 3.
     */
    public final Object primary;
    /**
     * Second branch input, for example the Uri for 0, the LottieAnimationView for 1, or the
     * Account for 4 and 5.
     */
    public final Object secondary;

    @Override
    public final Object call() throws IOException, InterruptedException, ExecutionException {
        int taskType = this.taskType;
        boolean defaultFlag = false;
        String s = null;
        // Stays null unless a branch assigns it. Types 4 and 5 therefore pass null on when no row
        // matches, and the default branch returns null when the RPC fails.
        Object result = null;
        switch (taskType) {
            case 0:
                {
                    Uri uri = (Uri) this.secondary;
                    // Takes the API object straight from the holder's future, which must be an
                    // ImmediateFuture for this cast to succeed.
                    ServiceApi api = (ServiceApi) ((ImmediateFuture) ((FileApiHolder) this.primary).apiFuture).value;
                    UriRequest request = new UriRequest(uri);
                    TaskBuilder builder = TaskFactory.builder();
                    // Wraps the URI request as the remote call, marks the request feature as
                    // required, and tags the task with method key 7802 before building it.
                    builder.call = new RemoteCallback(request, 8);
                    builder.features = new Feature[]{MobStoreFeatures.requestFeature};
                    builder.methodKey = 7802;
                    // Waits on the built task through ApiSupport.await and returns its result cast
                    // to Void.
                    return (Void) ApiSupport.await(api.runTask(builder.build()));
                }
            case 1:
                {
                    LottieAnimationView animationView = (LottieAnimationView) this.secondary;
                    boolean cacheEnabled = LottieViews.cacheComposition(animationView);
                    Object key = this.primary;
                    LottieResult animation;
                    // When caching is on, the composition is cached under "asset_" plus the asset
                    // name; for example, key intro.json becomes "asset_intro.json". Otherwise the
                    // null cache key loads the asset without caching it.
                    if (cacheEnabled) {
                        Context context = animationView.getContext();
                        String cacheKey = "asset_".concat(String.valueOf(key));
                        animation = LottieCompositionFactory.fromAssetSync(context, (String) key, cacheKey);
                    } else {
                        animation = LottieCompositionFactory.fromAssetSync(animationView.getContext(), (String) key, null);
                    }
                    return animation;
                }
            case 2:
                {
                    WriteOption writeOption = new WriteOption();
                    Object primaryValue = this.primary;
                    Object secondaryValue = this.secondary;
                    // I/O and runtime failures during the write are logged as a warning naming the
                    // config and then swallowed. The branch therefore returns null whether or not
                    // the snapshot was written.
                    try {
                        FileStorage storage = ((SnapshotUpdater) secondaryValue).flagStore.fileStorage();
                        Uri snapshotUri = ((SnapshotUpdater) secondaryValue).snapshotUri;
                        WriteRequest request = WriteRequest.of((SnapshotMessage) primaryValue);
                        // The newly created WriteOption becomes the request's only option.
                        request.options = new WriteOption[]{writeOption};
                        Void unused = (Void) storage.write(snapshotUri, request);
                    } catch (IOException | RuntimeException e) {
                        SnapshotUpdater updater = (SnapshotUpdater) secondaryValue;
                        FlagStore flagStore = updater.flagStore;
                        flagStore.logger().log(Level.WARNING, String.format("Failed to update snapshot for %s flags may be stale.", updater.configName), e);
                    }
                    return null;
                }
            case 3:
                ((Closeable) this.primary).close();
                return FutureHelpers.getDoneResult((Future) this.secondary);
            case 4:
                {
                    Object accountObject = this.secondary;
                    PinDao pinInfoDaoBase = ((PinCacheManager) this.primary).database.pinInfoDao();
                    Account account = (Account) accountObject;
                    String name = account.name;
                    String type = account.type;
                    // Both placeholders are bound explicitly, and a null name or type is bound as
                    // SQL NULL. Because account_name=NULL never matches in SQL, an account with a
                    // null field finds no row.
                    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from pin_info_table WHERE account_name=? AND account_type=?", 2);
                    if (name == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindString(1, name);
                    }
                    if (type == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, type);
                    }
                    PinInfoDao pinInfoDao = (PinInfoDao) pinInfoDaoBase;
                    // Room throws here if the query is made inside a suspending transaction.
                    pinInfoDao.database.assertNotSuspendingTransaction();
                    Cursor cursor = pinInfoDao.database.query(statement);
                    try {
                        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "account_name");
                        int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "account_type");
                        int pinLengthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pin_length");
                        int pinHashIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pin_hash");
                        int raptIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rapt");
                        int raptTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rapt_timestamp_millis");
                        // Only the first matching row is read. With no row, result stays null and
                        // fromNullable receives null.
                        if (cursor.moveToFirst()) {
                            String accountName = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                            String accountType = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                            int pinLength = cursor.getInt(pinLengthIndex);
                            String pinHash = cursor.isNull(pinHashIndex) ? null : cursor.getString(pinHashIndex);
                            String rapt = cursor.isNull(raptIndex) ? null : cursor.getString(raptIndex);
                            long raptTimestamp = cursor.getLong(raptTimestampIndex);
                            // The constructor takes the hash before the length, which is not the
                            // order the columns are read in.
                            result = new PinInfo(accountName, accountType, pinHash, pinLength, rapt, raptTimestamp);
                        }
                        return VeIdentifier.fromNullable(result);
                    } finally {
                        cursor.close();
                        statement.release();
                    }
                }
            case 5:
                {
                    Object accountObject = this.secondary;
                    UserInfoDao userInfoDao = ((UserInfoManager) this.primary).database.userInfoDao();
                    Account account = (Account) accountObject;
                    String name = account.name;
                    String type = account.type;
                    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from user_info_table WHERE account_name=? AND account_type=?", 2);
                    if (name == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindString(1, name);
                    }
                    if (type == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, type);
                    }
                    UserInfoDaoImpl userInfoDaoImpl = (UserInfoDaoImpl) userInfoDao;
                    userInfoDaoImpl.database.assertNotSuspendingTransaction();
                    Cursor cursor = userInfoDaoImpl.database.query(statement);
                    try {
                        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "account_name");
                        int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "account_type");
                        int tutorialShownIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pin_obfusc_tut_shown");
                        if (cursor.moveToFirst()) {
                            String accountName = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                            // A NULL account_type leaves s null, and that null becomes the row's
                            // type.
                            if (!cursor.isNull(typeIndex)) {
                                s = cursor.getString(typeIndex);
                                result = s;
                            }
                            // Any nonzero value in the tutorial column counts as shown, and zero
                            // falls back to false.
                            boolean tutorialShown = cursor.getInt(tutorialShownIndex) != 0 ? true : defaultFlag;
                            result = new UserInfoRow(accountName, s, tutorialShown);
                        }
                        return VeIdentifier.fromNullable(result);
                    } finally {
                        cursor.close();
                        statement.release();
                    }
                }
            default:
                {
                    Object primaryValue = this.primary;
                    Object secondaryValue = this.secondary;
                    try {
                        if (false) {
                            throw (RpcException) null;
                        }
                        if (false) {
                            throw (CredentialException) null;
                        }
                        if (false) {
                            throw (RpcStatusException) null;
                        }
                        // The default branch treats secondary as the RpcState and passes primary
                        // through unchanged as the request.
                        Object owner = ((RpcState) secondaryValue).stubFactory;
                        Object options = ((RpcState) secondaryValue).requestOptions;
                        RpcCallContext promoConfig = new RpcCallContext(owner, options, null);
                        RpcOptions rpcOptions = (RpcOptions) options;
                        // The response is stored on the RpcState before being returned, so the
                        // state holds the latest successful response. A failed call leaves the
                        // earlier value in place.
                        Object response = ((FrontEndStubFactory) owner).callAdsControlsMenu(promoConfig, primaryValue, rpcOptions, false);
                        ((RpcState) secondaryValue).lastResponse = response;
                        result = ((RpcState) secondaryValue).lastResponse;
                    } catch (RpcException | CredentialException | RpcStatusException e) {
                        // RPC, credential and status failures are logged under the
                        // AtcRepositoryImpl tag, and the branch then returns null.
                        Log.w("AtcRepositoryImpl", "Rpc failed", e);
                    }
                    return result;
                }
        }
    }

    /**
     * Stores the inputs as given, with no checks, so the pairing of taskType with primary and
     * secondary is the caller's responsibility.
     */
    public SwitchCallable(Object primary, Object secondary, int taskType) {
        this.taskType = taskType;
        this.primary = primary;
        this.secondary = secondary;
    }

    // Takes the two values in swapped order; the array only selects this overload.
    public SwitchCallable(Object secondary, Object primary, int taskType, byte[] marker) {
        this.taskType = taskType;
        this.secondary = secondary;
        this.primary = primary;
    }
}
