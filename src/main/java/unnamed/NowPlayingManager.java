/*
 * Posts and cancels a single TV now playing notification, always under tag
 * "Notification.NowPlaying" and id 4321, in response to the listener callbacks it implements. The
 * last playback state is kept in count and the latest media data in card. onMediaDataUpdated
 * builds card and posts only while count is playing, and onClientPlaybackStateUpdate reposts or
 * cancels when the state changes. Neither path posts while the NotificationsService instance
 * reports pipActive, and buildNotification reads card, so it may only run once card is set.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.media.session.PlaybackState;
import android.util.Log;

import com.google.android.tvrecommendations.NotificationInteractionReceiver;
import com.google.android.tvrecommendations.NotificationsService;
import com.google.android.tvrecommendations.NowPlayingData;
import com.google.android.tvrecommendations.NowPlayingListener;

public final class NowPlayingManager implements NowPlayingListener.Listener {

  /**
   * Lazily created singleton; the Context passed on the first getInstance call fixes every field.
   */
  private static NowPlayingManager instance = null;

  public final NowPlayingListener store;
  public final NotificationManager notificationManager;
  private final Context context;
  private final int imageSize;
  private final NotificationChannel channel;

  /**
   * Starts at 0, so nothing is posted until a state update sets it to STATE_PLAYING (3).
   */
  public int count;
  /**
   * Set right before each notify from media data and nulled by cancelNotification.
   */
  public NowPlayingCard card;

  private NowPlayingManager(Context context) {
    NowPlayingListener stateStore = new NowPlayingListener(context.getApplicationContext());
    NotificationChannel notificationChannel =
      new NotificationChannel("now_playing", "now playing notification", NotificationManager.IMPORTANCE_MAX);
    // The application context is kept so the long-lived singleton holds no shorter-lived context.
    this.context = context.getApplicationContext();
    store = stateStore;
    notificationManager = (NotificationManager) context.getSystemService("notification");
    imageSize = context.getResources().getDimensionPixelSize(R.dimen.tv_card_image_size);
    channel = notificationChannel;
    // The channel must exist before any notify naming channel id "now_playing".
    notificationManager.createNotificationChannel(channel);
  }

  public static NowPlayingManager getInstance(Context context) {
    if (instance == null) {
      instance = new NowPlayingManager(context);
    }
    return instance;
  }

  public static final boolean isServiceEnabled() {
    NotificationsService notificationService = NotificationsService.instance;
    return notificationService != null && notificationService.pipActive;
  }

  public final Notification buildNotification() {
    Notification.Builder builder = new Notification.Builder(context);
    Notification.TvExtender tvExtender = new Notification.TvExtender();
    PendingIntent contentIntent = card.contentIntent;
    // A receiver needs to be set to handle dismiss event
    Context targetContext = context;
    Intent intent = new Intent(targetContext, NotificationInteractionReceiver.class);
    intent.setAction("com.android.tv.action.STOP_BACKGROUND_AUDIO");
    // Request code 1 with FLAG_UPDATE_CURRENT means every build reuses one broadcast PendingIntent
    // for the stop action instead of creating new ones.
    PendingIntent deleteIntent = PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    builder.setContentTitle(card.title);
    Context resourceContext = context;
    PackageManager packageManager = resourceContext.getPackageManager();
    Resources resources = resourceContext.getResources();
    ApplicationInfo info = null;

    // If the card's package is not installed, info stays null and the label falls back to this
    // app's own name.
    try {
      info = packageManager.getApplicationInfo(card.packageName, 0);
    } catch (PackageManager.NameNotFoundException ignored) {
    }

    String label =
      (String)
        (info != null
          ? packageManager.getApplicationLabel(info)
          : resources.getString(R.string.app_name));

    builder.setContentText(
      String.format(resources.getString(R.string.now_playing_content), label, card.artist));
    builder.setSmallIcon(R.drawable.ic_play_smalltile);

    // Artwork is optional; without it the notification gets no big-picture style.
    if (card.artwork != null) {
      builder.setStyle(
        new Notification.BigPictureStyle()
          .bigPicture(TvNotificationUtils.cropBitmap(card.artwork, imageSize)));
    }

    builder.setChannelId("now_playing");
    tvExtender.setContentIntent(contentIntent);
    tvExtender.setDeleteIntent(deleteIntent);
    builder.extend(tvExtender);
    return builder.build();
  }

  public final void cancelNotification() {
    card = null;
    // Tag and id must match the notify calls exactly, or the posted notification stays up.
    notificationManager.cancel("Notification.NowPlaying", 4321);
    Log.d("NowPlayingManager", "A notification for Now Playing Card has been canceled");
  }

  /** A cleared client takes down a notification that is showing. */
  @Override
  public void onClientChanged(boolean cleared) {
    if (cleared && card != null) {
      cancelNotification();
    }
  }

  /** The card is posted only while the last playback state is playing and PiP is off. */
  @Override
  public void onMediaDataUpdated(NowPlayingData data) {
    // Media data arriving while not playing is dropped rather than held, so a later switch to
    // playing posts only if card was already set.
    if (count != PlaybackState.STATE_PLAYING || isServiceEnabled()) {
      return;
    }
    card = new NowPlayingCard();
    card.title = data.title;
    card.artist = data.artist;
    card.subtitle = data.albumTitle;
    card.artwork = data.artwork;
    card.contentIntent = data.clickIntent;
    card.packageName = data.playerPackage;
    notificationManager.notify("Notification.NowPlaying", 4321, buildNotification());
  }

  /**
   * count holds the last state. A change to playing posts the held card; any other change, no card
   * or picture-in-picture cancels. True only when the notification was posted.
   */
  @Override
  public boolean onClientPlaybackStateUpdate(int state, long stateChangeTimeMs, long currentPosMs) {
    // An unchanged state returns early, so repeated updates never repost or cancel.
    if (count == state) {
      return false;
    }
    count = state;
    // Any non-playing state clears card, so after resuming nothing shows until fresh media data
    // arrives.
    if (state != PlaybackState.STATE_PLAYING || card == null || isServiceEnabled()) {
      cancelNotification();
      return false;
    }
    notificationManager.notify("Notification.NowPlaying", 4321, buildNotification());
    return true;
  }
}
