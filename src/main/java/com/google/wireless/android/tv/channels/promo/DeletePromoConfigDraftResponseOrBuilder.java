/*
 * Declares no accessors; the empty response message and its builder both implement it.
 */
package com.google.wireless.android.tv.channels.promo;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DeletePromoConfigDraftResponseOrBuilder extends
    MessageLiteOrBuilder {

}
