/*
 * Runs one of several unrelated background tasks, chosen by the integer kind fixed at
 * construction. call() casts payload to the type that kind expects and returns that task's result,
 * so a payload of the wrong type fails with ClassCastException. Kinds 0 and 1 check or update a
 * WorkRunner's entry, and 2 and 3 draw ids from database sequences. Kinds 4 to 8 and 14 wrap
 * values or load account data, 9 to 12 release waiting executors, receivers or tasks, 13 builds a
 * prefix trie, and 15 prunes cached pins. Any other kind lists accounts of one type.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Bundle;

import androidx.work.impl.WorkDatabase;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

public final class TaskCallable implements Callable
{
  public final Object payload;
  /**
   * Selects the branch in call(); any value other than 0 to 15 takes the default branch.
   */
  private final int kind;


@Override
  public final Object call() throws AuthenticatorException, OperationCanceledException, IOException {
    int i = kind;
      boolean retval = false;
      switch (i) {
        case 0:
          WorkRunner runner = (WorkRunner) payload;
          String str = runner.workSpecId;
          // Only an entry in state 1 is changed, and then true is returned; any other state
          // returns false with nothing written. The state becomes 2, a pooled statement bound to
          // the id runs in a transaction, and then the stop reason is set.
          if (runner.workEntryStore.getState(str) == 1) {
            runner.workEntryStore.setState(2, runner.workSpecId);
            WorkEntryStore specStore = runner.workEntryStore;
            String workSpecId = runner.workSpecId;
            WorkEntryStoreImpl specStoreImpl = (WorkEntryStoreImpl) specStore;
            specStoreImpl.database.assertNotSuspendingTransaction();
            // A pooled statement must go back to the pool, which is why the outer finally releases
            // it even when the update throws.
            androidx.sqlite.db.SupportSQLiteStatement statement = specStoreImpl.statementPool.acquire();
            statement.bindString(1, workSpecId);

            try {
              ((WorkEntryStoreImpl) specStore).database.beginTransaction();

              // The inner finally ends the transaction; it commits only if
              // setTransactionSuccessful was reached.
              try {
                statement.executeUpdateDelete();
                ((WorkEntryStoreImpl) specStore).database.setTransactionSuccessful();
              } finally {
                ((WorkEntryStoreImpl) specStore).database.endTransaction();
              }
            } finally {
              specStoreImpl.statementPool.release(statement);
            }

            // Runs after the transaction has ended, as a separate write.
            runner.workEntryStore.setStopReason(runner.workSpecId, -256);
            retval = true;
          }

          return retval;
        case 1:
          runner = (WorkRunner) payload;
          WorkEntry spec = runner.workEntry;
          boolean bl;
          // True tells the caller not to proceed. That happens when the entry is not in state 1,
          // after handleUnexpectedState, or when a periodic or backed-off entry is not yet due.
          // For example, with nextRunTime 1000 ms in the future, complete(true) runs and true is
          // returned; otherwise the result is false.
          if (spec.state != 1) {
            runner.handleUnexpectedState();
            String tag = WorkerWrapperTags.tag;
            androidx.work.Logger.get();
            bl = true;
            return bl;
          } else if ((spec.isPeriodic() || spec.isBackedOff()) && System.currentTimeMillis() < spec.nextRunTime()) {
            androidx.work.Logger.get();
            String tag = WorkerWrapperTags.tag;
            runner.complete(true);
            bl = true;
            return bl;
          }

          bl = false;
          return bl;
        case 2:
          WorkHandle handle = (WorkHandle) payload;
          // Returns the next value of the alarm id sequence, boxed.
          return Integer.valueOf(IdSequences.nextId((WorkDatabase) handle.target, "next_alarm_manager_id"));
        case 3:
          handle = (WorkHandle) payload;
          int i2 = IdSequences.nextId((WorkDatabase) handle.target, "next_job_scheduler_id");
          int i3;
          // A negative id is never handed out: the sequence is reset by storing 1 and this call
          // returns 0. For example, nextId gives -3, so 1 is stored and 0 is returned.
          if (i2 >= 0) {
            i3 = i2;
          } else {
            IdSequences.storeId((WorkDatabase) handle.target, "next_job_scheduler_id", 1);
            i3 = 0;
          }

          return Integer.valueOf(i3);
        case 4:
          // Uses payload as the initial value of a new MutableLiveData.
          return new androidx.lifecycle.MutableLiveData(payload);
        case 5:
          AccountSource accountSource = (AccountSource) payload;
          return AccountHelper.loadAccountState(accountSource.context);
        case 6:
          accountSource = (AccountSource) payload;
          // Arrays.asList gives a fixed-size list view backed by the returned array.
          return Arrays.asList(AccountHelper.getAccountsOfTypes(accountSource.context, AccountSource.accountTypes));
        case 7:
          return Arrays.asList(AccountHelper.getAccounts(((AccountSource) payload).context));
        case 8:
          return ((Serializable2) payload).get();
        // Kinds 9 and 10 both mark the executor ready and differ only in the warning they log.
        case 9:
          ((LogApi) ((LogApi) ExecutorLogs.logger.atWarning()).withLogSite("com/google/android/libraries/performance/primes/DeferrableExecutor", "unblockAfterMaxDelay", 114, "DeferrableExecutor.java")).log("DeferrableExecutor unblocked after max task delay");
          ((StartupExecutor) payload).markReady();
          return null;
        case 10:
          ((LogApi) ((LogApi) ExecutorLogs.logger.atWarning()).withLogSite("com/google/android/libraries/performance/primes/DeferrableExecutor", "unblockAfterResume", 120, "DeferrableExecutor.java")).log("DeferrableExecutor unblocked after onResume");
          ((StartupExecutor) payload).markReady();
          return null;
        case 11:
          ((BroadcastReceiver.PendingResult) payload).finish();
          return null;
        case 12:
          Object object = payload;
          PendingTask pendingTask = (PendingTask) payload;
          // Clears current while holding the owner's lock, so threads that synchronise on the same
          // lock see the change.
          synchronized (pendingTask.owner.lock) {
            ((PendingTask) object).current = null;

            return null;
          }
        case 13:
          MonogramState monogramState = (MonogramState) payload;

          MonogramConfig config;
          // Starts as null so the finally can close it even if openRawResource throws;
          // closeQuietly accepts null.
          InputStream inputStream = null;
          try {
            inputStream = monogramState.context.getResources().openRawResource(R.raw.monogram_config);
            config = (MonogramConfig) ((com.google.protobuf.Parser) MonogramConfig.DEFAULT_INSTANCE.invoke(7)).parseFrom(inputStream);
          } catch (IOException e) {
            // A malformed config raises InvalidProtocolBufferException, which is an IOException,
            // so it also falls back to the default instance.
            Logging.logWithCause(MonogramState.LOGGER.atSevere(), "Error reading config, using defaults.", "com/google/android/libraries/toolkit/monogram/impl/MonogramData", "lambda$createPrefixToMonogramMap$1", 'b', "MonogramData.java", e);
            config = MonogramConfig.DEFAULT_INSTANCE;
          } finally {
            com.google.common.io.Closeables.closeQuietly(inputStream);
          }

          Map map = Collections.unmodifiableMap(config.prefixMap);
          final int mapSize = map.size();
          // The map size is used as the root's initial capacity.
          TrieMap rootMap = new TrieMap(mapSize);

          // Build a character trie from each prefix to its monogram value.
          for (Map.Entry entry : (Set<Map.Entry>) map.entrySet())
          {
            String accountTypePrefix = (String) entry.getKey();
            String tag;
            // An empty value means the prefix is its own monogram: "ab" mapped to "" stores "ab",
            // while "ab" mapped to "X" stores "X".
            if (((String) entry.getValue()).isEmpty()) {
              tag = accountTypePrefix;
            } else {
              tag = (String) entry.getValue();
            }

            char[] chars = accountTypePrefix.toCharArray();

            // A null node means the root; the first character is looked up in rootMap and each
            // later one in the current node's children, created on first use.
            TrieNode node = null;
            for (char character : chars)
            {
              TrieMap or2 = rootMap;
              if (node != null) {
                if (node.children == null) {
                  node.children = new TrieMap();
                }

                or2 = (TrieMap) node.children;
              }

              Character characterObj = character;
              // An existing child is reused, so prefixes with the same leading characters share
              // nodes; "ab" and "ac" share the node for 'a'.
              TrieNode child = (TrieNode) or2.get(characterObj);
              node = child;
              if (child == null) {
                child = new TrieNode();
                node = child;
                or2.put(characterObj, child);
              }
            }

            // The value goes on the node of the last character, which may also be an inner node of
            // a longer prefix.
            node.value = tag;
          }

          return rootMap;
        case 14:
          // getResult blocks until the account manager answers, and it is the source of the
          // checked exceptions declared on call().
          return ((Bundle) ((AccountManagerFuture) payload).getResult()).getString("authtoken");
        case 15:
          PinCacheManager pinCacheManager = (PinCacheManager) payload;
          Account[] accounts = AccountHelper.getAccounts(pinCacheManager.context);
          // Collects the distinct names of the accounts currently on the device.
          Set set = new HashSet();

          for (Account account : accounts)
          {
            set.add(account.name);
          }

          PinDao pinInfoStore = pinCacheManager.database.pinInfoDao();
          PinDao storeCopy = pinInfoStore;
          PinInfoDao pinInfoDao = (PinInfoDao) pinInfoStore;
          pinInfoDao.database.assertNotSuspendingTransaction();

          // Remove cached pins of accounts that are no longer on the device.
          StringBuilder stringBuilder = new StringBuilder();
          stringBuilder.append("DELETE FROM pin_info_table WHERE account_name NOT IN (");
          // One placeholder per distinct name: two names give "NOT IN (?,?) AND account_type=?",
          // with the names bound at indexes 1 and 2 and the type at 3.
          final int paramCount = set.size();

          for (int index = 0; index < paramCount; index++) {
            stringBuilder.append("?");
            if (index < paramCount - 1) {
              stringBuilder.append(",");
            }
          }

          stringBuilder.append(") AND account_type=?");
          String query = stringBuilder.toString();
          androidx.sqlite.db.SupportSQLiteStatement deleteStatement = pinInfoDao.database.compileStatement(query);

          // SQLite parameter indexes start at 1; since every placeholder is the same, the order of
          // set iteration does not matter.
          int size = 1;
          for (String value : (Set<String>) set)
          {
            if (value == null) {
              deleteStatement.bindNull(size);
            } else {
              deleteStatement.bindString(size, value);
            }
            ++size;
          }

          // The account type always takes the index after the last name.
          deleteStatement.bindString(paramCount + 1, "com.google");
          pinInfoDao = (PinInfoDao) storeCopy;
          pinInfoDao.database.beginTransaction();

          try {
            deleteStatement.executeUpdateDelete();
            ((PinInfoDao) storeCopy).database.setTransactionSuccessful();
            // The finally still runs after this return and ends the transaction, which commits
            // because it was marked successful.
            return null;
          } finally {
            pinInfoDao.database.endTransaction();
          }
        default:
          String[] accountNames = new String[]{ReauthActivityViewModel.accountType};
          List accountList = Arrays.asList(AccountHelper.getAccountsOfTypes((Context) payload, accountNames));

          // Copied so the caller gets a modifiable list instead of the fixed-size view.
          return new ArrayList(accountList);
      }
  }

  public TaskCallable(final Object payload, final int kind) {
    this.kind = kind;
    this.payload = payload;
  }
}
