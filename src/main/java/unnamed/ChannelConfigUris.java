package unnamed;

import android.net.Uri;

/** Various URIs for fetching configurations. */
public final class ChannelConfigUris {

  public static final Uri CHANNEL_URI =
      new Uri.Builder()
          .scheme("content")
          .authority("tvrecs.config")
          .appendPath("channel")
          .build();
}
