/*
 * Wraps a ContentResolver so that calls, inserts, updates and batches against the TV provider
 * survive an IllegalArgumentException about an unknown URI, URL or authority when the provider
 * package is disabled or missing. Each wrapping method passes that exception to
 * handleExceptionsIfNeeded, which either rethrows it or logs it. If it is logged, the method
 * returns a fallback: null for call, insert and applyBatch, and -1 for update. query passes
 * straight through with no handling.
 */
package unnamed;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteFullException;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;

/** Wrapper around some TvProvider calls that handles provider access errors. */
public final class TvProviderResolver {
  private static final ClassLogger logger = ClassLogger.forClassName(
      "com/google/android/tvrecommendations/util/TvProviderContentResolverWrapper");

  public final Context appContext;
  public final ContentResolver contentResolver;

  public TvProviderResolver(Context context) {
    // appContext is kept only for the package lookup in handleExceptionsIfNeeded.
    contentResolver = context.getContentResolver();
    appContext = context.getApplicationContext();
  }

  public final Bundle call(Uri uri, String method, String arg, Bundle extras) {
    try {
      return contentResolver.call(uri, method, arg, extras);
    } catch (IllegalArgumentException exception) {
      handleExceptionsIfNeeded(appContext, exception);
    }
    return null;
  }

  public final ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations)
      throws OperationApplicationException, RemoteException {
    try {
      // Every operation in the list is sent under the fixed "android.media.tv" authority.
      return contentResolver.applyBatch("android.media.tv", operations);
    } catch (IllegalArgumentException exception) {
      handleExceptionsIfNeeded(appContext, exception);
    } catch (SQLiteFullException exception) {
      // A full database or disk is logged instead of thrown, so the caller also receives null
      // here.
      Logging.logWithCause(
          logger.atError(),
          "Error accessing TvProvider because database or disk is full",
          "com/google/android/tvrecommendations/util/TvProviderContentResolverWrapper",
          "applyBatch",
          '\u00ab',
          "TvProviderContentResolverWrapper.java",
          exception);
    }
    return null;
  }

  public final Uri insert(Uri uri, ContentValues values) {
    try {
      return contentResolver.insert(uri, values);
    } catch (IllegalArgumentException exception) {
      handleExceptionsIfNeeded(appContext, exception);
    }
    return null;
  }

  public final Cursor query(Uri uri, String[] projection, String selection, String[] args) {
    return contentResolver.query(uri, projection, selection, args, null);
  }

  public final int update(Uri uri, ContentValues values, String selection) {
    try {
      return contentResolver.update(uri, values, selection, null);
    } catch (IllegalArgumentException exception) {
      handleExceptionsIfNeeded(appContext, exception);
    }
    // -1 is reached only after a handled URI error, which keeps it apart from a successful update
    // that matched zero rows.
    return -1;
  }

  /** Handle certain {@link IllegalArgumentException}s to prevent from crashing. */
  public static void handleExceptionsIfNeeded(Context context, IllegalArgumentException exception) {
    // Only messages starting with one of these three prefixes count as URI errors; a null message
    // counts as some other error and is rethrown.
    final boolean uriError = exception.getMessage() != null && (
        exception.getMessage().startsWith("Unknown URI")
            || exception.getMessage().startsWith("Unknown URL")
            || exception.getMessage().startsWith("Unknown authority"));
    if (uriError) {
      try {
        ApplicationInfo applicationInfo = context.getPackageManager()
            .getApplicationInfo("com.android.providers.tv", 0);
        // An enabled provider means the URI error is genuine, so the original exception reaches
        // the caller.
        if (applicationInfo.enabled) {
          throw exception;
        }
      } catch (PackageManager.NameNotFoundException nnfe) {
        // A missing provider package is treated like a disabled one.
      }
      // Reached when the package is disabled or not installed: the exception is logged and
      // swallowed, so the wrapper method returns its fallback.
      Logging.logWithCause(logger.atError(),
          "Error accessing TvProvider because it's been disabled",
          "com/google/android/tvrecommendations/util/TvProviderContentResolverWrapper",
          "handleExceptionsIfNeeded",
          '<',
          "TvProviderContentResolverWrapper.java",
          exception);
      return;
    }
    // Any other IllegalArgumentException is rethrown unchanged.
    throw exception;
  }
}
