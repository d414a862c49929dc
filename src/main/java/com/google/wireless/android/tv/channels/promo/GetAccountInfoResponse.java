package com.google.wireless.android.tv.channels.promo;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtoMessage;
import com.google.protobuf.ProtoSyntax;

/**
 * The response message for the GetAccountInfo API.
 */
@ProtoMessage(checkInitialized = {}, messageSetWireFormat = false, protoSyntax = ProtoSyntax.PROTO3)
public final class GetAccountInfoResponse extends GeneratedMessageLite<GetAccountInfoResponse, GetAccountInfoResponse.Builder>
    implements GetAccountInfoResponseOrBuilder {
  private GetAccountInfoResponse() {
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(GetAccountInfoResponse prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Builder for {@link GetAccountInfoResponse}.
   */
  public static final class Builder extends GeneratedMessageLite.Builder<GetAccountInfoResponse, Builder>
      implements GetAccountInfoResponseOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetAccountInfoResponse();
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
        Parser<GetAccountInfoResponse> parser = PARSER;
        if (parser == null) {
          synchronized (GetAccountInfoResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<GetAccountInfoResponse>(DEFAULT_INSTANCE);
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

  private static final GetAccountInfoResponse DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new GetAccountInfoResponse();
    GeneratedMessageLite.registerDefaultInstance(GetAccountInfoResponse.class, DEFAULT_INSTANCE);
  }

  public static GetAccountInfoResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetAccountInfoResponse> PARSER;

  public static Parser<GetAccountInfoResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
