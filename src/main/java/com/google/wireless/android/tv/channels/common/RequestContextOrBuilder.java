/*
 * Declares the read accessors for a request-context message: device and build descriptors, client
 * versions, experiment overrides, profile and filter values, and an optional nested
 * AdditionalDeviceConfig.
 */
package com.google.wireless.android.tv.channels.common;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface RequestContextOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * Each string field has a matching Bytes accessor that returns the same value as a ByteString.
   */
  String getVersion();
  ByteString
      getVersionBytes();

  int getSdkVersion();

  long getDeviceId();

  String getDeviceModel();
  ByteString
      getDeviceModelBytes();

  String getBuildId();
  ByteString
      getBuildIdBytes();

  String getDeviceName();
  ByteString
      getDeviceNameBytes();

  String getDeviceBrand();
  ByteString
      getDeviceBrandBytes();

  String getDeviceProduct();
  ByteString
      getDeviceProductBytes();

  String getDeviceMake();
  ByteString
      getDeviceMakeBytes();

  String getBuildFingerprint();
  ByteString
      getBuildFingerprintBytes();

  String getClient();
  ByteString
      getClientBytes();

  String getTubeskyClientVersion();
  ByteString
      getTubeskyClientVersionBytes();

  /**
   * The list, count and indexed getters all read one repeated sequence, so an index must lie
   * between zero and the count minus one.
   */
  List<String>
      getExperimentFlagOverrideList();
  int getExperimentFlagOverrideCount();
  String getExperimentFlagOverride(int index);
  ByteString
      getExperimentFlagOverrideBytes(int index);

  /**
   * Deprecated repeated long field, returned as a boxed Long list or read by index as a primitive.
   */
  @Deprecated
  List<Long> getExperimentIdList();
  @Deprecated
  int getExperimentIdCount();
  @Deprecated long getExperimentId(int index);

  boolean getIsKidsProfile();

  String getEncodedDfeContentFilterSelections();
  ByteString
      getEncodedDfeContentFilterSelectionsBytes();

  String getTvCoreServicesVersion();
  ByteString
      getTvCoreServicesVersionBytes();

  String getPlatformVersionRelease();
  ByteString
      getPlatformVersionReleaseBytes();

  /**
   * This is the only field with a has-accessor; check it before reading, because the getter alone
   * does not tell a set value from an unset one.
   */
  boolean hasAdditionalDeviceConfig();
  AdditionalDeviceConfig getAdditionalDeviceConfig();
}
