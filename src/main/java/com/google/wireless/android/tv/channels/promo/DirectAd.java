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
public final class DirectAd extends
    GeneratedMessageLite<
        DirectAd, DirectAd.Builder> implements
    DirectAdOrBuilder {
  private DirectAd() {
    imageUri_ = "";
    dataUri_ = "";
    targetPackage_ = "";
    videoUri_ = "";
  }
  public static final int IMAGE_URI_FIELD_NUMBER = 1;
  @ProtoField(fieldNumber = 1, isEnforceUtf8 = true, isRequired = false, type = FieldType.STRING)
  private String imageUri_;
  /**
   * <code>string image_uri = 1;</code>
   */
  @Override
  public String getImageUri() {
    return imageUri_;
  }
  /**
   * <code>string image_uri = 1;</code>
   */
  @Override
  public ByteString
      getImageUriBytes() {
    return ByteString.copyFromUtf8(imageUri_);
  }
  /**
   * <code>string image_uri = 1;</code>
   */
  private void setImageUri(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    imageUri_ = value;
  }
  /**
   * <code>string image_uri = 1;</code>
   */
  private void clearImageUri() {
    
    imageUri_ = getDefaultInstance().getImageUri();
  }
  /**
   * <code>string image_uri = 1;</code>
   */
  private void setImageUriBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      imageUri_ = value.toStringUtf8();
    
  }

  public static final int DATA_URI_FIELD_NUMBER = 2;
  @ProtoField(fieldNumber = 2, isEnforceUtf8 = true, isRequired = false, type = FieldType.STRING)
  private String dataUri_;
  /**
   * <code>string data_uri = 2;</code>
   */
  @Override
  public String getDataUri() {
    return dataUri_;
  }
  /**
   * <code>string data_uri = 2;</code>
   */
  @Override
  public ByteString
      getDataUriBytes() {
    return ByteString.copyFromUtf8(dataUri_);
  }
  /**
   * <code>string data_uri = 2;</code>
   */
  private void setDataUri(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    dataUri_ = value;
  }
  /**
   * <code>string data_uri = 2;</code>
   */
  private void clearDataUri() {
    
    dataUri_ = getDefaultInstance().getDataUri();
  }
  /**
   * <code>string data_uri = 2;</code>
   */
  private void setDataUriBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      dataUri_ = value.toStringUtf8();
    
  }

  public static final int TARGET_PACKAGE_FIELD_NUMBER = 3;
  @ProtoField(fieldNumber = 3, isEnforceUtf8 = true, isRequired = false, type = FieldType.STRING)
  private String targetPackage_;
  /**
   * <code>string target_package = 3;</code>
   */
  @Override
  public String getTargetPackage() {
    return targetPackage_;
  }
  /**
   * <code>string target_package = 3;</code>
   */
  @Override
  public ByteString
      getTargetPackageBytes() {
    return ByteString.copyFromUtf8(targetPackage_);
  }
  /**
   * <code>string target_package = 3;</code>
   */
  private void setTargetPackage(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    targetPackage_ = value;
  }
  /**
   * <code>string target_package = 3;</code>
   */
  private void clearTargetPackage() {
    
    targetPackage_ = getDefaultInstance().getTargetPackage();
  }
  /**
   * <code>string target_package = 3;</code>
   */
  private void setTargetPackageBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      targetPackage_ = value.toStringUtf8();
    
  }

  public static final int VIDEO_URI_FIELD_NUMBER = 4;
  @ProtoField(fieldNumber = 4, isEnforceUtf8 = true, isRequired = false, type = FieldType.STRING)
  private String videoUri_;
  /**
   * <code>string video_uri = 4;</code>
   */
  @Override
  public String getVideoUri() {
    return videoUri_;
  }
  /**
   * <code>string video_uri = 4;</code>
   */
  @Override
  public ByteString
      getVideoUriBytes() {
    return ByteString.copyFromUtf8(videoUri_);
  }
  /**
   * <code>string video_uri = 4;</code>
   */
  private void setVideoUri(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    videoUri_ = value;
  }
  /**
   * <code>string video_uri = 4;</code>
   */
  private void clearVideoUri() {
    
    videoUri_ = getDefaultInstance().getVideoUri();
  }
  /**
   * <code>string video_uri = 4;</code>
   */
  private void setVideoUriBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      videoUri_ = value.toStringUtf8();
    
  }

  public static DirectAd parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DirectAd parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DirectAd parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DirectAd parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DirectAd parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DirectAd parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DirectAd parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DirectAd parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DirectAd parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DirectAd parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DirectAd parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DirectAd parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DirectAd prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        DirectAd, Builder> implements
      DirectAdOrBuilder {
    // Construct using com.google.wireless.android.tv.channels.promo.DirectAd.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string image_uri = 1;</code>
     */
    @Override
    public String getImageUri() {
      return instance.getImageUri();
    }
    /**
     * <code>string image_uri = 1;</code>
     */
    @Override
    public ByteString
        getImageUriBytes() {
      return instance.getImageUriBytes();
    }
    /**
     * <code>string image_uri = 1;</code>
     */
    public Builder setImageUri(
        String value) {
      copyOnWrite();
      instance.setImageUri(value);
      return this;
    }
    /**
     * <code>string image_uri = 1;</code>
     */
    public Builder clearImageUri() {
      copyOnWrite();
      instance.clearImageUri();
      return this;
    }
    /**
     * <code>string image_uri = 1;</code>
     */
    public Builder setImageUriBytes(
        ByteString value) {
      copyOnWrite();
      instance.setImageUriBytes(value);
      return this;
    }

    /**
     * <code>string data_uri = 2;</code>
     */
    @Override
    public String getDataUri() {
      return instance.getDataUri();
    }
    /**
     * <code>string data_uri = 2;</code>
     */
    @Override
    public ByteString
        getDataUriBytes() {
      return instance.getDataUriBytes();
    }
    /**
     * <code>string data_uri = 2;</code>
     */
    public Builder setDataUri(
        String value) {
      copyOnWrite();
      instance.setDataUri(value);
      return this;
    }
    /**
     * <code>string data_uri = 2;</code>
     */
    public Builder clearDataUri() {
      copyOnWrite();
      instance.clearDataUri();
      return this;
    }
    /**
     * <code>string data_uri = 2;</code>
     */
    public Builder setDataUriBytes(
        ByteString value) {
      copyOnWrite();
      instance.setDataUriBytes(value);
      return this;
    }

    /**
     * <code>string target_package = 3;</code>
     */
    @Override
    public String getTargetPackage() {
      return instance.getTargetPackage();
    }
    /**
     * <code>string target_package = 3;</code>
     */
    @Override
    public ByteString
        getTargetPackageBytes() {
      return instance.getTargetPackageBytes();
    }
    /**
     * <code>string target_package = 3;</code>
     */
    public Builder setTargetPackage(
        String value) {
      copyOnWrite();
      instance.setTargetPackage(value);
      return this;
    }
    /**
     * <code>string target_package = 3;</code>
     */
    public Builder clearTargetPackage() {
      copyOnWrite();
      instance.clearTargetPackage();
      return this;
    }
    /**
     * <code>string target_package = 3;</code>
     */
    public Builder setTargetPackageBytes(
        ByteString value) {
      copyOnWrite();
      instance.setTargetPackageBytes(value);
      return this;
    }

    /**
     * <code>string video_uri = 4;</code>
     */
    @Override
    public String getVideoUri() {
      return instance.getVideoUri();
    }
    /**
     * <code>string video_uri = 4;</code>
     */
    @Override
    public ByteString
        getVideoUriBytes() {
      return instance.getVideoUriBytes();
    }
    /**
     * <code>string video_uri = 4;</code>
     */
    public Builder setVideoUri(
        String value) {
      copyOnWrite();
      instance.setVideoUri(value);
      return this;
    }
    /**
     * <code>string video_uri = 4;</code>
     */
    public Builder clearVideoUri() {
      copyOnWrite();
      instance.clearVideoUri();
      return this;
    }
    /**
     * <code>string video_uri = 4;</code>
     */
    public Builder setVideoUriBytes(
        ByteString value) {
      copyOnWrite();
      instance.setVideoUriBytes(value);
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
        return new DirectAd();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "imageUri_",
            "dataUri_",
            "targetPackage_",
            "videoUri_",
          };
          // Encoded schema: four UTF-8 checked string fields, numbers 1 to 4
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208\u0004\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<DirectAd> parser = PARSER;
        if (parser == null) {
          synchronized (DirectAd.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<DirectAd>(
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


  private static final DirectAd DEFAULT_INSTANCE;
  static {
    DirectAd defaultInstance = new DirectAd();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      DirectAd.class, defaultInstance);
  }

  public static DirectAd getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<DirectAd> PARSER;

  public static Parser<DirectAd> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
