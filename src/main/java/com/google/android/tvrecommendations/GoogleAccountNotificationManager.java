package com.google.android.tvrecommendations;

import android.content.Context;

/**
 * Manages notifications about the Google account. This is currently a no-op stub.
 */
class GoogleAccountNotificationManager {

  /**
   * The context is not kept, so constructing this has no side effects.
   */
  GoogleAccountNotificationManager(Context context) {
    // No-op.
  }

  void start() {}

  void stop() {}

  void updateNotification() {}

  void cancelNotification() {}
}
