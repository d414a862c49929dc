package com.google.wireless.android.tv.channels.promo;

import java.util.List;

public interface PromoConfigOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * Enforce the description to be valid UTF8 string (that is, description_ will always be valid).
   */
  String getDescription();
  /**
   * Enforce the description to be valid UTF8 string (that is, description_ will always be valid).
   */
  com.google.protobuf.ByteString
      getDescriptionBytes();

  /**
   * Builder returns this list wrapped as unmodifiable.
   */
  List<Channel> 
      getHomeChannelList();
  Channel getHomeChannel(int index);
  int getHomeChannelCount();

  boolean hasAppsViewChannel();
  /**
   * Never null: when unset, returns Channel's default instance; use hasAppsViewChannel to tell.
   */
  Channel getAppsViewChannel();
}
