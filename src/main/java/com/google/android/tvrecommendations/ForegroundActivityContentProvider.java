/*
 * A read-only content provider that reports the last recorded foreground package to a narrow set
 * of callers. Its onCreate registers two receivers and posts a delayed task. Only query is
 * implemented, and the other ContentProvider operations throw UnsupportedOperationException. query
 * accepts only the hard-coded launcher package or this app itself, together with the
 * foreground_activity URI. It returns one row whose package_name column comes from the Prefs key
 * that ForegroundActivityTrackerJobService writes.
 */
package com.google.android.tvrecommendations;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.IntentFilter;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import unnamed.Prefs;
import unnamed.RunnableTask;
import unnamed.StopAudioReceiver;
import unnamed.ScreenStateReceiver;
import unnamed.StyledAttributes;

public class ForegroundActivityContentProvider extends ContentProvider {
    /**
     * A main-looper handler shared by all instances, used to post the delayed startup task.
     */
    private static final Handler mainHandler;
    static final UriMatcher uriMatcher;

    static {
        mainHandler = new Handler(Looper.getMainLooper());
        // -1 is UriMatcher.NO_MATCH for the root, so only the foreground_activity path under this
        // authority maps to code 1.
        uriMatcher = new UriMatcher(-1);
        uriMatcher.addURI("com.google.android.tvrecommendations.ForegroundActivityContentProvider", "foreground_activity", 1);
    }

    public ForegroundActivityContentProvider() {
        super();
    }

    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported.");
    }

    public final String getType(Uri uri) {
        throw new UnsupportedOperationException("Not supported.");
    }

    public final Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Not supported.");
    }

    public final boolean onCreate() {
        Context applicationContext = this.getContext().getApplicationContext();
        IntentFilter packageFilter = new IntentFilter();
        packageFilter.addAction("android.intent.action.PACKAGE_ADDED");
        // Package-added broadcasts carry a package: data URI, so the filter needs this scheme to
        // match at all.
        packageFilter.addDataScheme("package");
        this.getContext().registerReceiver(new StopAudioReceiver(StyledAttributes.getInstance(applicationContext)), packageFilter);
        // The task runs on the main thread 30000 ms, or 30 seconds, after the provider is created.
        ForegroundActivityContentProvider.mainHandler.postDelayed(new RunnableTask(this, applicationContext, 16), 30000L);
        IntentFilter screenFilter = new IntentFilter();
        screenFilter.addAction("android.intent.action.SCREEN_ON");
        screenFilter.addAction("android.intent.action.SCREEN_OFF");
        screenFilter.addAction("android.intent.action.DREAMING_STARTED");
        screenFilter.addAction("android.intent.action.DREAMING_STOPPED");
        // Screen and dream transitions go to a separate receiver from the package-added one.
        this.getContext().registerReceiver(new ScreenStateReceiver(), screenFilter);
        return true;
    }

    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // getCallingPackage identifies the app making this call. Any other caller gets a
        // SecurityException at the end of the method.
        String callingPackage = this.getCallingPackage();
        if(("com.google.android.tvlauncher".equals(callingPackage)) || (this.getContext().getPackageName().equals(callingPackage))) {
            if(ForegroundActivityContentProvider.uriMatcher.match(uri) == 1) {
                // The single row follows the caller's projection order, and the capacity of 1
                // reserves room for it.
                MatrixCursor cursor = new MatrixCursor(projection, 1);
                // Callers must pass a non-null projection, and its length sets the width of the
                // row.
                Object[] row = new Object[projection.length];
                int i;
                for(i = 0; i < projection.length; ++i) {
                    String column = projection[i];
                    // Example: the projection [package_name, x] gives one row [stored package,
                    // null] and logs an error for x.
                    switch(column) {
                        case "package_name": {
                            // This is null until a foreground package has been recorded.
                            row[i] = Prefs.get(this.getContext()).getString("foreground_activity_package_name", null);
                            break;
                        }
                        default: {
                            row[i] = null;
                            Log.e("OemPackageProvider", "Unknown field in query: " + String.valueOf(column));
                            break;
                        }
                    }
                }

                cursor.addRow(row);
                return cursor;
            }

            // A permitted caller with any other URI gets IllegalArgumentException rather than an
            // empty cursor.
            throw new IllegalArgumentException("Unknown query uri: " + String.valueOf(uri.toString()));
        }

        throw new SecurityException("App does not have permission to use this authority: " + String.valueOf(uri.getAuthority()));
    }

    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported.");
    }
}
