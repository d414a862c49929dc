package com.google.android.tvrecommendations;

import android.app.PendingIntent;
import android.graphics.Bitmap;

/**
 * Represents contextual data for Now Playing cards.
 */
class NowPlayingData {
  /**
   * Plain mutable holder; fields are assigned directly and may remain null or zero.
   */
  String title;
  String albumTitle;
  String albumArtist;
  String artist;
  PendingIntent clickIntent;
  Bitmap artwork;
  Bitmap badgeIcon;
  long year;
  long trackNumber;
  long duration;
  int launchColor;
  String playerPackage;

  public NowPlayingData() {
  }
}
