package com.google.wireless.android.tv.channels.promo;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by both Asset and its Builder; unset message getters return a default instance, not
 * null.
 */
public interface AssetOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return Whether the directAd field is set.
   */
  boolean hasDirectAd();
  /**
   * @return The directAd.
   */
  DirectAd getDirectAd();

  /**
   * @return Whether the doubleclickAd field is set.
   */
  boolean hasDoubleclickAd();
  /**
   * @return The doubleclickAd.
   */
  DoubleClickAd getDoubleclickAd();

  /**
   * @return The expiration.
   */
  long getExpiration();

  /**
   * @return The trackingId.
   */
  @Deprecated long getTrackingId();

  /**
   * @return The assetId.
   */
  String getAssetId();
  /**
   * @return The bytes for assetId.
   */
  ByteString
      getAssetIdBytes();

  /**
   * @return The width.
   */
  int getWidth();

  /**
   * @return The height.
   */
  int getHeight();

  /**
   * directAd and doubleclickAd share one slot, so at most one is set; TYPE_NOT_SET means neither.
   */
  public Asset.TypeCase getTypeCase();
}
