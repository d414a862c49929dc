/*
 * Non-instantiable holder with one static method that registers nothing.
 */
package com.google.wireless.android.tv.channels.promo;

import com.google.protobuf.ExtensionRegistryLite;

public final class PromoConfigOuterClass {

  private PromoConfigOuterClass() {}

  /**
   * Leaves the given registry unchanged; the body is empty.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
