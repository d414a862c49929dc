package com.google.wireless.android.tv.channels.promo;

import com.google.protobuf.ByteString;
import com.google.protobuf.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtoField;
import com.google.protobuf.ProtoMessage;
import com.google.protobuf.ProtoSyntax;

/**
 * The request message for the GetPromoConfigDraft API.
 */
@ProtoMessage(checkInitialized = {}, messageSetWireFormat = false, protoSyntax = ProtoSyntax.PROTO3)
public final class GetPromoConfigDraftRequest extends GeneratedMessageLite<GetPromoConfigDraftRequest, GetPromoConfigDraftRequest.Builder>
    implements GetPromoConfigDraftRequestOrBuilder {
  private GetPromoConfigDraftRequest() {
  }

  public static final int KEY_FIELD_NUMBER = 1;
  @ProtoField(fieldNumber = 1, type = FieldType.STRING, isRequired = false, isEnforceUtf8 = true)
  private String key_ = "";
  /**
   * <code>string key = 1;</code>
   */
  @Override
  public String getKey() {
    return key_;
  }
  /**
   * <code>string key = 1;</code>
   */
  @Override
  public ByteString getKeyBytes() {
    return ByteString.copyFromUtf8(key_);
  }
  /**
   * <code>string key = 1;</code>
   */
  private void setKey(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    key_ = value;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(GetPromoConfigDraftRequest prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Builder for {@link GetPromoConfigDraftRequest}.
   */
  public static final class Builder extends GeneratedMessageLite.Builder<GetPromoConfigDraftRequest, Builder>
      implements GetPromoConfigDraftRequestOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>string key = 1;</code>
     */
    @Override
    public String getKey() {
      return instance.getKey();
    }
    /**
     * <code>string key = 1;</code>
     */
    @Override
    public ByteString getKeyBytes() {
      return instance.getKeyBytes();
    }
    /**
     * <code>string key = 1;</code>
     */
    public Builder setKey(String value) {
      copyOnWrite();
      instance.setKey(value);
      return this;
    }

  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetPromoConfigDraftRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {"key_"};
        String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GetPromoConfigDraftRequest> parser = PARSER;
        if (parser == null) {
          synchronized (GetPromoConfigDraftRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<GetPromoConfigDraftRequest>(DEFAULT_INSTANCE);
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

  private static final GetPromoConfigDraftRequest DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new GetPromoConfigDraftRequest();
    GeneratedMessageLite.registerDefaultInstance(GetPromoConfigDraftRequest.class, DEFAULT_INSTANCE);
  }

  public static GetPromoConfigDraftRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetPromoConfigDraftRequest> PARSER;

  public static Parser<GetPromoConfigDraftRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
