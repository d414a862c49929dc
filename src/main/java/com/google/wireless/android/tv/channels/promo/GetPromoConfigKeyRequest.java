package com.google.wireless.android.tv.channels.promo;

import com.google.protobuf.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtoField;
import com.google.protobuf.ProtoMessage;
import com.google.protobuf.ProtoSyntax;
import com.google.wireless.android.tv.channels.common.RequestContext;

/**
 * The request message for the GetPromoConfigKey API.
 */
@ProtoMessage(checkInitialized = {}, messageSetWireFormat = false, protoSyntax = ProtoSyntax.PROTO3)
public final class GetPromoConfigKeyRequest extends GeneratedMessageLite<GetPromoConfigKeyRequest, GetPromoConfigKeyRequest.Builder>
    implements GetPromoConfigKeyRequestOrBuilder {
  private GetPromoConfigKeyRequest() {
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

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(GetPromoConfigKeyRequest prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Builder for {@link GetPromoConfigKeyRequest}.
   */
  public static final class Builder extends GeneratedMessageLite.Builder<GetPromoConfigKeyRequest, Builder>
      implements GetPromoConfigKeyRequestOrBuilder {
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

  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetPromoConfigKeyRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {"requestContext_"};
        String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GetPromoConfigKeyRequest> parser = PARSER;
        if (parser == null) {
          synchronized (GetPromoConfigKeyRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<GetPromoConfigKeyRequest>(DEFAULT_INSTANCE);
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

  private static final GetPromoConfigKeyRequest DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new GetPromoConfigKeyRequest();
    GeneratedMessageLite.registerDefaultInstance(GetPromoConfigKeyRequest.class, DEFAULT_INSTANCE);
  }

  public static GetPromoConfigKeyRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetPromoConfigKeyRequest> PARSER;

  public static Parser<GetPromoConfigKeyRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
