package com.google.wireless.android.tv.channels.promo;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by DirectAd and its Builder. Unset fields read as empty strings, never null,
 * and each Bytes getter returns a fresh UTF-8 copy.
 */
public interface DirectAdOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string image_uri = 1;</code>
   */
  String getImageUri();
  /**
   * <code>string image_uri = 1;</code>
   */
  ByteString
      getImageUriBytes();

  /**
   * <code>string data_uri = 2;</code>
   */
  String getDataUri();
  /**
   * <code>string data_uri = 2;</code>
   */
  ByteString
      getDataUriBytes();

  /**
   * <code>string target_package = 3;</code>
   */
  String getTargetPackage();
  /**
   * <code>string target_package = 3;</code>
   */
  ByteString
      getTargetPackageBytes();

  /**
   * <code>string video_uri = 4;</code>
   */
  String getVideoUri();
  /**
   * <code>string video_uri = 4;</code>
   */
  ByteString
      getVideoUriBytes();
}
