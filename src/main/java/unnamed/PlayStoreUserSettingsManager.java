package unnamed;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of {@link UserSettingsManager} in which the user account and content filter to use
 * are those of the currently signed-in user in the PlayStore.
 */
final class PlayStoreUserSettingsManager implements UserSettingsManager {

  public static final LogSite logger =
      LogSite.forClassName("com/google/android/tvrecommendations/shared/usersettings/PlayStoreUserSettingsManager");

  // URI for querying the account and content filter of the currently active user in PlayStore.
  private static final Uri ACCOUNT_URI = new Uri.Builder()
      .scheme("content")
      .authority("com.google.android.finsky.tvaccountcontentprovider")
      .appendPath("account")
      .build();

  public final Context context;

  /**
   * Supplies the device accounts that findAccountByName searches.
   */
  private final TvInputInfo2 accountProvider;

  /**
   * True after the provider returned a row; clear() resets it, so the next getter reloads.
   */
  private boolean loaded;

  public Account account;

  public String contentFilter;

  public final List listeners = new ArrayList<AccountChangeListener>();

  /**
   * Guards account, contentFilter and loaded; UserSettingsObserver also holds it while reading
   * them.
   */
  public final Object lock = new Object();

  private boolean observerRegistered;

  public PlayStoreUserSettingsManager(Context context) {
    this.context = context.getApplicationContext();
    this.accountProvider = new TvInputInfo2(context, null);
  }

  /** Persists fetched account and content filter from the PlayStore to Shared Preferences. */
  private final void saveToPreferences() {
    // apply() writes asynchronously; a missing account is stored as a null name.
    synchronized (lock) {
      context.getSharedPreferences("PlayStoreUserSettingsManager", Context.MODE_PRIVATE)
        .edit()
        .putString("account_name", (account != null) ? account.name : null)
        .putString("content_filter", contentFilter)
        .apply();
    }
  }

  /** Returns the account whose name is {@code accountName}. */
  public final Account findAccountByName(final String accountName) {
    // Returns null when nothing matches, including for a null accountName.
    Account[] accounts = accountProvider.getAccounts();
    for (final Account account : accounts) {
      if (account.name.equals(accountName)) {
        return account;
      }
    }
    return null;
  }

  @Override
  public final Account getAccount() {
    synchronized (lock) {
      // Lazy load on first read. Java locks are reentrant, so loadFromProvider can take the lock
      // again here.
      if (!loaded) {
        loadFromProvider();
      }
      return account;
    }
  }

  @Override
  public final String getContentFilter() {
    synchronized (lock) {
      if (!loaded) {
        loadFromProvider();
      }
      return contentFilter;
    }
  }

  @Override
  public final boolean isLoaded() {
    synchronized (lock) {
      return loaded;
    }
  }

  @Override
  public final void clear() {
    synchronized (lock) {
      // The nulls are also persisted, so the observer's preference fallback sees no account.
      loaded = false;
      account = null;
      contentFilter = null;

      saveToPreferences();
    }
  }

  /**
   * Updates the user account (as well as content filter) value from Play Store.
   */
  public final void loadFromProvider() {
    // Note that in case of error the current values for the account and contentFilter will be set
    // to null.
    synchronized (lock) {
      // An empty name clears both values. An unknown name keeps the filter but leaves account
      // null. No cursor, no row or a NullPointerException calls clear().
      try {
        String accountName = null;
        try (Cursor c =
            context.getContentResolver().query(ACCOUNT_URI, null, null, null, null)) {
          // Make sure the cursor is valid and contains at least one record.
          if (c != null && c.moveToFirst()) {
            // The account string is stored in the "account_name" column.
            accountName = c.getString(c.getColumnIndex("account_name"));
            // An empty account name means there is no account.
            if ("".equals(accountName)) {
              account = null;
              contentFilter = null;
            } else {
              account = findAccountByName(accountName);
              // The content filter is stored in the "content_filter" column.
              contentFilter = c.getString(c.getColumnIndex("content_filter"));

              if (account == null) {
                ((LogApi) ((LogApi) logger.atError())
                    .withLogSite("com/google/android/tvrecommendations/shared/usersettings/PlayStoreUserSettingsManager",
                        "updateUserSettingsFromPlayStore", 206, "PlayStoreUserSettingsManager.java"))
                    .log("Could not resolve: %s from GoogleAuthUtil.", accountName);
              }
            }
            // An empty or unresolved account still counts as loaded; only a missing row leaves
            // loaded false.
            loaded = true;
            saveToPreferences();
          } else {
            clear();
          }
        }
      } catch (NullPointerException e) {
        Logging.logWithCause(logger.atError(),
            "Encountered error while fetching user settings from Play Store.",
            "com/google/android/tvrecommendations/shared/usersettings/PlayStoreUserSettingsManager",
            "updateUserSettingsFromPlayStore", '\u00d9', "PlayStoreUserSettingsManager.java", e);
        clear();
      }
    }
  }

  @Override
  public final void addListener(AccountChangeListener userSettingsChangeListener) {
    // A null listener is rejected before any observer is registered.
    if (userSettingsChangeListener == null) {
      throw new IllegalArgumentException("The userSettingsChangeListener is null.");
    }
    // The first listener registers one observer on a dedicated HandlerThread; removeListener never
    // unregisters it.
    if (!observerRegistered) {
      final ContentResolver resolver = context.getContentResolver();
      HandlerThread workerThread = new HandlerThread("AccountInfoChangeHandlerThread", 10);
      workerThread.start();
      Looper looper = workerThread.getLooper();
      Handler handler = new Handler(looper);
      resolver.registerContentObserver(ACCOUNT_URI, false, new UserSettingsObserver(this, handler));
      observerRegistered = true;
    }
    // A duplicate throws after the observer is already registered.
    if (listeners.contains(userSettingsChangeListener)) {
      throw new IllegalStateException(
          "Trying to register an already existing UserSettingsChangeListener: "
            + userSettingsChangeListener.toString());
    }
    listeners.add(userSettingsChangeListener);
  }

  @Override
  public final void removeListener(AccountChangeListener userSettingsChangeListener) {
    listeners.remove(userSettingsChangeListener);
  }
}
