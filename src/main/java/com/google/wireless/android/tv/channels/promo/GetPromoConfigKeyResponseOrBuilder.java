package com.google.wireless.android.tv.channels.promo;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by {@link GetPromoConfigKeyResponse} and its Builder.
 */
public interface GetPromoConfigKeyResponseOrBuilder extends MessageLiteOrBuilder {
  /**
   * <code>string key = 1;</code>
   */
  String getKey();

  /**
   * <code>string key = 1;</code>
   */
  ByteString getKeyBytes();
}
