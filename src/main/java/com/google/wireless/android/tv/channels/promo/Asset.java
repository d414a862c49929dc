package com.google.wireless.android.tv.channels.promo;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtoField;
import com.google.protobuf.ProtoMessage;
import com.google.protobuf.ProtoOneof;
import com.google.protobuf.ProtoOneofCase;
import com.google.protobuf.ProtoSyntax;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

@ProtoMessage(
    checkInitialized = {},
    messageSetWireFormat = false,
    protoSyntax = ProtoSyntax.PROTO3)
public final class Asset extends
    GeneratedMessageLite<Asset, Asset.Builder> implements
    AssetOrBuilder {
  private Asset() {
    assetId_ = "";
  }
  @ProtoOneofCase(oneofIndex = 0)
  private int typeCase_ = 0;
  @ProtoOneof(
      fieldNumbers = {1, 2},
      index = 0,
      storedTypes = {DirectAd.class, DoubleClickAd.class},
      types = {FieldType.MESSAGE, FieldType.MESSAGE})
  private Object type_;

  public enum TypeCase implements Internal.EnumLite {
    DIRECT_AD(1),
    DOUBLECLICK_AD(2),
    TYPE_NOT_SET(0);
    private final int value;

    private TypeCase(int value) {
      this.value = value;
    }

    /**
     * @return The number of this enum constant.
     */
    @Override
    public int getNumber() {
      return this.value;
    }

    /**
     * @param value The number of the enum constant to return.
     * @return The enum associated with the given number.
     */
    public static TypeCase forNumber(int value) {
      switch (value) {
        case 1: return DIRECT_AD;
        case 2: return DOUBLECLICK_AD;
        case 0: return TYPE_NOT_SET;
        default: return null;
      }
    }
  }

  @Override
  public TypeCase getTypeCase() {
    return TypeCase.forNumber(typeCase_);
  }

  private void clearType() {
    typeCase_ = 0;
    type_ = null;
  }

  public static final int DIRECT_AD_FIELD_NUMBER = 1;
  /**
   * @return Whether the directAd field is set.
   */
  @Override
  public boolean hasDirectAd() {
    return typeCase_ == 1;
  }
  /**
   * @return The directAd.
   */
  @Override
  public DirectAd getDirectAd() {
    if (typeCase_ == 1) {
       return (DirectAd) type_;
    }
    return DirectAd.getDefaultInstance();
  }
  private void setDirectAd(DirectAd value) {
    if (value == null) {
      throw new NullPointerException();
    }
    type_ = value;
    typeCase_ = 1;
  }
  private void setDirectAd(
      DirectAd.Builder builderForValue) {
    type_ = builderForValue.build();
    typeCase_ = 1;
  }
  private void mergeDirectAd(DirectAd value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (typeCase_ == 1
        && type_ != DirectAd.getDefaultInstance()) {
      type_ = DirectAd.newBuilder((DirectAd) type_)
            .mergeFrom(value).buildPartial();
    } else {
      type_ = value;
    }
    typeCase_ = 1;
  }
  private void clearDirectAd() {
    if (typeCase_ == 1) {
      typeCase_ = 0;
      type_ = null;
    }
  }

  public static final int DOUBLECLICK_AD_FIELD_NUMBER = 2;
  /**
   * @return Whether the doubleclickAd field is set.
   */
  @Override
  public boolean hasDoubleclickAd() {
    return typeCase_ == 2;
  }
  /**
   * @return The doubleclickAd.
   */
  @Override
  public DoubleClickAd getDoubleclickAd() {
    if (typeCase_ == 2) {
       return (DoubleClickAd) type_;
    }
    return DoubleClickAd.getDefaultInstance();
  }
  private void setDoubleclickAd(DoubleClickAd value) {
    if (value == null) {
      throw new NullPointerException();
    }
    type_ = value;
    typeCase_ = 2;
  }
  private void setDoubleclickAd(
      DoubleClickAd.Builder builderForValue) {
    type_ = builderForValue.build();
    typeCase_ = 2;
  }
  private void mergeDoubleclickAd(DoubleClickAd value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (typeCase_ == 2
        && type_ != DoubleClickAd.getDefaultInstance()) {
      type_ = DoubleClickAd.newBuilder((DoubleClickAd) type_)
            .mergeFrom(value).buildPartial();
    } else {
      type_ = value;
    }
    typeCase_ = 2;
  }
  private void clearDoubleclickAd() {
    if (typeCase_ == 2) {
      typeCase_ = 0;
      type_ = null;
    }
  }

  public static final int EXPIRATION_FIELD_NUMBER = 3;
  @ProtoField(fieldNumber = 3, isRequired = false, type = FieldType.INT64)
  private long expiration_;
  /**
   * @return The expiration.
   */
  @Override
  public long getExpiration() {
    return expiration_;
  }
  private void setExpiration(long value) {

    expiration_ = value;
  }
  private void clearExpiration() {

    expiration_ = 0L;
  }

  public static final int TRACKING_ID_FIELD_NUMBER = 4;
  @ProtoField(fieldNumber = 4, isRequired = false, type = FieldType.INT64)
  private long trackingId_;
  /**
   * @return The trackingId.
   */
  @Override
  @Deprecated
  public long getTrackingId() {
    return trackingId_;
  }
  private void setTrackingId(long value) {

    trackingId_ = value;
  }
  private void clearTrackingId() {

    trackingId_ = 0L;
  }

  public static final int ASSET_ID_FIELD_NUMBER = 7;
  @ProtoField(fieldNumber = 7, isEnforceUtf8 = true, isRequired = false, type = FieldType.STRING)
  private String assetId_;
  /**
   * @return The assetId.
   */
  @Override
  public String getAssetId() {
    return assetId_;
  }
  /**
   * @return The bytes for assetId.
   */
  @Override
  public ByteString
      getAssetIdBytes() {
    return ByteString.copyFromUtf8(assetId_);
  }
  /**
   * @param value The assetId to set.
   */
  private void setAssetId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    assetId_ = value;
  }
  private void clearAssetId() {

    assetId_ = getDefaultInstance().getAssetId();
  }
  /**
   * @param value The bytes for assetId to set.
   */
  private void setAssetIdBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    assetId_ = value.toStringUtf8();
  }

  public static final int WIDTH_FIELD_NUMBER = 5;
  @ProtoField(fieldNumber = 5, isRequired = false, type = FieldType.UINT32)
  private int width_;
  /**
   * @return The width.
   */
  @Override
  public int getWidth() {
    return width_;
  }
  private void setWidth(int value) {

    width_ = value;
  }
  private void clearWidth() {

    width_ = 0;
  }

  public static final int HEIGHT_FIELD_NUMBER = 6;
  @ProtoField(fieldNumber = 6, isRequired = false, type = FieldType.UINT32)
  private int height_;
  /**
   * @return The height.
   */
  @Override
  public int getHeight() {
    return height_;
  }
  private void setHeight(int value) {

    height_ = value;
  }
  private void clearHeight() {

    height_ = 0;
  }

  public static Asset parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Asset parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Asset parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Asset parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Asset parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Asset parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Asset parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Asset parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Asset parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Asset parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Asset parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Asset parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Asset prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<Asset, Builder> implements
      AssetOrBuilder {
    // Construct using com.google.wireless.android.tv.channels.promo.Asset.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public TypeCase getTypeCase() {
      return instance.getTypeCase();
    }

    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }


    /**
     * @return Whether the directAd field is set.
     */
    @Override
    public boolean hasDirectAd() {
      return instance.hasDirectAd();
    }
    /**
     * @return The directAd.
     */
    @Override
    public DirectAd getDirectAd() {
      return instance.getDirectAd();
    }
    public Builder setDirectAd(DirectAd value) {
      copyOnWrite();
      instance.setDirectAd(value);
      return this;
    }
    public Builder setDirectAd(
        DirectAd.Builder builderForValue) {
      copyOnWrite();
      instance.setDirectAd(builderForValue);
      return this;
    }
    public Builder mergeDirectAd(DirectAd value) {
      copyOnWrite();
      instance.mergeDirectAd(value);
      return this;
    }
    public Builder clearDirectAd() {
      copyOnWrite();
      instance.clearDirectAd();
      return this;
    }

    /**
     * @return Whether the doubleclickAd field is set.
     */
    @Override
    public boolean hasDoubleclickAd() {
      return instance.hasDoubleclickAd();
    }
    /**
     * @return The doubleclickAd.
     */
    @Override
    public DoubleClickAd getDoubleclickAd() {
      return instance.getDoubleclickAd();
    }
    public Builder setDoubleclickAd(DoubleClickAd value) {
      copyOnWrite();
      instance.setDoubleclickAd(value);
      return this;
    }
    public Builder setDoubleclickAd(
        DoubleClickAd.Builder builderForValue) {
      copyOnWrite();
      instance.setDoubleclickAd(builderForValue);
      return this;
    }
    public Builder mergeDoubleclickAd(DoubleClickAd value) {
      copyOnWrite();
      instance.mergeDoubleclickAd(value);
      return this;
    }
    public Builder clearDoubleclickAd() {
      copyOnWrite();
      instance.clearDoubleclickAd();
      return this;
    }

    /**
     * @return The expiration.
     */
    @Override
    public long getExpiration() {
      return instance.getExpiration();
    }
    public Builder setExpiration(long value) {
      copyOnWrite();
      instance.setExpiration(value);
      return this;
    }
    public Builder clearExpiration() {
      copyOnWrite();
      instance.clearExpiration();
      return this;
    }

    /**
     * @return The trackingId.
     */
    @Override
    @Deprecated
    public long getTrackingId() {
      return instance.getTrackingId();
    }
    @Deprecated
    public Builder setTrackingId(long value) {
      copyOnWrite();
      instance.setTrackingId(value);
      return this;
    }
    @Deprecated
    public Builder clearTrackingId() {
      copyOnWrite();
      instance.clearTrackingId();
      return this;
    }

    /**
     * @return The assetId.
     */
    @Override
    public String getAssetId() {
      return instance.getAssetId();
    }
    /**
     * @return The bytes for assetId.
     */
    @Override
    public ByteString
        getAssetIdBytes() {
      return instance.getAssetIdBytes();
    }
    /**
     * @param value The assetId to set.
     */
    public Builder setAssetId(
        String value) {
      copyOnWrite();
      instance.setAssetId(value);
      return this;
    }
    public Builder clearAssetId() {
      copyOnWrite();
      instance.clearAssetId();
      return this;
    }
    /**
     * @param value The bytes for assetId to set.
     */
    public Builder setAssetIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setAssetIdBytes(value);
      return this;
    }

    /**
     * @return The width.
     */
    @Override
    public int getWidth() {
      return instance.getWidth();
    }
    public Builder setWidth(int value) {
      copyOnWrite();
      instance.setWidth(value);
      return this;
    }
    public Builder clearWidth() {
      copyOnWrite();
      instance.clearWidth();
      return this;
    }

    /**
     * @return The height.
     */
    @Override
    public int getHeight() {
      return instance.getHeight();
    }
    public Builder setHeight(int value) {
      copyOnWrite();
      instance.setHeight(value);
      return this;
    }
    public Builder clearHeight() {
      copyOnWrite();
      instance.clearHeight();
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
        return new Asset();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "type_",
            "typeCase_",
            DirectAd.class,
            DoubleClickAd.class,
            "expiration_",
            "trackingId_",
            "width_",
            "height_",
            "assetId_",
          };
          // Encoded field layout read by the lite runtime's schema.
          String info =
              "\u0000\u0007\u0001\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001<\u0000\u0002<" +
              "\u0000\u0003\u0002\u0004\u0002\u0005\u000b\u0006\u000b\u0007\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Asset> parser = PARSER;
        if (parser == null) {
          synchronized (Asset.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Asset>(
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


  private static final Asset DEFAULT_INSTANCE;
  static {
    Asset defaultInstance = new Asset();

    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Asset.class, defaultInstance);
  }

  public static Asset getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Asset> PARSER;

  public static Parser<Asset> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
