/*
 * Plain holder for the details of a now-playing track. Code sets and reads its fields directly,
 * and some fields are visible only inside this package.
 */
package com.google.android.tvrecommendations;

import android.app.PendingIntent;
import android.graphics.Bitmap;

/**
 * Represents contextual data for Now Playing cards.
 */
public class NowPlayingData {
  public String title;
  public String albumTitle;
  String albumArtist;
  public String artist;
  public PendingIntent clickIntent;
  public Bitmap artwork;
  Bitmap badgeIcon;
  long year;
  long trackNumber;
  long duration;
  int launchColor;
  public String playerPackage;

  public NowPlayingData() {
  }
}
