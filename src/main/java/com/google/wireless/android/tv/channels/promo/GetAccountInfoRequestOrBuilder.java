package com.google.wireless.android.tv.channels.promo;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by {@link GetAccountInfoRequest} and its Builder.
 */
public interface GetAccountInfoRequestOrBuilder extends MessageLiteOrBuilder {
}
