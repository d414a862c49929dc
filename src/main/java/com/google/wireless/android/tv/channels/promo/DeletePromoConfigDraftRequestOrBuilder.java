/*
 * Read access to the request's string key, implemented by both the request message and its
 * builder, so either can be queried.
 */
package com.google.wireless.android.tv.channels.promo;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DeletePromoConfigDraftRequestOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string key = 1;</code>
   */
  String getKey();
  /**
   * <code>string key = 1;</code>
   */
  ByteString
      getKeyBytes();
}
