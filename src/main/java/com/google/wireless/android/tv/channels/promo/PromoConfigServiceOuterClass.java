/*
 * Non-instantiable holder with one static method that registers nothing.
 */
package com.google.wireless.android.tv.channels.promo;

import com.google.protobuf.ExtensionRegistryLite;

public final class PromoConfigServiceOuterClass {

  private PromoConfigServiceOuterClass() {}

  /**
   * Adds no extensions, so calling it has no effect on the registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
