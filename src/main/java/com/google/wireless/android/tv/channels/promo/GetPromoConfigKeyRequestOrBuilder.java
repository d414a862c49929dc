package com.google.wireless.android.tv.channels.promo;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.wireless.android.tv.channels.common.RequestContext;

/**
 * Shared by {@link GetPromoConfigKeyRequest} and its Builder.
 */
public interface GetPromoConfigKeyRequestOrBuilder extends MessageLiteOrBuilder {
  /**
   * <code>RequestContext request_context = 1;</code>
   */
  boolean hasRequestContext();

  /**
   * <code>RequestContext request_context = 1;</code>
   */
  RequestContext getRequestContext();
}
