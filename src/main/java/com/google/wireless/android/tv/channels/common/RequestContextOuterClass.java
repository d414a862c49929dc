/*
 * Holder that cannot be instantiated, whose extension-registration hook leaves the given registry
 * unchanged.
 */
package com.google.wireless.android.tv.channels.common;

import com.google.protobuf.ExtensionRegistryLite;

public final class RequestContextOuterClass {
  private RequestContextOuterClass() {}
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }
}
