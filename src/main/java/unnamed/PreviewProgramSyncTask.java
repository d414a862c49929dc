/*
 * Brings the preview programs this app published into line with the current notifications, or,
 * when applyChanges is false, only logs what it would change. It first collects the ids of this
 * app's channels whose internal_provider_flag1 matches the given value, and leaves their programs
 * out of the program query. The remaining programs are keyed by program key. Each notification
 * that passes the recommendation filter is inserted when it has no program, updated when its title
 * or description differs, and removed from the map when matched. Programs still in the map
 * afterward have no matching notification and are deleted.
 */
package unnamed;

import android.app.Notification;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.tv.TvContract;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.tvrecommendations.NotificationsService;
import com.google.android.tvrecommendations.util.TvUriUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class PreviewProgramSyncTask implements Runnable {
    final RecommendationsManager channelsHelper;
    /**
     * The notifications to reconcile against; null or empty leaves every collected program to the
     * deletion loop.
     */
    final StatusBarNotification[] notifications;
    final NotificationsService notificationsService;
    /**
     * True writes inserts, updates and deletes to the provider; false only logs each one.
     */
    final boolean applyChanges;

    @Override
    public final void run() {
        final RecommendationsManager channelsHelper = this.channelsHelper;
        channelsHelper.checkMainThread();

        final String[] channelIdProjection =
            new String[]{"_id"};
        // Matches channels owned by this app whose internal_provider_flag1 equals the second
        // argument; their programs are excluded below.
        final String[] selectionArgs =
            new String[]{"com.google.android.tvrecommendations",
                "332210"};
        final List<Long> channelsIds = new ArrayList<>();
        final Cursor queryCursor = channelsHelper.appContext
            .getContentResolver()
            .query(
                TvContract.Channels.CONTENT_URI,
                channelIdProjection,
                "package_name= ? AND internal_provider_flag1 = ?",
                selectionArgs,
                null);

        try {
            // On a new cursor, moveToNext moves to the first row, as moveToFirst would.
            if ((queryCursor != null) && queryCursor.moveToNext()) {
                do {
                    channelsIds.add(queryCursor.getLong(0));
                } while (queryCursor.moveToNext());
            }
        } catch (Throwable error) {
            if (queryCursor != null) {
                try {
                    queryCursor.close();
                } catch (Throwable closeError) {
                    Logging.addSuppressed(error, closeError);
                }
            }
            throw error;
        }
        // This close runs only after the loop succeeds, because the catch has already closed the
        // cursor and rethrown.
        if (queryCursor != null) {
            queryCursor.close();
        }

        BackgroundThreads.assertWorkerThread();
        final String[] previewProgramsProjection =
                new String[]{"_id", "title", "short_description",
                    "internal_provider_id"};

        String selection;

        if (!channelsIds.isEmpty()) {
            // For channel ids 4 and 7 the builder reaches channel_id NOT IN(4,7, and setLength
            // then drops the last comma before the closing parenthesis is added.
            StringBuilder selectionString = new StringBuilder("channel_id NOT IN(");
            for (Long aChunk : channelsIds) {
                selectionString.append(aChunk)
                        .append(',');
            }
            selectionString.setLength(selectionString.length() - 1);
            selectionString.append(')');

            selection = "package_name = ? AND " + selectionString.toString();
        } else {
            selection = "package_name = ?";
        }
        Map<String, ProgramInfo> recommendations = new HashMap<>();
        String[] selectionArgs_ = new String[]{"com.google.android.tvrecommendations"};
        final Cursor cursor_ = channelsHelper.appContext.getContentResolver().query(
                TvContract.PreviewPrograms.CONTENT_URI, previewProgramsProjection, selection,
                selectionArgs_, null);

        try {
            if (cursor_ != null && cursor_.moveToFirst()) {
                do {
                    final int idColumnIndex = cursor_.getColumnIndex("_id");
                    final int titleColumnIndex = cursor_.getColumnIndex("title");
                    final int descriptionColumnIndex = cursor_.getColumnIndex("short_description");
                    final int internalProviderKeyColumnIndex = cursor_.getColumnIndex("internal_provider_id");

                    final ProgramInfo info =
                        new ProgramInfo(cursor_.getLong(idColumnIndex),
                            cursor_.getString(internalProviderKeyColumnIndex),
                            cursor_.getString(titleColumnIndex),
                            cursor_.getString(descriptionColumnIndex));
                    // Programs whose ProgramInfo has an empty programKey are logged and left out
                    // of the map, so they are neither updated nor deleted by this task.
                    if (!TextUtils.isEmpty(info.programKey)) {
                        recommendations.put(info.programKey,
                                info);
                    } else {
                        Log.e("TvPreviewProgramsDb",
                            String.format("Failed to decode program key %s, for recommendation %s, dropping it",
                                new Object[]{info.encodedProgramKey, info}));
                    }
                } while (cursor_.moveToNext());
            }
        } catch (Throwable error) {
            if (cursor_ != null) {
                try {
                    cursor_.close();
                } catch (Throwable closeError) {
                    Logging.addSuppressed(error, closeError);
                }
            }
            throw error;
        }
        if (cursor_ != null) {
            cursor_.close();
        }

        final boolean applyChanges = this.applyChanges;
        final StatusBarNotification[] notifications = this.notifications;

        if (notifications != null) {
            final int length = notifications.length;
            if (length > 0) {
                int i = 0;
                while (i < length) {
                    final StatusBarNotification notification = notifications[i];
                    if (TvNotificationUtils.shouldShowRecommendation(
                        channelsHelper.appContext,
                        notification)) {
                        final String key = notification.getKey();
                        final Notification notification_ = notification.getNotification();
                        final CharSequence title =
                            notification_.extras.getCharSequence("android.title");
                        final CharSequence description =
                            notification_.extras.getCharSequence("android.text");
                        // The notification key is compared with the program key, so the map lookup
                        // links a notification to its stored program.
                        if (!recommendations.containsKey(key)) {
                            if (applyChanges) {
                                final Bitmap largeIcon =
                                    NotificationsService
                                        .getNotificationBitmap(notificationsService, key);

                                // The missing program is inserted through updateRecommendation,
                                // with the large icon taken from the notifications service.
                                channelsHelper.updateRecommendation(
                                    notification.getPackageName(),
                                    key,
                                    title,
                                    description,
                                    largeIcon);
                            } else {
                                Log.e(
                                    "TVNotifService.RecMgr",
                                    String.format("INSERT missing recommendation %s, title %s",
                                        new Object[]{notification, title}));
                            }
                        } else {
                            final ProgramInfo previewProgramInfo = recommendations.get(key);
                            // An update is needed only when the title or description differs from
                            // what is stored.
                            if (!TextUtils.equals(title, previewProgramInfo.title) ||
                                    !TextUtils.equals(description, previewProgramInfo.description)) {
                                if (applyChanges) {
                                    final long previewProgramId = previewProgramInfo.programId;
                                    final String programKey = previewProgramInfo.programKey;

                                    channelsHelper.checkMainThread();
                                    if (TextUtils.isEmpty(programKey)) {
                                        Log.e("TVNotifService.RecMgr", "Update failed because program key was empty");
                                    } else {
                                        Context channelsHelperContext = channelsHelper.appContext;

                                        BackgroundThreads.assertWorkerThread();

                                        final ContentValues values = new ContentValues();
                                        // A null or empty title is stored as an empty string,
                                        // while an empty description is not written, so the stored
                                        // one stays as it was.
                                        values.put("title", TextUtils.isEmpty(title) ? "" : title.toString());

                                        if (!TextUtils.isEmpty(description)) {
                                            values.put("short_description", description.toString());
                                        }

                                        // The poster art URI is rebuilt from the program key each
                                        // time the program is updated.
                                        values.put("poster_art_uri", TvUriUtils.getPreviewProgramPosterArtUri(programKey).toString());
                                        int programs =
                                            new TvProviderResolver(channelsHelperContext)
                                                .update(TvContract.buildPreviewProgramUri(previewProgramId),
                                                    values, (String) null);

                                        // A count of zero or less means no row matched the program
                                        // id, which is logged with its key and title.
                                        if (programs <= 0) {
                                            Object[] objects = new Object[2];
                                            objects[0] = programKey;
                                            objects[1] = title;

                                            Log.e("TvPreviewProgramsDb",
                                                    String.format("Failed to update program with key %s, title %s", objects));
                                        }}
                                } else {
                                    Log.e("TVNotifService.RecMgr",
                                        String.format("UPDATE stale recommendation %s",
                                            new Object[]{notification}));
                                }}
                            // Each matched key leaves the map whether or not it changed, so only
                            // programs without a shown notification reach the deletion loop.
                            recommendations.remove(key);
                        }}
                    ++i;
                }
            }}

        // Each program left here has no matching shown notification and is deleted by key, or only
        // logged when applyChanges is false.
        for (String key_:  recommendations.keySet()) {
            if (applyChanges) {
                TvLauncherUtils.deletePreviewProgram(channelsHelper.appContext, key_);
            } else {
                Log.e("TVNotifService.RecMgr",
                    String.format("DELETE stale recommendation %s", new Object[]{key_}));
            }
        }
    }

    public PreviewProgramSyncTask(final RecommendationsManager channelsHelper,
            final NotificationsService notificationsService,
            final StatusBarNotification[] notifications,
            final boolean applyChanges) {
        this.channelsHelper = channelsHelper;
        this.notificationsService = notificationsService;
        this.notifications = notifications;
        this.applyChanges = applyChanges;
    }
}
