/*
 * Plain holder for the Now Playing notification's artwork, text, tap intent and source package;
 * every field starts null.
 */
package unnamed;

import android.app.PendingIntent;
import android.graphics.Bitmap;

final class NowPlayingCard {
    Bitmap artwork;
    String title;
    String artist;
    String subtitle;
    PendingIntent contentIntent;
    String packageName;

    public NowPlayingCard() {
    }
}
