/*
 * Shows heads-up cards for notifications one at a time as overlay windows, styled from
 * OemConfigManager's position, colors and font. enqueueNotification filters a notification,
 * inflates its card and stores it in pendingViews under the notification key. Because pendingViews
 * keeps insertion order, the oldest card shows first. showNextView adds the head card to the
 * WindowManager and posts a HeadsUpTask that runs 5 seconds later. That task removes the card from
 * the map and the window, records the key as shown, clears isShowing and calls showNextView again.
 * A card stays in pendingViews while it is on screen, and isShowing is shared with HeadsUpTask.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Icon;
import android.os.Handler;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;

public final class HeadsUpManager {
    private final int backgroundColor;
    private final ContentResolver contentResolver;
    public final Context context;
    private static HeadsUpManager instance;
    private final LayoutInflater inflater;
    private final WindowManager.LayoutParams layoutParams;
    public final WindowManager windowManager;
    /**
     * Card views keyed by notification key, in insertion order. An entry stays here while its card
     * is on screen and is removed only by HeadsUpTask.
     */
    public final HashMap pendingViews;
    private final Handler handler;
    private Typeface typeface;
    private final int textColor;
    private final int gravity;
    /**
     * Set by showNextView and cleared by HeadsUpTask after it removes a card. enqueueNotification
     * reads it together with the map to decide whether to start showing.
     */
    public boolean isShowing;

    public HeadsUpManager(Context context, OemConfigManager oemConfigManager, WindowManager windowManager) {
        // Fallback gravity, the same value the "top|end" case picks. It is kept when the
        // configured location is empty or matches no case.
        int i = 8388661;
        this.typeface = null;
        this.isShowing = false;
        this.handler = new Handler();
        this.pendingViews = new LinkedHashMap();
        this.context = context.getApplicationContext();
        contentResolver = context.getContentResolver();
        String gravitySpec = oemConfigManager.configData.headsUpLocation;
        // Parses the configured position, e.g. "top|end", into a Gravity value
        if (!TextUtils.isEmpty(gravitySpec)) {
            // Whitespace is stripped and the text lowercased first, so " Top | Start " becomes
            // "top|start" and matches. Both orders of each pair are accepted.
            switch (gravitySpec.replaceAll("\\s+", "").toLowerCase()) {
                case "top|start":
                case "start|top":
                    i = 8388659;
                    break;
                case "top|center":
                case "center|top":
                    i = 49;
                    break;
                case "top|end":
                case "end|top":
                    i = 8388661;
                    break;
                case "start|bottom":
                case "bottom|start":
                    i = 8388691;
                    break;
                case "bottom|center":
                case "center|bottom":
                    i = 81;
                    break;
                case "bottom|end":
                case "end|bottom":
                    i = 8388693;
                    break;
            }
        }

        gravity = i;
        // The resource colors are defaults, and an OEM value replaces one only when its matching
        // has-flag is set.
        int backgroundColor = context.getColor(R.color.heads_up_card_background);
        OemConfigData configData = oemConfigManager.configData;
        if(configData.hasBackgroundColor){
            backgroundColor = configData.backgroundColor;
        }

        this.backgroundColor = backgroundColor;
        String fontFamily = configData.headsUpFont;
        if(!TextUtils.isEmpty(fontFamily)) {
            // Style 0 is Typeface.NORMAL. Without a configured font, typeface stays null and cards
            // keep the layout's font.
            this.typeface = Typeface.create(fontFamily, 0);
        }

        int textColor = context.getColor(R.color.heads_up_card_text);
        OemConfigData textConfigData = oemConfigManager.configData;
        if(textConfigData.hasTextColor){
            textColor = textConfigData.textColor;
        }

        this.textColor = textColor;
        this.windowManager = windowManager;
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        this.layoutParams = new WindowManager.LayoutParams(2038);
        this.layoutParams.width = -2;
        this.layoutParams.height = -2;
        this.layoutParams.format = -3;
        this.layoutParams.setTitle("TvHeadsUpManager");
        this.layoutParams.flags = 24;
        // Picks the window animation from the horizontal part of the gravity. The start and end
        // cases slide in from that side, and centered or any other horizontal gravity fades.
        switch ((this.gravity & 0x800007)) {
            case 8388611:
                this.layoutParams.windowAnimations = R.style.HeadsUpSlideFromStart;
                break;
            case 8388613:
                this.layoutParams.windowAnimations = R.style.HeadsUpSlideFromEnd;
                break;
            default:
                this.layoutParams.windowAnimations = R.style.HeadsUpFade;
                break;
        }

        // Must run after gravity is assigned, since updateGravity reads it together with the
        // current layout direction to fill layoutParams.gravity.
        updateGravity();
        this.layoutParams.y = context.getResources().getDimensionPixelOffset(R.dimen.heads_up_vertical_offset);
        this.layoutParams.x = context.getResources().getDimensionPixelOffset(R.dimen.heads_up_horizontal_offset);
    }

    /**
     * Builds the single manager on first call with the OemConfigManager singleton and the window
     * service. Later calls return it and ignore their context.
     */
    public static HeadsUpManager getInstance(Context context) {
        if(instance == null){
            instance = new HeadsUpManager(context, OemConfigManager.getInstance(context), (WindowManager) context.getSystemService("window"));
        }else{
            return instance;
        }

        return instance;
    }

    private final boolean isRtl() {
        return this.context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public final void enqueueNotification(StatusBarNotification statusBarNotification) {
        String SHARED_PREF_KEY = statusBarNotification.getKey();
        // A key already queued or on screen is ignored, so repeated posts of one notification
        // never stack cards.
        if(this.pendingViews.containsKey(SHARED_PREF_KEY)){
            return;
        }
        Context context = this.context;
        int unsetValue = TvNotificationUtils.UNSET_VALUE;
        // Skip notifications whose heads-up was already shown, and wait for TV setup to complete
        if(context.getSharedPreferences("notif_heads_up_shown", Context.MODE_PRIVATE).getStringSet("shown_notifs_set", new HashSet<>()).contains(SHARED_PREF_KEY)){
            return;
        }
        // A missing setting reads as 0, so a device with no recorded setup state gets no cards.
        if(Settings.Secure.getInt(contentResolver, "tv_user_setup_complete", 0) == 0){
            return;
        }
        View inflate = inflater.inflate(R.layout.heads_up_card, null);

        TextView textView = inflate.findViewById(R.id.heads_up_card_text);

        String titleText = statusBarNotification.getNotification().extras.getString("android.title");
        String textText = statusBarNotification.getNotification().extras.getString("android.text");

        if(typeface != null){
            textView.setTypeface(typeface);
        }

        textView.setTextColor(textColor);
        inflate.getBackground().setTint(backgroundColor);
        // The title wins over the text. When both are empty, the text view keeps whatever the
        // layout sets.
        if(!TextUtils.isEmpty(titleText)){
            textView.setText(titleText);
        }else{
            if(!TextUtils.isEmpty(textText)){
                textView.setText(textText);
            }
        }

        Icon icon = statusBarNotification.getNotification().getSmallIcon();
        // The small icon is tinted with the card's text color so icon and label match.
        Icon tinted = icon.setTint(textColor);
        ((ImageView) inflate.findViewById(R.id.heads_up_card_icon)).setImageIcon(tinted);

        // Showing starts only if nothing was queued or on screen before this put. For example,
        // enqueueing A while idle shows A at once, while B enqueued during A's 5 seconds waits in
        // the map until A's HeadsUpTask calls showNextView.
        boolean showNextView = false;
        if(pendingViews.isEmpty() && !isShowing){
            showNextView = true;
        }

        pendingViews.put(SHARED_PREF_KEY, inflate);
        if(showNextView){
            showNextView();
        }
    }

    /**
     * The vertical bits are kept in every case, and a gravity with no start or end horizontal part
     * is copied unchanged. Because isRtl is read here, the result reflects the layout direction at
     * the time of the call.
     */
    final void updateGravity() {
        // Maps relative start/end to absolute left/right for the current layout direction
        int verticalGravity = this.gravity & 0x70;
        switch (this.gravity & 0x800007) {
            case 8388611:
                this.layoutParams.gravity = (isRtl() ? Gravity.RIGHT : Gravity.LEFT) | verticalGravity;
                return;
            case 8388613:
                this.layoutParams.gravity = (isRtl() ? Gravity.LEFT : Gravity.RIGHT) | verticalGravity;
                return;
            default:
                this.layoutParams.gravity = this.gravity;
                return;
        }
    }

    /**
     * Takes the oldest key in pendingViews. An empty map ends the chain and leaves isShowing as it
     * is.
     */
    final void showNextView() {
        String key;
        if (!this.pendingViews.isEmpty()) {
            key = this.pendingViews.keySet().toArray()[0].toString();
        }else {
            key = null;
        }

        if(key == null){
            return;
        }
        View view = (View) pendingViews.get(key);
        if(view == null){
            return;
        }
        // isShowing and the timer are set even when the overlay permission is missing. A card that
        // could not be drawn still holds its 5-second slot, and the queue keeps moving afterwards.
        isShowing = true;
        if(Settings.canDrawOverlays(context)){
            windowManager.addView(view, layoutParams);
        }else {
            Log.e("TvHeadsUpManager", "Cannot show heads up notification, \"Display over other apps\" permission revoked");
        }

        // Kind 0 selects the heads-up path of HeadsUpTask, which removes this card and shows the
        // next one.
        handler.postDelayed(new HeadsUpTask(this, key, 0), 5000);
    }
}
