/*
 * Builds content URIs for the ads signals provider. A base with a scheme and path but no authority
 * is completed with a provider authority to give ADS_SIGNALS_URI.
 */
package unnamed;

import android.net.Uri;

import com.google.common.collect.ImmutableSet;

public final class AdsSignalsUris {
   /**
    * Has no authority, so it serves only as a template for buildUpon.
    */
   private static final Uri BASE_URI = (new Uri.Builder()).scheme("content").appendPath("signals").build();
   public static final Uri ADS_SIGNALS_URI = BASE_URI.buildUpon().authority("com.google.android.tvrecommendations.ads.signals.AdsSignalsContentProvider").build();

   static {
      BASE_URI.buildUpon().authority("com.google.android.apps.tv.launcherx.ads.signals.AdsSignalsContentProvider").build();
      ImmutableSet.of(AtcCapability.ATC_RENDERING_CAPABILITY.value, AtcCapability.ATC_RENDERING_CAPABILITY_DEPRECATED.value);
   }
}
