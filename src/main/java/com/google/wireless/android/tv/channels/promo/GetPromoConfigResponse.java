package com.google.wireless.android.tv.channels.promo;

import com.google.protobuf.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtoField;
import com.google.protobuf.ProtoMessage;
import com.google.protobuf.ProtoSyntax;

import java.util.List;

@ProtoMessage(checkInitialized = {}, messageSetWireFormat = false, protoSyntax = ProtoSyntax.PROTO3)
public final class GetPromoConfigResponse
    extends GeneratedMessageLite<GetPromoConfigResponse, GetPromoConfigResponse.Builder>
    implements GetPromoConfigResponseOrBuilder {

  private GetPromoConfigResponse() {
  }

  public static final int HOME_CHANNEL_FIELD_NUMBER = 1;
  @ProtoField(fieldNumber = 1, type = FieldType.MESSAGE_LIST)
  private Internal.ProtobufList<Channel> homeChannel_ = emptyProtobufList();
  /**
   * <pre>
   * List of {@link Channel} to be shown in the Home view.
   * Order of the channels are preserved.
   * </pre>
   *
   * <code>repeated .wireless.android.tv.channels.promo.Channel home_channel = 1;</code>
   */
  @java.lang.Override
  public List<Channel> getHomeChannelList() {
    return homeChannel_;
  }
  /**
   * <pre>
   * List of {@link Channel} to be shown in the Home view.
   * Order of the channels are preserved.
   * </pre>
   *
   * <code>repeated .wireless.android.tv.channels.promo.Channel home_channel = 1;</code>
   */
  public List<? extends ChannelOrBuilder>
      getHomeChannelOrBuilderList() {
    return homeChannel_;
  }
  /**
   * <pre>
   * List of {@link Channel} to be shown in the Home view.
   * Order of the channels are preserved.
   * </pre>
   *
   * <code>repeated .wireless.android.tv.channels.promo.Channel home_channel = 1;</code>
   */
  @java.lang.Override
  public int getHomeChannelCount() {
    return homeChannel_.size();
  }
  /**
   * <pre>
   * List of {@link Channel} to be shown in the Home view.
   * Order of the channels are preserved.
   * </pre>
   *
   * <code>repeated .wireless.android.tv.channels.promo.Channel home_channel = 1;</code>
   */
  @java.lang.Override
  public Channel getHomeChannel(int index) {
    return homeChannel_.get(index);
  }
  /**
   * <pre>
   * List of {@link Channel} to be shown in the Home view.
   * Order of the channels are preserved.
   * </pre>
   *
   * <code>repeated .wireless.android.tv.channels.promo.Channel home_channel = 1;</code>
   */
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
  /**
   * <pre>
   * List of {@link Channel} to be shown in the Home view.
   * Order of the channels are preserved.
   * </pre>
   *
   * <code>repeated .wireless.android.tv.channels.promo.Channel home_channel = 1;</code>
   */
  private void setHomeChannel(
      int index, Channel value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureHomeChannelIsMutable();
    homeChannel_.set(index, value);
  }
  /**
   * <pre>
   * List of {@link Channel} to be shown in the Home view.
   * Order of the channels are preserved.
   * </pre>
   *
   * <code>repeated .wireless.android.tv.channels.promo.Channel home_channel = 1;</code>
   */
  private void setHomeChannel(
      int index, Channel.Builder builderForValue) {
    ensureHomeChannelIsMutable();
    homeChannel_.set(index, builderForValue.build());
  }
  /**
   * <pre>
   * List of {@link Channel} to be shown in the Home view.
   * Order of the channels are preserved.
   * </pre>
   *
   * <code>repeated .wireless.android.tv.channels.promo.Channel home_channel = 1;</code>
   */
  private void addHomeChannel(Channel value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureHomeChannelIsMutable();
    homeChannel_.add(value);
  }
  /**
   * <pre>
   * List of {@link Channel} to be shown in the Home view.
   * Order of the channels are preserved.
   * </pre>
   *
   * <code>repeated .wireless.android.tv.channels.promo.Channel home_channel = 1;</code>
   */
  private void addHomeChannel(
      int index, Channel value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureHomeChannelIsMutable();
    homeChannel_.add(index, value);
  }
  /**
   * <pre>
   * List of {@link Channel} to be shown in the Home view.
   * Order of the channels are preserved.
   * </pre>
   *
   * <code>repeated .wireless.android.tv.channels.promo.Channel home_channel = 1;</code>
   */
  private void addHomeChannel(
      Channel.Builder builderForValue) {
    ensureHomeChannelIsMutable();
    homeChannel_.add(builderForValue.build());
  }
  /**
   * <pre>
   * List of {@link Channel} to be shown in the Home view.
   * Order of the channels are preserved.
   * </pre>
   *
   * <code>repeated .wireless.android.tv.channels.promo.Channel home_channel = 1;</code>
   */
  private void addHomeChannel(
      int index, Channel.Builder builderForValue) {
    ensureHomeChannelIsMutable();
    homeChannel_.add(index, builderForValue.build());
  }
  /**
   * <pre>
   * List of {@link Channel} to be shown in the Home view.
   * Order of the channels are preserved.
   * </pre>
   *
   * <code>repeated .wireless.android.tv.channels.promo.Channel home_channel = 1;</code>
   */
  private void addAllHomeChannel(
      Iterable<? extends Channel> values) {
    ensureHomeChannelIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, homeChannel_);
  }
  /**
   * <pre>
   * List of {@link Channel} to be shown in the Home view.
   * Order of the channels are preserved.
   * </pre>
   *
   * <code>repeated .wireless.android.tv.channels.promo.Channel home_channel = 1;</code>
   */
  private void clearHomeChannel() {
    homeChannel_ = emptyProtobufList();
  }
  /**
   * <pre>
   * List of {@link Channel} to be shown in the Home view.
   * Order of the channels are preserved.
   * </pre>
   *
   * <code>repeated .wireless.android.tv.channels.promo.Channel home_channel = 1;</code>
   */
  private void removeHomeChannel(int index) {
    ensureHomeChannelIsMutable();
    homeChannel_.remove(index);
  }

  public static final int APPS_VIEW_CHANNEL_FIELD_NUMBER = 2;
  @ProtoField(fieldNumber = 2, isRequired = false, type = FieldType.MESSAGE)
  private Channel appsViewChannel_;
  /**
   * <pre>
   * If set, the channel shown in the Apps view.
   * </pre>
   *
   * <code>.wireless.android.tv.channels.promo.Channel apps_view_channel = 2;</code>
   * @return whether the appsViewChannel field is set.
   */
  @java.lang.Override
  public boolean hasAppsViewChannel() {
    return appsViewChannel_ != null;
  }
  /**
   * <pre>
   * If set, the channel shown in the Apps view.
   * </pre>
   *
   * <code>.wireless.android.tv.channels.promo.Channel apps_view_channel = 2;</code>
   */
  @java.lang.Override
  public Channel getAppsViewChannel() {
    return appsViewChannel_ == null ? Channel.getDefaultInstance() : appsViewChannel_;
  }
  /**
   * <pre>
   * If set, the channel shown in the Apps view.
   * </pre>
   *
   * <code>.wireless.android.tv.channels.promo.Channel apps_view_channel = 2;</code>
   */
  private void setAppsViewChannel(Channel value) {
    if (value == null) {
      throw new NullPointerException();
    }
    appsViewChannel_ = value;
  }
  /**
   * <pre>
   * If set, the channel shown in the Apps view.
   * </pre>
   *
   * <code>.wireless.android.tv.channels.promo.Channel apps_view_channel = 2;</code>
   */
  private void setAppsViewChannel(
      Channel.Builder builderForValue) {
    appsViewChannel_ = builderForValue.build();
  }
  /**
   * <pre>
   * If set, the channel shown in the Apps view.
   * </pre>
   *
   * <code>.wireless.android.tv.channels.promo.Channel apps_view_channel = 2;</code>
   */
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
  /**
   * <pre>
   * If set, the channel shown in the Apps view.
   * </pre>
   *
   * <code>.wireless.android.tv.channels.promo.Channel apps_view_channel = 2;</code>
   */
  private void clearAppsViewChannel() {
    appsViewChannel_ = null;
  }

  public static GetPromoConfigResponse parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetPromoConfigResponse parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetPromoConfigResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetPromoConfigResponse parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetPromoConfigResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetPromoConfigResponse parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetPromoConfigResponse parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetPromoConfigResponse parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetPromoConfigResponse parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetPromoConfigResponse parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetPromoConfigResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetPromoConfigResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GetPromoConfigResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetPromoConfigResponse, Builder> implements
      GetPromoConfigResponseOrBuilder {
    // Construct using GetPromoConfigResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * List of {@link Channel} to be shown in the Home view.
     * Order of the channels are preserved.
     * </pre>
     *
     * <code>repeated .wireless.android.tv.channels.promo.Channel home_channel = 1;</code>
     */
    @java.lang.Override
    public List<Channel> getHomeChannelList() {
      return java.util.Collections.unmodifiableList(
          instance.getHomeChannelList());
    }
    /**
     * <pre>
     * List of {@link Channel} to be shown in the Home view.
     * Order of the channels are preserved.
     * </pre>
     *
     * <code>repeated .wireless.android.tv.channels.promo.Channel home_channel = 1;</code>
     */
    @java.lang.Override
    public int getHomeChannelCount() {
      return instance.getHomeChannelCount();
    }/**
     * <pre>
     * List of {@link Channel} to be shown in the Home view.
     * Order of the channels are preserved.
     * </pre>
     *
     * <code>repeated .wireless.android.tv.channels.promo.Channel home_channel = 1;</code>
     */
    @java.lang.Override
    public Channel getHomeChannel(int index) {
      return instance.getHomeChannel(index);
    }
    /**
     * <pre>
     * List of {@link Channel} to be shown in the Home view.
     * Order of the channels are preserved.
     * </pre>
     *
     * <code>repeated .wireless.android.tv.channels.promo.Channel home_channel = 1;</code>
     */
    public Builder setHomeChannel(
        int index, Channel value) {
      copyOnWrite();
      instance.setHomeChannel(index, value);
      return this;
    }
    /**
     * <pre>
     * List of {@link Channel} to be shown in the Home view.
     * Order of the channels are preserved.
     * </pre>
     *
     * <code>repeated .wireless.android.tv.channels.promo.Channel home_channel = 1;</code>
     */
    public Builder setHomeChannel(
        int index, Channel.Builder builderForValue) {
      copyOnWrite();
      instance.setHomeChannel(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * List of {@link Channel} to be shown in the Home view.
     * Order of the channels are preserved.
     * </pre>
     *
     * <code>repeated .wireless.android.tv.channels.promo.Channel home_channel = 1;</code>
     */
    public Builder addHomeChannel(Channel value) {
      copyOnWrite();
      instance.addHomeChannel(value);
      return this;
    }
    /**
     * <pre>
     * List of {@link Channel} to be shown in the Home view.
     * Order of the channels are preserved.
     * </pre>
     *
     * <code>repeated .wireless.android.tv.channels.promo.Channel home_channel = 1;</code>
     */
    public Builder addHomeChannel(
        int index, Channel value) {
      copyOnWrite();
      instance.addHomeChannel(index, value);
      return this;
    }
    /**
     * <pre>
     * List of {@link Channel} to be shown in the Home view.
     * Order of the channels are preserved.
     * </pre>
     *
     * <code>repeated .wireless.android.tv.channels.promo.Channel home_channel = 1;</code>
     */
    public Builder addHomeChannel(
        Channel.Builder builderForValue) {
      copyOnWrite();
      instance.addHomeChannel(builderForValue);
      return this;
    }
    /**
     * <pre>
     * List of {@link Channel} to be shown in the Home view.
     * Order of the channels are preserved.
     * </pre>
     *
     * <code>repeated .wireless.android.tv.channels.promo.Channel home_channel = 1;</code>
     */
    public Builder addHomeChannel(
        int index, Channel.Builder builderForValue) {
      copyOnWrite();
      instance.addHomeChannel(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * List of {@link Channel} to be shown in the Home view.
     * Order of the channels are preserved.
     * </pre>
     *
     * <code>repeated .wireless.android.tv.channels.promo.Channel home_channel = 1;</code>
     */
    public Builder addAllHomeChannel(
        Iterable<? extends Channel> values) {
      copyOnWrite();
      instance.addAllHomeChannel(values);
      return this;
    }
    /**
     * <pre>
     * List of {@link Channel} to be shown in the Home view.
     * Order of the channels are preserved.
     * </pre>
     *
     * <code>repeated .wireless.android.tv.channels.promo.Channel home_channel = 1;</code>
     */
    public Builder clearHomeChannel() {
      copyOnWrite();
      instance.clearHomeChannel();
      return this;
    }
    /**
     * <pre>
     * List of {@link Channel} to be shown in the Home view.
     * Order of the channels are preserved.
     * </pre>
     *
     * <code>repeated .wireless.android.tv.channels.promo.Channel home_channel = 1;</code>
     */
    public Builder removeHomeChannel(int index) {
      copyOnWrite();
      instance.removeHomeChannel(index);
      return this;
    }

    /**
     * <pre>
     * If set, the channel shown in the Apps view.
     * </pre>
     *
     * <code>.wireless.android.tv.channels.promo.Channel apps_view_channel = 2;</code>
     * @return whether the appsViewChannel field is set.
     */
    @java.lang.Override
    public boolean hasAppsViewChannel() {
      return instance.hasAppsViewChannel();
    }
    /**
     * <pre>
     * If set, the channel shown in the Apps view.
     * </pre>
     *
     * <code>.wireless.android.tv.channels.promo.Channel apps_view_channel = 2;</code>
     */
    @java.lang.Override
    public Channel getAppsViewChannel() {
      return instance.getAppsViewChannel();
    }
    /**
     * <pre>
     * If set, the channel shown in the Apps view.
     * </pre>
     *
     * <code>.wireless.android.tv.channels.promo.Channel apps_view_channel = 2;</code>
     */
    public Builder setAppsViewChannel(Channel value) {
      copyOnWrite();
      instance.setAppsViewChannel(value);
      return this;
      }
    /**
     * <pre>
     * If set, the channel shown in the Apps view.
     * </pre>
     *
     * <code>.wireless.android.tv.channels.promo.Channel apps_view_channel = 2;</code>
     */
    public Builder setAppsViewChannel(
        Channel.Builder builderForValue) {
      copyOnWrite();
      instance.setAppsViewChannel(builderForValue);
      return this;
    }
    /**
     * <pre>
     * If set, the channel shown in the Apps view.
     * </pre>
     *
     * <code>.wireless.android.tv.channels.promo.Channel apps_view_channel = 2;</code>
     */
    public Builder mergeAppsViewChannel(Channel value) {
      copyOnWrite();
      instance.mergeAppsViewChannel(value);
      return this;
    }
    /**
     * <pre>
     * If set, the channel shown in the Apps view.
     * </pre>
     *
     * <code>.wireless.android.tv.channels.promo.Channel apps_view_channel = 2;</code>
     */
    public Builder clearAppsViewChannel() {
      copyOnWrite();
      instance.clearAppsViewChannel();
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetPromoConfigResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "homeChannel_",
            Channel.class,
            "appsViewChannel_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GetPromoConfigResponse> parser = PARSER;
        if (parser == null) {
          synchronized (GetPromoConfigResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetPromoConfigResponse>(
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

  private static final GetPromoConfigResponse DEFAULT_INSTANCE = new GetPromoConfigResponse();
  static {
    GeneratedMessageLite.registerDefaultInstance(
      GetPromoConfigResponse.class, DEFAULT_INSTANCE);
  }

  public static GetPromoConfigResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetPromoConfigResponse> PARSER;

  public static Parser<GetPromoConfigResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
