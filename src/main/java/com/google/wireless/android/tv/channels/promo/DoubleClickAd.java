package com.google.wireless.android.tv.channels.promo;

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
public final class DoubleClickAd extends
    GeneratedMessageLite<
        DoubleClickAd, DoubleClickAd.Builder> implements
    DoubleClickAdOrBuilder {
  private DoubleClickAd() {
    adUnitId_ = "";
  }
  public static final int AD_UNIT_ID_FIELD_NUMBER = 1;
  @ProtoField(fieldNumber = 1, isEnforceUtf8 = true, isRequired = false, type = FieldType.STRING)
  private String adUnitId_;
  /**
   * <code>string ad_unit_id = 1;</code>
   */
  @Override
  public String getAdUnitId() {
    return adUnitId_;
  }
  /**
   * <code>string ad_unit_id = 1;</code>
   */
  @Override
  public ByteString
      getAdUnitIdBytes() {
    return ByteString.copyFromUtf8(adUnitId_);
  }
  /**
   * <code>string ad_unit_id = 1;</code>
   */
  private void setAdUnitId(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    adUnitId_ = value;
  }
  /**
   * <code>string ad_unit_id = 1;</code>
   */
  private void clearAdUnitId() {
    
    adUnitId_ = getDefaultInstance().getAdUnitId();
  }
  /**
   * <code>string ad_unit_id = 1;</code>
   */
  private void setAdUnitIdBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      adUnitId_ = value.toStringUtf8();
    
  }

  public static DoubleClickAd parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DoubleClickAd parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DoubleClickAd parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DoubleClickAd parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DoubleClickAd parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DoubleClickAd parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DoubleClickAd parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DoubleClickAd parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DoubleClickAd parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DoubleClickAd parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DoubleClickAd parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DoubleClickAd parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DoubleClickAd prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          DoubleClickAd, Builder> implements
      DoubleClickAdOrBuilder {
    // Construct using com.google.wireless.android.tv.channels.promo.DoubleClickAd.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string ad_unit_id = 1;</code>
     */
    @Override
    public String getAdUnitId() {
      return instance.getAdUnitId();
    }
    /**
     * <code>string ad_unit_id = 1;</code>
     */
    @Override
    public ByteString
        getAdUnitIdBytes() {
      return instance.getAdUnitIdBytes();
    }
    /**
     * <code>string ad_unit_id = 1;</code>
     */
    public Builder setAdUnitId(
        String value) {
      copyOnWrite();
      instance.setAdUnitId(value);
      return this;
    }
    /**
     * <code>string ad_unit_id = 1;</code>
     */
    public Builder clearAdUnitId() {
      copyOnWrite();
      instance.clearAdUnitId();
      return this;
    }
    /**
     * <code>string ad_unit_id = 1;</code>
     */
    public Builder setAdUnitIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setAdUnitIdBytes(value);
      return this;
    }

  }
  @Override
  @SuppressWarnings("unchecked")
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DoubleClickAd();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "adUnitId_",
          };
          // Encoded schema: one UTF-8 checked string field, number 1
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<DoubleClickAd> parser = PARSER;
        if (parser == null) {
          synchronized (DoubleClickAd.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<DoubleClickAd>(
                      DEFAULT_INSTANCE);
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


  private static final DoubleClickAd DEFAULT_INSTANCE;
  static {
    DoubleClickAd defaultInstance = new DoubleClickAd();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      DoubleClickAd.class, defaultInstance);
  }

  public static DoubleClickAd getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<DoubleClickAd> PARSER;

  public static Parser<DoubleClickAd> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
