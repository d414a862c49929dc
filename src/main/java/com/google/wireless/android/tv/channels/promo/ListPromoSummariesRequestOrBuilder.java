package com.google.wireless.android.tv.channels.promo;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * An unset draft reads as false, the same as an explicit false.
 */
public interface ListPromoSummariesRequestOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * Whether draft promo summaries are requested.
   * </pre>
   *
   * <code>bool draft = 1;</code>
   * @return The draft.
   */
  boolean getDraft();
}
