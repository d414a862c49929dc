package com.google.wireless.android.tv.channels.promo;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ProtoField;
import com.google.protobuf.ProtoMessage;
import com.google.protobuf.ProtoSyntax;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

@ProtoMessage(checkInitialized = {}, messageSetWireFormat = false, protoSyntax = ProtoSyntax.PROTO3)
public final class PromoConfig extends GeneratedMessageLite<PromoConfig, PromoConfig.Builder>
    implements PromoConfigOrBuilder {
  private PromoConfig() {
    description_ = "";
    homeChannel_ = emptyProtobufList();
  }
  public static final int DESCRIPTION_FIELD_NUMBER = 1;
  @ProtoField(fieldNumber = DESCRIPTION_FIELD_NUMBER, isEnforceUtf8 = true, type = FieldType.STRING, isRequired = false)
  private String description_;
  /**
   * Enforce the description to be valid UTF8 string (that is, description_ will always be valid).
   */
  @Override
  public String getDescription() {
    return description_;
  }
  /**
   * Enforce the description to be valid UTF8 string (that is, description_ will always be valid).
   */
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

  public static final int HOME_CHANNEL_FIELD_NUMBER = 2;
  @ProtoField(fieldNumber = HOME_CHANNEL_FIELD_NUMBER, type = FieldType.MESSAGE_LIST)
  private Internal.ProtobufList<Channel> homeChannel_;
  @Override
  public List<Channel> getHomeChannelList() {
    return homeChannel_;
  }
  public List<? extends ChannelOrBuilder>
      getHomeChannelOrBuilderList() {
    return homeChannel_;
  }
  @Override
  public int getHomeChannelCount() {
    return homeChannel_.size();
  }
  @Override
  public Channel getHomeChannel(int index) {
    return homeChannel_.get(index);
  }
  public ChannelOrBuilder getHomeChannelOrBuilder(
      int index) {
    return homeChannel_.get(index);
  }
  private void ensureHomeChannelIsMutable() {
    if (!homeChannel_.isModifiable()) {
      homeChannel_ =
          GeneratedMessageLite.mutableCopy(homeChannel_);
     }
  }
  private void setHomeChannel(
      int index, Channel value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureHomeChannelIsMutable();
    homeChannel_.set(index, value);
  }
  private void setHomeChannel(
      int index, Channel.Builder builderForValue) {
    ensureHomeChannelIsMutable();
    homeChannel_.set(index, builderForValue.build());
  }
  private void addHomeChannel(Channel value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureHomeChannelIsMutable();
    homeChannel_.add(value);
  }
  private void addHomeChannel(
      int index, Channel value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureHomeChannelIsMutable();
    homeChannel_.add(index, value);
  }
  private void addHomeChannel(
      Channel.Builder builderForValue) {
    ensureHomeChannelIsMutable();
    homeChannel_.add(builderForValue.build());
  }
  private void addHomeChannel(
      int index, Channel.Builder builderForValue) {
    ensureHomeChannelIsMutable();
    homeChannel_.add(index, builderForValue.build());
  }
  private void addAllHomeChannel(
      Iterable<? extends Channel> values) {
    ensureHomeChannelIsMutable();
    AbstractMessageLite.addAll(
        values, homeChannel_);
  }
  private void clearHomeChannel() {
    homeChannel_ = emptyProtobufList();
  }
  private void removeHomeChannel(int index) {
    ensureHomeChannelIsMutable();
    homeChannel_.remove(index);
  }

  public static final int APPS_VIEW_CHANNEL_FIELD_NUMBER = 3;
  @ProtoField(fieldNumber = APPS_VIEW_CHANNEL_FIELD_NUMBER, type = FieldType.MESSAGE, isRequired = false)
  private Channel appsViewChannel_;
  @Override
  public boolean hasAppsViewChannel() {
    return appsViewChannel_ != null;
  }
  @Override
  public Channel getAppsViewChannel() {
    return appsViewChannel_ == null ? Channel.getDefaultInstance() : appsViewChannel_;
  }
  private void setAppsViewChannel(
      Channel value) {
    if (value == null) {
      throw new NullPointerException();
    }
    appsViewChannel_ = value;

  }
  private void setAppsViewChannel(
      Channel.Builder builderForValue) {
    appsViewChannel_ = builderForValue.build();

  }
  private void mergeAppsViewChannel(Channel value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (appsViewChannel_ != null &&
        appsViewChannel_ != Channel.getDefaultInstance()) {
      appsViewChannel_ =
          Channel.newBuilder(appsViewChannel_).mergeFrom(value).buildPartial();
    } else {
      appsViewChannel_ = value;
    }

  }
  private void clearAppsViewChannel() {  appsViewChannel_ = null;

  }

  public static PromoConfig parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PromoConfig parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PromoConfig parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PromoConfig parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PromoConfig parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PromoConfig parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PromoConfig parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PromoConfig parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PromoConfig parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PromoConfig parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PromoConfig parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PromoConfig parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(PromoConfig prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        PromoConfig, Builder>
      implements
      PromoConfigOrBuilder {
    // Construct using PromoConfig.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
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

    @Override
    public List<Channel> getHomeChannelList() {
      return java.util.Collections.unmodifiableList(
          instance.getHomeChannelList());
    }
    @Override
    public int getHomeChannelCount() {
      return instance.getHomeChannelCount();
    }
    @Override
    public Channel getHomeChannel(int index) {
      return instance.getHomeChannel(index);
    }
    public Builder setHomeChannel(
        int index, Channel value) {
      copyOnWrite();
      instance.setHomeChannel(index, value);
      return this;
    }
    public Builder setHomeChannel(
        int index, Channel.Builder builderForValue) {
      copyOnWrite();
      instance.setHomeChannel(index, builderForValue);
      return this;
    }
    public Builder addHomeChannel(Channel value) {
      copyOnWrite();
      instance.addHomeChannel(value);
      return this;
    }
    public Builder addHomeChannel(
        int index, Channel value) {
      copyOnWrite();
      instance.addHomeChannel(index, value);
      return this;
    }
    public Builder addHomeChannel(
        Channel.Builder builderForValue) {
      copyOnWrite();
      instance.addHomeChannel(builderForValue);
      return this;
    }
    public Builder addHomeChannel(
        int index, Channel.Builder builderForValue) {
      copyOnWrite();
      instance.addHomeChannel(index, builderForValue);
      return this;
    }
    public Builder addAllHomeChannel(
        Iterable<? extends Channel> values) {
      copyOnWrite();
      instance.addAllHomeChannel(values);
      return this;
    }
    public Builder clearHomeChannel() {
      copyOnWrite();
      instance.clearHomeChannel();
      return this;
    }
    public Builder removeHomeChannel(int index) {
      copyOnWrite();
      instance.removeHomeChannel(index);
      return this;
    }

    @Override
    public boolean hasAppsViewChannel() {
      return instance.hasAppsViewChannel();
    }
    @Override
    public Channel getAppsViewChannel() {
      return instance.getAppsViewChannel();
    }
    public Builder setAppsViewChannel(Channel value) {
      copyOnWrite();
      instance.setAppsViewChannel(value);
      return this;
      }
    public Builder setAppsViewChannel(
        Channel.Builder builderForValue) {
      copyOnWrite();
      instance.setAppsViewChannel(builderForValue);
      return this;
    }
    public Builder mergeAppsViewChannel(Channel value) {
      copyOnWrite();
      instance.mergeAppsViewChannel(value);
      return this;
    }
    public Builder clearAppsViewChannel() {
      copyOnWrite();
      instance.clearAppsViewChannel();
      return this;
    }
  }
  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PromoConfig();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "description_",
            "homeChannel_",
            Channel.class,
            "appsViewChannel_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0208\u0002" +
              "\u001b\u0003\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<PromoConfig> parser = PARSER;
        if (parser == null) {
          synchronized (PromoConfig.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<PromoConfig>(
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


  private static final PromoConfig DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PromoConfig();

    GeneratedMessageLite.registerDefaultInstance(
        PromoConfig.class, DEFAULT_INSTANCE);
  }

  public static PromoConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<PromoConfig> PARSER;

  public static com.google.protobuf.Parser<PromoConfig> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
