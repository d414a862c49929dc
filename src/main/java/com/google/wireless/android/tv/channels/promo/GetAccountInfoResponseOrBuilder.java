package com.google.wireless.android.tv.channels.promo;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by {@link GetAccountInfoResponse} and its Builder.
 */
public interface GetAccountInfoResponseOrBuilder extends MessageLiteOrBuilder {
}
