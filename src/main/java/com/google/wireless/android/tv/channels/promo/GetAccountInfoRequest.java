package com.google.wireless.android.tv.channels.promo;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtoMessage;
import com.google.protobuf.ProtoSyntax;

/**
 * The request message for the GetAccountInfo API.
 */
@ProtoMessage(checkInitialized = {}, messageSetWireFormat = false, protoSyntax = ProtoSyntax.PROTO3)
public final class GetAccountInfoRequest extends GeneratedMessageLite<GetAccountInfoRequest, GetAccountInfoRequest.Builder>
    implements GetAccountInfoRequestOrBuilder {
  private GetAccountInfoRequest() {
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(GetAccountInfoRequest prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Builder for {@link GetAccountInfoRequest}.
   */
  public static final class Builder extends GeneratedMessageLite.Builder<GetAccountInfoRequest, Builder>
      implements GetAccountInfoRequestOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetAccountInfoRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = null;
        String info = "\u0000\u0000";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GetAccountInfoRequest> parser = PARSER;
        if (parser == null) {
          synchronized (GetAccountInfoRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<GetAccountInfoRequest>(DEFAULT_INSTANCE);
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

  private static final GetAccountInfoRequest DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new GetAccountInfoRequest();
    GeneratedMessageLite.registerDefaultInstance(GetAccountInfoRequest.class, DEFAULT_INSTANCE);
  }

  public static GetAccountInfoRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetAccountInfoRequest> PARSER;

  public static Parser<GetAccountInfoRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
