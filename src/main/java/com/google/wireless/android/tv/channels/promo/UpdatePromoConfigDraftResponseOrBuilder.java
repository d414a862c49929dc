/*
 * Read-only view implemented by both the response message and its builder.
 */
package com.google.wireless.android.tv.channels.promo;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares nothing beyond MessageLiteOrBuilder, since the response has no fields.
 */
public interface UpdatePromoConfigDraftResponseOrBuilder extends
    MessageLiteOrBuilder {

}
