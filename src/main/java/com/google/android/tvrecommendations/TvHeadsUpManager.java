package com.google.android.tvrecommendations;

import android.annotation.TargetApi;
import android.app.Notification;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.tvrecommendations.util.NotificationsUtils;
import com.google.android.tvrecommendations.util.OemConfiguration;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Manages the notifications to be shown as heads up notifications.
 * Controls showing and hiding the heads up notification when one is received.
 *
 * <p> {@link NotificationsService} receives notifications from third-party applications and
 * forwards them to this class. Notifications received before the device setup is complete are
 * not shown; the others are queued and shown one at a time.
 */
@TargetApi(Build.VERSION_CODES.O)
class TvHeadsUpManager {
    private static final String TAG = "TvHeadsUpManager";

    private static final String TV_USER_SETUP_COMPLETE = "tv_user_setup_complete";
    private static final int MAX_TIME_SHOWN_MS = 5000;

    private static TvHeadsUpManager sTvHeadsUpManager;

    private final int mGravity;
    private final int mHeadsUpBackgroundColor;
    private final int mHeadsUpPrimaryColor;
    private Typeface mHeadsUpFont = null;
    private final Context mContext;
    private final ContentResolver mContentResolver;
    private final WindowManager mWindowManager;
    private final WindowManager.LayoutParams mLayoutParams;
    private final LayoutInflater mLayoutInflater;
    private boolean mHeadsUpShowing = false;
    private Handler mHandler = new Handler();

    // LinkedHashMap retains the order in which keys are added,
    // so the view at index 0 is the oldest. We can use this
    // to wait before we display any newer views,
    // and pop each notification off the list after they are
    // displayed.
    private HashMap<String, View> mHeadsUpMap = new LinkedHashMap<>();

    @VisibleForTesting
    TvHeadsUpManager(Context context, OemConfiguration oemConfig) {
        mContext = context.getApplicationContext();
        mContentResolver = mContext.getContentResolver();

        mGravity = oemConfig.getHeadsUpNotificationLocation();
        mHeadsUpBackgroundColor = oemConfig.getHeadsUpNotificationBackgroundColor(
                context.getColor(R.color.notification_heads_up_background));
        String fontName = oemConfig.getHeadsUpNotificationFont();
        if (!TextUtils.isEmpty(fontName)) {
            mHeadsUpFont = Typeface.create(fontName, Typeface.NORMAL);
        }
        mHeadsUpPrimaryColor = oemConfig.getHeadsUpNotificationTextColor(
                context.getColor(R.color.notification_text_color));

        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        mLayoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        mLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mLayoutParams.format = PixelFormat.TRANSLUCENT;
        mLayoutParams.setTitle(TAG);
        // The overlay never takes key focus or touches away from the app beneath it.
        mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        // The animation follows only the horizontal part of the configured gravity. START and END
        // slide from their side, and anything else uses the snackbar animation.
        switch (mGravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) {
            case Gravity.START:
                mLayoutParams.windowAnimations = R.style.Animation_SlideFromStart;
                break;
            case Gravity.END:
                mLayoutParams.windowAnimations = R.style.Animation_SlideFromEnd;
                break;
            default:
                mLayoutParams.windowAnimations = R.style.Animation_Snackbar;
        }

        setGravity();
        mLayoutParams.y = mContext.getResources().getDimensionPixelOffset(R.dimen
                .heads_up_vertical_position);
        mLayoutParams.x = mContext.getResources().getDimensionPixelOffset(R.dimen
                .heads_up_horizontal_position);
    }

    /**
     * Gets the instance of {@link TvHeadsUpManager}.
     *
     * @return instance of this class
     */
    public static TvHeadsUpManager getInstance(Context context) {
        // Created once with the first caller's context. Later calls ignore their context argument.
        if (sTvHeadsUpManager == null) {
            sTvHeadsUpManager = new TvHeadsUpManager(
                    context, OemConfiguration.get(context));
        }
        return sTvHeadsUpManager;
    }

    /**
     * Adds a notification to our list of heads up notifications to be displayed,
     * if it is valid. Shows the notification right away if no other one is pending or shown.
     *
     * @param notif the notification to be shown as heads up notification
     */
    void addHeadsUpNotification(StatusBarNotification notif) {
        String key = notif.getKey();
        // A key already queued is not added twice, and a key marked shown before is never shown
        // again. Nothing is queued while the tv_user_setup_complete secure setting is 0 or absent,
        // since absent reads as 0.
        if (!mHeadsUpMap.containsKey(key)
                && !NotificationsUtils.isNotificationHeadsUpShown(mContext, key)
                && Settings.Secure.getInt(mContentResolver, TV_USER_SETUP_COMPLETE, 0) != 0) {
            View headsUpView = createHeadsUpNotification(notif);
            // Decided before the put. The view is shown at once only if nothing is queued or on
            // screen; otherwise it waits until removeHeadsUpNotification advances the queue.
            boolean showNotification = mHeadsUpMap.isEmpty() && !mHeadsUpShowing;
            mHeadsUpMap.put(key, headsUpView);
            if (showNotification) {
                showHeadsUpNotification();
            }
        }
    }

    @VisibleForTesting
    void showHeadsUpNotification() {
        final String key = getNextKey();
        if (key != null) {
            final View headsUpView = mHeadsUpMap.get(key);
            if (headsUpView != null) {
                // Set even when the overlay permission is missing. The entry then still holds the
                // queue for MAX_TIME_SHOWN_MS until its timer removes it.
                mHeadsUpShowing = true;
                // Add the heads up notification to the window manager.
                // Only show if our app is granted the Display over Apps permission.
                if (Settings.canDrawOverlays(mContext)) {
                    mWindowManager.addView(headsUpView, mLayoutParams);
                } else {
                    Log.e(TAG,
                            "Cannot show heads up notification, \"Display over other apps\""
                                    + " permission revoked");
                }
                // Schedule this notification to be removed after MAX_TIME_SHOWN_MS
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // If the key was already removed, this call only advances the queue.
                        removeHeadsUpNotification(key);
                    }
                }, MAX_TIME_SHOWN_MS);
            }
        }
    }

    /**
     * Removes a given notification from the heads up notification window  and from the
     * list of heads up notifications to be displayed.
     *
     * @param key the key of the notification to be removed
     */
    @VisibleForTesting
    void removeHeadsUpNotification(String key) {
        if (mHeadsUpMap.containsKey(key)) {
            View v = mHeadsUpMap.remove(key);
            // Only try to remove the view if the heads up notification is shown
            if (Settings.canDrawOverlays(mContext)) {
                mWindowManager.removeView(v);
            }
            // Update the notification keys saved in the SharedPrefs to show heads up notification
            NotificationsUtils.markNotificationHeadsUpAsShown(mContext, key);
            mHeadsUpShowing = false;
        }
        // Runs even when the key was not queued, so every removal or timeout advances to the
        // oldest remaining entry. With an empty map nothing happens.
        showHeadsUpNotification();
    }

    private String getNextKey() {
        // Because of the LinkedHashMap ordering, element 0 of the key set is the oldest entry
        // still queued.
        return mHeadsUpMap.isEmpty() ? null :
                mHeadsUpMap.keySet().toArray()[0].toString();
    }

    private View createHeadsUpNotification(StatusBarNotification notif) {
        View v = mLayoutInflater.inflate(R.layout.heads_up_notification, null);

        TextView textView = v.findViewById(R.id.heads_up_text);
        String title = notif.getNotification().extras.getString(Notification.EXTRA_TITLE);
        String text = notif.getNotification().extras.getString(Notification.EXTRA_TEXT);
        if (mHeadsUpFont != null) {
            textView.setTypeface(mHeadsUpFont);
        }

        textView.setTextColor(mHeadsUpPrimaryColor);
        v.getBackground().setTint(mHeadsUpBackgroundColor);

        // The title wins and the text is used only when the title is empty. If both are empty, the
        // layout's own text stays.
        if (!TextUtils.isEmpty(title)) {
            textView.setText(title);
        } else if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        }
        ImageView iconView = v.findViewById(R.id.heads_up_icon);
        iconView.setImageIcon(notif.getNotification().getSmallIcon().setTint(mHeadsUpPrimaryColor));
        return v;
    }

    void setGravity() {
        int verticalGravity = mGravity & Gravity.VERTICAL_GRAVITY_MASK;
        int horizontalGravity = mGravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;
        switch (horizontalGravity) {
            case Gravity.START:
                // Relative START and END become absolute LEFT and RIGHT using the current layout
                // direction, and the vertical bits are kept. Example: START|BOTTOM under RTL
                // becomes RIGHT|BOTTOM.
                mLayoutParams.gravity = (!isRtl() ? Gravity.LEFT : Gravity.RIGHT)
                        | verticalGravity;
                break;
            case Gravity.END:
                mLayoutParams.gravity = (!isRtl() ? Gravity.RIGHT : Gravity.LEFT)
                        | verticalGravity;
                break;
            default:
                // Gravity without START or END, such as center, is passed through unchanged.
                mLayoutParams.gravity = mGravity;
                break;
        }
    }

    private boolean isRtl() {
        final Configuration config = mContext.getResources().getConfiguration();
        return config.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    @VisibleForTesting
    HashMap<String, View> getHeadsUpMap() {
        return mHeadsUpMap;
    }

    @VisibleForTesting
    WindowManager.LayoutParams getLayoutParams() {
        return mLayoutParams;
    }
}
