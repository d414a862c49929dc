package com.google.wireless.android.tv.channels.promo;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ProtoField;
import com.google.protobuf.ProtoMessage;
import com.google.protobuf.ProtoSyntax;

import java.io.IOException;
import java.io.InputStream;

@ProtoMessage(checkInitialized = {}, messageSetWireFormat = false, protoSyntax = ProtoSyntax.PROTO3)
public final class PromoSummary extends
    GeneratedMessageLite<PromoSummary, PromoSummary.Builder> implements PromoSummaryOrBuilder {
  private PromoSummary() {
    key_ = "";
    description_ = "";
  }
  public static final int KEY_FIELD_NUMBER = 1;
  @ProtoField(fieldNumber = KEY_FIELD_NUMBER, isEnforceUtf8 = true, type = FieldType.STRING, isRequired = false)
  private String key_;
  @Override
  public String getKey() {
    return key_;
  }
  @Override
  public com.google.protobuf.ByteString
      getKeyBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(key_);
  }
  /**
   * Enforce the key to be valid UTF8 string (that is, key_ will always be valid).
   */
  private void setKey(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    key_ = value;
  }
  /**
   * Enforce the key to be valid UTF8 string (that is, key_ will always be valid).
   */
  private void clearKey() {
    key_ = getDefaultInstance().getKey();
  }
  /**
   * Enforce the key to be valid UTF8 string (that is, key_ will always be valid).
   */
  private void setKeyBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    key_ = value.toStringUtf8();

  }

  public static final int DESCRIPTION_FIELD_NUMBER = 2;
  @ProtoField(fieldNumber = DESCRIPTION_FIELD_NUMBER, isEnforceUtf8 = true, type = FieldType.STRING, isRequired = false)
  private String description_;
  @Override
  public String getDescription() {
    return description_;
  }
  @Override
  public com.google.protobuf.ByteString
      getDescriptionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(description_);
  }
  /**
   * Enforce the description to be valid UTF8 string (that is, description_ will always be valid).
   */
  private void setDescription(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    description_ = value;
  }
  /**
   * Enforce the description to be valid UTF8 string (that is, description_ will always be valid).
   */
  private void clearDescription() {
    description_ = getDefaultInstance().getDescription();
  }
  /**
   * Enforce the description to be valid UTF8 string (that is, description_ will always be valid).
   */
  private void setDescriptionBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    description_ = value.toStringUtf8();

  }

  public static PromoSummary parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PromoSummary parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PromoSummary parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PromoSummary parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PromoSummary parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PromoSummary parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PromoSummary parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PromoSummary parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PromoSummary parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PromoSummary parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PromoSummary parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PromoSummary parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(PromoSummary prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        PromoSummary, Builder>
      implements PromoSummaryOrBuilder {
    // Construct using PromoSummary.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * Enforce the key to be valid UTF8 string (that is, key_ will always be valid).
     */
    @Override
    public String getKey() {
      return instance.getKey();
    }
    /**
     * Enforce the key to be valid UTF8 string (that is, key_ will always be valid).
     */
    @Override
    public com.google.protobuf.ByteString
        getKeyBytes() {
      return instance.getKeyBytes();
    }
    /**
     * Enforce the key to be valid UTF8 string (that is, key_ will always be valid).
     */
    public Builder setKey(
        String value) {
      copyOnWrite();
      instance.setKey(value);
      return this;
    }
    /**
     * Enforce the key to be valid UTF8 string (that is, key_ will always be valid).
     */
    public Builder clearKey() {
      copyOnWrite();
      instance.clearKey();
      return this;
    }
    /**
     * Enforce the key to be valid UTF8 string (that is, key_ will always be valid).
     */
    public Builder setKeyBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setKeyBytes(value);
      return this;
    }


    /**
     * Enforce the description to be valid UTF8 string (that is, description_ will always be valid).
     */
    @Override
    public String getDescription() {
      return instance.getDescription();
    }
    /**
     * Enforce the description to be valid UTF8 string (that is, description_ will always be valid).
     */
    @Override
    public com.google.protobuf.ByteString
        getDescriptionBytes() {
      return instance.getDescriptionBytes();
    }
    /**
     * Enforce the description to be valid UTF8 string (that is, description_ will always be valid).
     */
    public Builder setDescription(
        String value) {
      copyOnWrite();
      instance.setDescription(value);
      return this;
    }
    /**
     * Enforce the description to be valid UTF8 string (that is, description_ will always be valid).
     */
    public Builder clearDescription() {
      copyOnWrite();
      instance.clearDescription();
      return this;
    }
    /**
     * Enforce the description to be valid UTF8 string (that is, description_ will always be valid).
     */
    public Builder setDescriptionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDescriptionBytes(value);
      return this;
    }
  }
  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PromoSummary();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "key_",
            "description_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<PromoSummary> parser = PARSER;
        if (parser == null) {
          synchronized (PromoSummary.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<PromoSummary>(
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


  private static final PromoSummary DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PromoSummary();

    GeneratedMessageLite.registerDefaultInstance(
        PromoSummary.class, DEFAULT_INSTANCE);
  }

  public static PromoSummary getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<PromoSummary> PARSER;

  public static com.google.protobuf.Parser<PromoSummary> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
