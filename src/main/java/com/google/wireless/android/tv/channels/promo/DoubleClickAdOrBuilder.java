/*
 * Read access to the one string field, number 1, implemented by both DoubleClickAd and its
 * Builder, so either can be queried.
 */
package com.google.wireless.android.tv.channels.promo;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * In both implementations, the bytes getter returns the UTF-8 encoding of the same string.
 */
public interface DoubleClickAdOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string ad_unit_id = 1;</code>
   */
  String getAdUnitId();
  /**
   * <code>string ad_unit_id = 1;</code>
   */
  ByteString
      getAdUnitIdBytes();
}
