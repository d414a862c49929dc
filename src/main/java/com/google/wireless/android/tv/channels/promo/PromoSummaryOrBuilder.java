package com.google.wireless.android.tv.channels.promo;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by {@link PromoSummary} and its Builder.
 */
public interface PromoSummaryOrBuilder extends MessageLiteOrBuilder {

  /**
   * <code>string key = 1;</code>
   */
  String getKey();

  /**
   * <code>string key = 1;</code>
   */
  ByteString getKeyBytes();

  /**
   * <code>string description = 2;</code>
   */
  String getDescription();

  /**
   * <code>string description = 2;</code>
   */
  ByteString getDescriptionBytes();
}
