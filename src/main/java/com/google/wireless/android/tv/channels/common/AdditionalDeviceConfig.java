package com.google.wireless.android.tv.channels.common;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtoField;
import com.google.protobuf.ProtoMessage;
import com.google.protobuf.ProtoSyntax;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

@ProtoMessage(checkInitialized = {}, messageSetWireFormat = false, protoSyntax = ProtoSyntax.PROTO3)
public final class AdditionalDeviceConfig extends
    GeneratedMessageLite<AdditionalDeviceConfig, AdditionalDeviceConfig.Builder> implements
    AdditionalDeviceConfigOrBuilder {
  private AdditionalDeviceConfig() {
    deviceConfig_ = ByteString.EMPTY;
  }

  public static final int DEVICE_CONFIG_FIELD_NUMBER = 1;
  @ProtoField(fieldNumber = 1, isRequired = false, type = FieldType.BYTES)
  private ByteString deviceConfig_;

  @Override
  public ByteString getDeviceConfig() {
    return deviceConfig_;
  }

  private void setDeviceConfig(ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    deviceConfig_ = value;
  }

  private void clearDeviceConfig() {
    deviceConfig_ = getDefaultInstance().getDeviceConfig();
  }

  public static AdditionalDeviceConfig parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static AdditionalDeviceConfig parseFrom(ByteBuffer data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static AdditionalDeviceConfig parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static AdditionalDeviceConfig parseFrom(ByteString data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static AdditionalDeviceConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static AdditionalDeviceConfig parseFrom(byte[] data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static AdditionalDeviceConfig parseFrom(InputStream input) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static AdditionalDeviceConfig parseFrom(InputStream input,
      ExtensionRegistryLite extensionRegistry) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AdditionalDeviceConfig parseDelimitedFrom(InputStream input) throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AdditionalDeviceConfig parseDelimitedFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AdditionalDeviceConfig parseFrom(CodedInputStream input) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AdditionalDeviceConfig parseFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AdditionalDeviceConfig prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AdditionalDeviceConfig();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] { "deviceConfig_" };
          String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\n";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<AdditionalDeviceConfig> parser = PARSER;
        if (parser == null) {
          synchronized (AdditionalDeviceConfig.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<AdditionalDeviceConfig>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final com.google.wireless.android.tv.channels.common.AdditionalDeviceConfig DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new AdditionalDeviceConfig();
    registerDefaultInstance(AdditionalDeviceConfig.class, DEFAULT_INSTANCE);
  }

  public static com.google.wireless.android.tv.channels.common.AdditionalDeviceConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<AdditionalDeviceConfig> PARSER;

  public static com.google.protobuf.Parser<AdditionalDeviceConfig> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        com.google.wireless.android.tv.channels.common.AdditionalDeviceConfig, Builder> implements
      com.google.wireless.android.tv.channels.common.AdditionalDeviceConfigOrBuilder {
    // Construct using com.google.wireless.android.tv.channels.common.AdditionalDeviceConfig.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public ByteString getDeviceConfig() {
      return instance.getDeviceConfig();
    }
    public Builder setDeviceConfig(ByteString value) {
      copyOnWrite();
      instance.setDeviceConfig(value);
      return this;
    }
    public Builder clearDeviceConfig() {
      copyOnWrite();
      instance.clearDeviceConfig();
      return this;
    }
  }


}
