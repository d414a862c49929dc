package com.google.wireless.android.tv.channels.promo;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by {@link PublishPromoConfigResponse} and its Builder.
 */
public interface PublishPromoConfigResponseOrBuilder extends MessageLiteOrBuilder {
}
