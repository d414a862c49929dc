/*
 * Read-only access to the repeated summary list, implemented by both the message and its builder.
 */
package com.google.wireless.android.tv.channels.promo;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ListPromoSummariesResponseOrBuilder extends
        MessageLiteOrBuilder {

    List<PromoSummary>
    getSummaryList();

    /**
     * Index must lie between zero and getSummaryCount() minus one.
     */
    PromoSummary getSummary(int index);

    int getSummaryCount();
}
