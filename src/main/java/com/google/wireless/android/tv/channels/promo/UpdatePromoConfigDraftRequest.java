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

/**
 * <pre>
 * The request message for the UpdatePromoConfigDraft API.
 * </pre>
 */
@ProtoMessage(checkInitialized = {}, messageSetWireFormat = false, protoSyntax = ProtoSyntax.PROTO3)
public final class UpdatePromoConfigDraftRequest extends
    GeneratedMessageLite<
        UpdatePromoConfigDraftRequest, UpdatePromoConfigDraftRequest.Builder> implements
    UpdatePromoConfigDraftRequestOrBuilder {
  private UpdatePromoConfigDraftRequest() {
    key_ = "";
  }
  public static final int KEY_FIELD_NUMBER = 1;
  @ProtoField(fieldNumber = 1, type = FieldType.STRING, isRequired = false, isEnforceUtf8 = true)
  private String key_;
  /**
   * <pre>
   * The key of the PromoConfig draft to be updated.
   * </pre>
   *
   * <code>string key = 1;</code>
   */
  @Override
  public String getKey() {
    return key_;
  }
  /**
   * <pre>
   * The key of the PromoConfig draft to be updated.
   * </pre>
   *
   * <code>string key = 1;</code>
   */
  @Override
  public ByteString
      getKeyBytes() {
    return ByteString.copyFromUtf8(key_);
  }
  /**
   * <pre>
   * The key of the PromoConfig draft to be updated.
   * </pre>
   *
   * <code>string key = 1;</code>
   */
  private void setKey(
      String value) {
    if (value == null) {
        throw new NullPointerException();
    }
    
    key_ = value;
  }
  /**
   * <pre>
   * The key of the PromoConfig draft to be updated.
   * </pre>
   *
   * <code>string key = 1;</code>
   */
  private void clearKey() {
    
    key_ = getDefaultInstance().getKey();
  }
  /**
   * <pre>
   * The key of the PromoConfig draft to be updated.
   * </pre>
   *
   * <code>string key = 1;</code>
   */
  private void setKeyBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    key_ = value.toStringUtf8();

  }

  public static final int PROMO_CONFIG_FIELD_NUMBER = 2;
  @ProtoField(fieldNumber = 2, type = FieldType.MESSAGE, isRequired = false)
  private PromoConfig promoConfig_;
  /**
   * <pre>
   * The draft PromoConfig.
   * </pre>
   *
   * <code>PromoConfig promo_config = 2;</code>
   */
  @Override
  public boolean hasPromoConfig() {
    return promoConfig_ != null;
  }
  /**
   * <pre>
   * The draft PromoConfig.
   * </pre>
   *
   * <code>PromoConfig promo_config = 2;</code>
   */
  @Override
  public PromoConfig getPromoConfig() {
    return promoConfig_ == null ? PromoConfig.getDefaultInstance() : promoConfig_;
  }
  /**
   * <pre>
   * The draft PromoConfig.
   * </pre>
   *
   * <code>PromoConfig promo_config = 2;</code>
   */
  private void setPromoConfig(PromoConfig value) {
    if (value == null) {
      throw new NullPointerException();
    }
    promoConfig_ = value;

    }
  /**
   * <pre>
   * The draft PromoConfig.
   * </pre>
   *
   * <code>PromoConfig promo_config = 2;</code>
   */
  private void setPromoConfig(
      PromoConfig.Builder builderForValue) {
    promoConfig_ = builderForValue.build();

  }
  /**
   * <pre>
   * The draft PromoConfig.
   * </pre>
   *
   * <code>PromoConfig promo_config = 2;</code>
   */
  private void mergePromoConfig(PromoConfig value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (promoConfig_ != null &&
        promoConfig_ != PromoConfig.getDefaultInstance()) {
      promoConfig_ =
        PromoConfig.newBuilder(promoConfig_).mergeFrom(value).buildPartial();
    } else {
      promoConfig_ = value;
    }

  }
  /**
   * <pre>
   * The draft PromoConfig.
   * </pre>
   *
   * <code>PromoConfig promo_config = 2;</code>
   */
  private void clearPromoConfig() {  promoConfig_ = null;

  }

  public static UpdatePromoConfigDraftRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UpdatePromoConfigDraftRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UpdatePromoConfigDraftRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UpdatePromoConfigDraftRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UpdatePromoConfigDraftRequest parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UpdatePromoConfigDraftRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UpdatePromoConfigDraftRequest parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UpdatePromoConfigDraftRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UpdatePromoConfigDraftRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UpdatePromoConfigDraftRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UpdatePromoConfigDraftRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UpdatePromoConfigDraftRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(UpdatePromoConfigDraftRequest prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * The request message for the UpdatePromoConfigDraft API.
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          UpdatePromoConfigDraftRequest, Builder> implements
      UpdatePromoConfigDraftRequestOrBuilder {
    // Construct using UpdatePromoConfigDraftRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * The key of the PromoConfig draft to be updated.
     * </pre>
     *
     * <code>string key = 1;</code>
     */
    @Override
    public String getKey() {
      return instance.getKey();
    }
    /**
     * <pre>
     * The key of the PromoConfig draft to be updated.
     * </pre>
     *
     * <code>string key = 1;</code>
     */
    @Override
    public ByteString
        getKeyBytes() {
      return instance.getKeyBytes();
    }
    /**
     * <pre>
     * The key of the PromoConfig draft to be updated.
     * </pre>
     *
     * <code>string key = 1;</code>
     */
    public Builder setKey(
        String value) {
      copyOnWrite();
      instance.setKey(value);
      return this;
    }
    /**
     * <pre>
     * The key of the PromoConfig draft to be updated.
     * </pre>
     *
     * <code>string key = 1;</code>
     */
    public Builder clearKey() {
      copyOnWrite();
      instance.clearKey();
      return this;
    }
    /**
     * <pre>
     * The key of the PromoConfig draft to be updated.
     * </pre>
     *
     * <code>string key = 1;</code>
     */
    public Builder setKeyBytes(
        ByteString value) {
      copyOnWrite();
      instance.setKeyBytes(value);
      return this;
    }

    /**
     * <pre>
     * The draft PromoConfig.
     * </pre>
     *
     * <code>PromoConfig promo_config = 2;</code>
     */
    @Override
    public boolean hasPromoConfig() {
      return instance.hasPromoConfig();
    }
    /**
     * <pre>
     * The draft PromoConfig.
     * </pre>
     *
     * <code>PromoConfig promo_config = 2;</code>
     */
    @Override
    public PromoConfig getPromoConfig() {
      return instance.getPromoConfig();
    }
    /**
     * <pre>
     * The draft PromoConfig.
     * </pre>
     *
     * <code>PromoConfig promo_config = 2;</code>
     */
    public Builder setPromoConfig(PromoConfig value) {
      copyOnWrite();
      instance.setPromoConfig(value);
      return this;
      }
    /**
     * <pre>
     * The draft PromoConfig.
     * </pre>
     *
     * <code>PromoConfig promo_config = 2;</code>
     */
    public Builder setPromoConfig(
        PromoConfig.Builder builderForValue) {
      copyOnWrite();
      instance.setPromoConfig(builderForValue);
      return this;
    }
    /**
     * <pre>
     * The draft PromoConfig.
     * </pre>
     *
     * <code>PromoConfig promo_config = 2;</code>
     */
    public Builder mergePromoConfig(PromoConfig value) {
      copyOnWrite();
      instance.mergePromoConfig(value);
      return this;
    }
    /**
     * <pre>
     * The draft PromoConfig.
     * </pre>
     *
     * <code>PromoConfig promo_config = 2;</code>
     */
    public Builder clearPromoConfig() {  copyOnWrite();
      instance.clearPromoConfig();
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UpdatePromoConfigDraftRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "key_",
            "promoConfig_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<UpdatePromoConfigDraftRequest> parser = PARSER;
        if (parser == null) {
          synchronized (UpdatePromoConfigDraftRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<UpdatePromoConfigDraftRequest>(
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


  private static final UpdatePromoConfigDraftRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new UpdatePromoConfigDraftRequest();
    GeneratedMessageLite.registerDefaultInstance(
      UpdatePromoConfigDraftRequest.class, DEFAULT_INSTANCE);
  }

  public static UpdatePromoConfigDraftRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<UpdatePromoConfigDraftRequest> PARSER;

  public static Parser<UpdatePromoConfigDraftRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
