package com.google.wireless.android.tv.channels.promo;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view shared by the message and its Builder. getAppsViewChannel never returns null:
 * when unset it returns the default Channel, so only hasAppsViewChannel tells unset from empty.
 * The Builder's home channel list is an unmodifiable view.
 */
public interface GetPromoConfigResponseOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * List of {@link Channel} to be shown in the Home view.
   * Order of the channels are preserved.
   * </pre>
   *
   * <code>repeated .wireless.android.tv.channels.promo.Channel home_channel = 1;</code>
   */
  List<Channel>
      getHomeChannelList();
  /**
   * <pre>
   * List of {@link Channel} to be shown in the Home view.
   * Order of the channels are preserved.
   * </pre>
   *
   * <code>repeated .wireless.android.tv.channels.promo.Channel home_channel = 1;</code>
   */
  Channel getHomeChannel(int index);
  /**
   * <pre>
   * List of {@link Channel} to be shown in the Home view.
   * Order of the channels are preserved.
   * </pre>
   *
   * <code>repeated .wireless.android.tv.channels.promo.Channel home_channel = 1;</code>
   */
  int getHomeChannelCount();

  /**
   * <pre>
   * If set, the channel shown in the Apps view.
   * </pre>
   *
   * <code>.wireless.android.tv.channels.promo.Channel apps_view_channel = 2;</code>
   * @return whether the appsViewChannel field is set.
   */
  boolean hasAppsViewChannel();
  /**
   * <pre>
   * If set, the channel shown in the Apps view.
   * </pre>
   *
   * <code>.wireless.android.tv.channels.promo.Channel apps_view_channel = 2;</code>
   */
  Channel getAppsViewChannel();
}
