package com.google.wireless.android.tv.channels.promo;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.wireless.android.tv.channels.common.RequestContext;
import com.google.wireless.android.tv.channels.promo.GetPromoConfigRequest.SyncInfo;

import java.util.List;

/**
 * Shared by {@link GetPromoConfigRequest} and its Builder.
 */
public interface GetPromoConfigRequestOrBuilder extends MessageLiteOrBuilder {
  /**
   * <code>RequestContext request_context = 1;</code>
   */
  boolean hasRequestContext();

  /**
   * <code>RequestContext request_context = 1;</code>
   */
  RequestContext getRequestContext();

  /**
   * <code>bool draft = 2;</code>
   */
  boolean getDraft();

  /**
   * <code>SyncInfo sync_info = 3;</code>
   */
  boolean hasSyncInfo();

  /**
   * <code>SyncInfo sync_info = 3;</code>
   */
  SyncInfo getSyncInfo();

  /**
   * <code>string request_overrides = 4;</code>
   */
  String getRequestOverrides();

  /**
   * <code>string request_overrides = 4;</code>
   */
  ByteString getRequestOverridesBytes();

  /**
   * <code>repeated string existing_system_channel_keys = 5;</code>
   */
  List<String> getExistingSystemChannelKeysList();

  /**
   * <code>repeated string existing_system_channel_keys = 5;</code>
   */
  int getExistingSystemChannelKeysCount();

  /**
   * <code>repeated string existing_system_channel_keys = 5;</code>
   */
  String getExistingSystemChannelKeys(int index);
}
