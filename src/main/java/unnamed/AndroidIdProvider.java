/*
 * Reads the device's Android ID from Gservices on first request and caches it, using the context
 * stored by the Context constructor. The other two constructors instead store one fresh
 * ChannelEventMessage builder in both the context and builder fields.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Retrieves the Android ID from Gservices.
 */
public final class AndroidIdProvider {
  public long androidId;

  public final Object context;

  /** The channel builder a report channel entry carries (the constructors without a Context). */
  public final ProtoBuilder builder;

  public final long getAndroidId() {
    // Zero marks the ID as not yet read, so a zero from Gservices is logged and the lookup runs
    // again on the next call.
    if (androidId == 0L) {
      androidId = GservicesReader.getLong(((Context)context).getContentResolver(), "android_id", 0L);
      if (androidId == 0L)
        Log.e("GservicesAndroidIdProvider", "Unexpected zero Android ID from Gservices");
    }
    return androidId;
  }

  public AndroidIdProvider() {
    this.androidId = 0L;
    this.context = this.builder = (ProtoBuilder) ChannelEventMessage.DEFAULT_INSTANCE.newBuilder();
  }

  public AndroidIdProvider(byte[] buf)
  {
    this.androidId = 0L;
    this.context = this.builder = (ProtoBuilder) ChannelEventMessage.DEFAULT_INSTANCE.newBuilder();
  }
  
  public AndroidIdProvider(Context context) {
    this.androidId = 0L;
    // Stores the application context, not the caller's context.
    this.context = context.getApplicationContext();
    this.builder = null;
  }
}
