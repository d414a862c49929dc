/*
 * Read-only view of the single bytes field, shared by the AdditionalDeviceConfig message and its
 * Builder.
 */
package com.google.wireless.android.tv.channels.common;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AdditionalDeviceConfigOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return The deviceConfig.
   */
  ByteString getDeviceConfig();
}
