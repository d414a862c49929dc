package com.google.android.tvrecommendations.util;

import android.content.ContentResolver;
import android.net.Uri;

/** A utility class to generate URIs on Tv Platform. */
public class TvUriUtils {

  /**
   * The launch and action URIs share this scheme and host. Only their first path segment tells
   * them apart.
   */
  public static final String APPS_LAUNCH_SCHEME = "tvrecommendations";
  private static final String APPS_LAUNCH_HOST = "apps";
  public static final String APPS_LAUNCH_PATH = "launch";
  public static final String APPS_ACTION_PATH = "action";

  private TvUriUtils() {}

  /**
   * Gets URI for launching the source application based on the channel.
   *
   * <p>Returns an app link uri to be used in order to launch the application to which the
   * channel is associated.
   *
   * @param packageName: the package name of the associated application.
   * @return Returns the Uri to launch the application.
   */
  public static Uri getChannelAppLinkUri(String packageName) {
    return new Uri.Builder()
        .scheme(APPS_LAUNCH_SCHEME)
        .authority(APPS_LAUNCH_HOST)
        .appendPath(APPS_LAUNCH_PATH)
        .appendPath(packageName)
        .build();
  }

  static Uri getPreviewProgramLaunchUri(String programKey) {
    return new Uri.Builder()
        .scheme(APPS_LAUNCH_SCHEME)
        .authority(APPS_LAUNCH_HOST)
        .appendPath(APPS_ACTION_PATH)
        .appendPath(programKey)
        .build();
  }

  /**
   * Builds a content URI for a preview program's poster art.
   *
   * <p>The current time is used as the query, so every call returns a different URI.
   *
   * @param programKey: The program key of the poster art.
   * @return The content uri of the poster art image.
   */
  public static Uri getPreviewProgramPosterArtUri(String programKey) {
    return new Uri.Builder()
        .scheme(ContentResolver.SCHEME_CONTENT)
        .authority("com.google.android.tvrecommendations")
        .appendPath("images")
        .appendPath(programKey)
        .query(String.valueOf(System.currentTimeMillis()))
        .build();
  }
}
