package com.google.wireless.android.tv.channels.promo;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by the request and its Builder. An unset promo_config reads as the default
 * PromoConfig, not null; only hasPromoConfig tells it apart.
 */
public interface UpdatePromoConfigDraftRequestOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * The key of the PromoConfig draft to be updated.
   * </pre>
   *
   * <code>string key = 1;</code>
   */
  String getKey();
  /**
   * <pre>
   * The key of the PromoConfig draft to be updated.
   * </pre>
   *
   * <code>string key = 1;</code>
   */
  ByteString
      getKeyBytes();

  /**
   * <pre>
   * The draft PromoConfig.
   * </pre>
   *
   * <code>PromoConfig promo_config = 2;</code>
   */
  boolean hasPromoConfig();
  /**
   * <pre>
   * The draft PromoConfig.
   * </pre>
   *
   * <code>PromoConfig promo_config = 2;</code>
   */
  PromoConfig getPromoConfig();
}
