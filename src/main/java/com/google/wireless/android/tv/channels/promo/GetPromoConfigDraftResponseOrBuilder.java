package com.google.wireless.android.tv.channels.promo;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by {@link GetPromoConfigDraftResponse} and its Builder.
 */
public interface GetPromoConfigDraftResponseOrBuilder extends MessageLiteOrBuilder {
  /**
   * <code>PromoConfig promo_config = 1;</code>
   */
  boolean hasPromoConfig();

  /**
   * <code>PromoConfig promo_config = 1;</code>
   */
  PromoConfig getPromoConfig();
}
