package com.google.wireless.android.tv.channels.promo;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtoField;
import com.google.protobuf.ProtoMessage;
import com.google.protobuf.ProtoSyntax;
import com.google.wireless.android.tv.channels.common.RequestContext;

import java.util.Collections;
import java.util.List;

/**
 * The request message for the GetPromoConfig API.
 */
@ProtoMessage(checkInitialized = {}, messageSetWireFormat = false, protoSyntax = ProtoSyntax.PROTO3)
public final class GetPromoConfigRequest extends GeneratedMessageLite<GetPromoConfigRequest, GetPromoConfigRequest.Builder>
    implements GetPromoConfigRequestOrBuilder {
  private GetPromoConfigRequest() {
  }

  /**
   * Shared by {@link SyncInfo} and its Builder.
   */
  public interface SyncInfoOrBuilder extends MessageLiteOrBuilder {
    /**
     * <code>bool immediate = 1;</code>
     */
    boolean getImmediate();

    /**
     * <code>int32 reason = 2;</code>
     */
    int getReason();

    /**
     * <code>int64 elapsed_realtime_millis = 3;</code>
     */
    long getElapsedRealtimeMillis();
  }

  /**
   * What started the sync: whether it was asked for at once, why (a sync reason number), and
   * the device's elapsed realtime when it started.
   */
  @ProtoMessage(checkInitialized = {}, messageSetWireFormat = false, protoSyntax = ProtoSyntax.PROTO3)
  public static final class SyncInfo extends GeneratedMessageLite<SyncInfo, SyncInfo.Builder>
      implements SyncInfoOrBuilder {
    private SyncInfo() {
    }

    public static final int IMMEDIATE_FIELD_NUMBER = 1;
    @ProtoField(fieldNumber = 1, type = FieldType.BOOL, isRequired = false)
    private boolean immediate_;
    /**
     * <code>bool immediate = 1;</code>
     */
    @Override
    public boolean getImmediate() {
      return immediate_;
    }
    /**
     * <code>bool immediate = 1;</code>
     */
    private void setImmediate(boolean value) {
      immediate_ = value;
    }

    public static final int REASON_FIELD_NUMBER = 2;
    @ProtoField(fieldNumber = 2, type = FieldType.INT32, isRequired = false)
    private int reason_;
    /**
     * <code>int32 reason = 2;</code>
     */
    @Override
    public int getReason() {
      return reason_;
    }
    /**
     * <code>int32 reason = 2;</code>
     */
    private void setReason(int value) {
      reason_ = value;
    }

    public static final int ELAPSED_REALTIME_MILLIS_FIELD_NUMBER = 3;
    @ProtoField(fieldNumber = 3, type = FieldType.INT64, isRequired = false)
    private long elapsedRealtimeMillis_;
    /**
     * <code>int64 elapsed_realtime_millis = 3;</code>
     */
    @Override
    public long getElapsedRealtimeMillis() {
      return elapsedRealtimeMillis_;
    }
    /**
     * <code>int64 elapsed_realtime_millis = 3;</code>
     */
    private void setElapsedRealtimeMillis(long value) {
      elapsedRealtimeMillis_ = value;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SyncInfo prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder for {@link SyncInfo}.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<SyncInfo, Builder>
        implements SyncInfoOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>bool immediate = 1;</code>
       */
      @Override
      public boolean getImmediate() {
        return instance.getImmediate();
      }
      /**
       * <code>bool immediate = 1;</code>
       */
      public Builder setImmediate(boolean value) {
        copyOnWrite();
        instance.setImmediate(value);
        return this;
      }

      /**
       * <code>int32 reason = 2;</code>
       */
      @Override
      public int getReason() {
        return instance.getReason();
      }
      /**
       * <code>int32 reason = 2;</code>
       */
      public Builder setReason(int value) {
        copyOnWrite();
        instance.setReason(value);
        return this;
      }

      /**
       * <code>int64 elapsed_realtime_millis = 3;</code>
       */
      @Override
      public long getElapsedRealtimeMillis() {
        return instance.getElapsedRealtimeMillis();
      }
      /**
       * <code>int64 elapsed_realtime_millis = 3;</code>
       */
      public Builder setElapsedRealtimeMillis(long value) {
        copyOnWrite();
        instance.setElapsedRealtimeMillis(value);
        return this;
      }

    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SyncInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {"immediate_", "reason_", "elapsedRealtimeMillis_"};
          String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0007\u0002\u0004\u0003\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<SyncInfo> parser = PARSER;
          if (parser == null) {
            synchronized (SyncInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<SyncInfo>(DEFAULT_INSTANCE);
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

    private static final SyncInfo DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new SyncInfo();
      GeneratedMessageLite.registerDefaultInstance(SyncInfo.class, DEFAULT_INSTANCE);
    }

    public static SyncInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SyncInfo> PARSER;

    public static Parser<SyncInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public static final int REQUEST_CONTEXT_FIELD_NUMBER = 1;
  @ProtoField(fieldNumber = 1, type = FieldType.MESSAGE, isRequired = false)
  private RequestContext requestContext_;
  /**
   * <code>RequestContext request_context = 1;</code>
   */
  @Override
  public boolean hasRequestContext() {
    return requestContext_ != null;
  }
  /**
   * <code>RequestContext request_context = 1;</code>
   */
  @Override
  public RequestContext getRequestContext() {
    return requestContext_ == null ? RequestContext.getDefaultInstance() : requestContext_;
  }
  /**
   * <code>RequestContext request_context = 1;</code>
   */
  private void setRequestContext(RequestContext value) {
    if (value == null) {
      throw new NullPointerException();
    }
    requestContext_ = value;
  }

  public static final int DRAFT_FIELD_NUMBER = 2;
  @ProtoField(fieldNumber = 2, type = FieldType.BOOL, isRequired = false)
  private boolean draft_;
  /**
   * <code>bool draft = 2;</code>
   */
  @Override
  public boolean getDraft() {
    return draft_;
  }
  /**
   * <code>bool draft = 2;</code>
   */
  private void setDraft(boolean value) {
    draft_ = value;
  }

  public static final int SYNC_INFO_FIELD_NUMBER = 3;
  @ProtoField(fieldNumber = 3, type = FieldType.MESSAGE, isRequired = false)
  private SyncInfo syncInfo_;
  /**
   * <code>SyncInfo sync_info = 3;</code>
   */
  @Override
  public boolean hasSyncInfo() {
    return syncInfo_ != null;
  }
  /**
   * <code>SyncInfo sync_info = 3;</code>
   */
  @Override
  public SyncInfo getSyncInfo() {
    return syncInfo_ == null ? SyncInfo.getDefaultInstance() : syncInfo_;
  }
  /**
   * <code>SyncInfo sync_info = 3;</code>
   */
  private void setSyncInfo(SyncInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    syncInfo_ = value;
  }

  public static final int REQUEST_OVERRIDES_FIELD_NUMBER = 4;
  @ProtoField(fieldNumber = 4, type = FieldType.STRING, isRequired = false, isEnforceUtf8 = true)
  private String requestOverrides_ = "";
  /**
   * <code>string request_overrides = 4;</code>
   */
  @Override
  public String getRequestOverrides() {
    return requestOverrides_;
  }
  /**
   * <code>string request_overrides = 4;</code>
   */
  @Override
  public ByteString getRequestOverridesBytes() {
    return ByteString.copyFromUtf8(requestOverrides_);
  }
  /**
   * <code>string request_overrides = 4;</code>
   */
  private void setRequestOverrides(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    requestOverrides_ = value;
  }

  public static final int EXISTING_SYSTEM_CHANNEL_KEYS_FIELD_NUMBER = 5;
  @ProtoField(fieldNumber = 5, type = FieldType.STRING_LIST, isEnforceUtf8 = true)
  private Internal.ProtobufList<String> existingSystemChannelKeys_ = emptyProtobufList();
  /**
   * <code>repeated string existing_system_channel_keys = 5;</code>
   */
  @Override
  public List<String> getExistingSystemChannelKeysList() {
    return existingSystemChannelKeys_;
  }
  /**
   * <code>repeated string existing_system_channel_keys = 5;</code>
   */
  @Override
  public int getExistingSystemChannelKeysCount() {
    return existingSystemChannelKeys_.size();
  }
  /**
   * <code>repeated string existing_system_channel_keys = 5;</code>
   */
  @Override
  public String getExistingSystemChannelKeys(int index) {
    return existingSystemChannelKeys_.get(index);
  }
  private void ensureExistingSystemChannelKeysIsMutable() {
    if (!existingSystemChannelKeys_.isModifiable()) {
      existingSystemChannelKeys_ = GeneratedMessageLite.mutableCopy(existingSystemChannelKeys_);
    }
  }
  /**
   * <code>repeated string existing_system_channel_keys = 5;</code>
   */
  private void addExistingSystemChannelKeys(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureExistingSystemChannelKeysIsMutable();
    existingSystemChannelKeys_.add(value);
  }
  /**
   * <code>repeated string existing_system_channel_keys = 5;</code>
   */
  private void addAllExistingSystemChannelKeys(Iterable<String> values) {
    ensureExistingSystemChannelKeysIsMutable();
    AbstractMessageLite.addAll(values, existingSystemChannelKeys_);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(GetPromoConfigRequest prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Builder for {@link GetPromoConfigRequest}.
   */
  public static final class Builder extends GeneratedMessageLite.Builder<GetPromoConfigRequest, Builder>
      implements GetPromoConfigRequestOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>RequestContext request_context = 1;</code>
     */
    @Override
    public boolean hasRequestContext() {
      return instance.hasRequestContext();
    }
    /**
     * <code>RequestContext request_context = 1;</code>
     */
    @Override
    public RequestContext getRequestContext() {
      return instance.getRequestContext();
    }
    /**
     * <code>RequestContext request_context = 1;</code>
     */
    public Builder setRequestContext(RequestContext value) {
      copyOnWrite();
      instance.setRequestContext(value);
      return this;
    }

    /**
     * <code>bool draft = 2;</code>
     */
    @Override
    public boolean getDraft() {
      return instance.getDraft();
    }
    /**
     * <code>bool draft = 2;</code>
     */
    public Builder setDraft(boolean value) {
      copyOnWrite();
      instance.setDraft(value);
      return this;
    }

    /**
     * <code>SyncInfo sync_info = 3;</code>
     */
    @Override
    public boolean hasSyncInfo() {
      return instance.hasSyncInfo();
    }
    /**
     * <code>SyncInfo sync_info = 3;</code>
     */
    @Override
    public SyncInfo getSyncInfo() {
      return instance.getSyncInfo();
    }
    /**
     * <code>SyncInfo sync_info = 3;</code>
     */
    public Builder setSyncInfo(SyncInfo value) {
      copyOnWrite();
      instance.setSyncInfo(value);
      return this;
    }

    /**
     * <code>string request_overrides = 4;</code>
     */
    @Override
    public String getRequestOverrides() {
      return instance.getRequestOverrides();
    }
    /**
     * <code>string request_overrides = 4;</code>
     */
    @Override
    public ByteString getRequestOverridesBytes() {
      return instance.getRequestOverridesBytes();
    }
    /**
     * <code>string request_overrides = 4;</code>
     */
    public Builder setRequestOverrides(String value) {
      copyOnWrite();
      instance.setRequestOverrides(value);
      return this;
    }

    /**
     * <code>repeated string existing_system_channel_keys = 5;</code>
     */
    @Override
    public List<String> getExistingSystemChannelKeysList() {
      return Collections.unmodifiableList(instance.getExistingSystemChannelKeysList());
    }
    /**
     * <code>repeated string existing_system_channel_keys = 5;</code>
     */
    @Override
    public int getExistingSystemChannelKeysCount() {
      return instance.getExistingSystemChannelKeysCount();
    }
    /**
     * <code>repeated string existing_system_channel_keys = 5;</code>
     */
    @Override
    public String getExistingSystemChannelKeys(int index) {
      return instance.getExistingSystemChannelKeys(index);
    }
    /**
     * <code>repeated string existing_system_channel_keys = 5;</code>
     */
    public Builder addExistingSystemChannelKeys(String value) {
      copyOnWrite();
      instance.addExistingSystemChannelKeys(value);
      return this;
    }
    /**
     * <code>repeated string existing_system_channel_keys = 5;</code>
     */
    public Builder addAllExistingSystemChannelKeys(Iterable<String> values) {
      copyOnWrite();
      instance.addAllExistingSystemChannelKeys(values);
      return this;
    }

  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetPromoConfigRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {"requestContext_", "draft_", "syncInfo_", "requestOverrides_", "existingSystemChannelKeys_"};
        String info = "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u0009\u0002\u0007\u0003\u0009\u0004\u0208\u0005\u021a";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GetPromoConfigRequest> parser = PARSER;
        if (parser == null) {
          synchronized (GetPromoConfigRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<GetPromoConfigRequest>(DEFAULT_INSTANCE);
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

  private static final GetPromoConfigRequest DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new GetPromoConfigRequest();
    GeneratedMessageLite.registerDefaultInstance(GetPromoConfigRequest.class, DEFAULT_INSTANCE);
  }

  public static GetPromoConfigRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetPromoConfigRequest> PARSER;

  public static Parser<GetPromoConfigRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
