package com.google.wireless.android.tv.channels.promo;

import com.google.protobuf.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtoField;
import com.google.protobuf.ProtoMessage;
import com.google.protobuf.ProtoSyntax;

/**
 * The response message for the GetPromoConfigDraft API.
 */
@ProtoMessage(checkInitialized = {}, messageSetWireFormat = false, protoSyntax = ProtoSyntax.PROTO3)
public final class GetPromoConfigDraftResponse extends GeneratedMessageLite<GetPromoConfigDraftResponse, GetPromoConfigDraftResponse.Builder>
    implements GetPromoConfigDraftResponseOrBuilder {
  private GetPromoConfigDraftResponse() {
  }

  public static final int PROMO_CONFIG_FIELD_NUMBER = 1;
  @ProtoField(fieldNumber = 1, type = FieldType.MESSAGE, isRequired = false)
  private PromoConfig promoConfig_;
  /**
   * <code>PromoConfig promo_config = 1;</code>
   */
  @Override
  public boolean hasPromoConfig() {
    return promoConfig_ != null;
  }
  /**
   * <code>PromoConfig promo_config = 1;</code>
   */
  @Override
  public PromoConfig getPromoConfig() {
    return promoConfig_ == null ? PromoConfig.getDefaultInstance() : promoConfig_;
  }
  /**
   * <code>PromoConfig promo_config = 1;</code>
   */
  private void setPromoConfig(PromoConfig value) {
    if (value == null) {
      throw new NullPointerException();
    }
    promoConfig_ = value;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(GetPromoConfigDraftResponse prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Builder for {@link GetPromoConfigDraftResponse}.
   */
  public static final class Builder extends GeneratedMessageLite.Builder<GetPromoConfigDraftResponse, Builder>
      implements GetPromoConfigDraftResponseOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>PromoConfig promo_config = 1;</code>
     */
    @Override
    public boolean hasPromoConfig() {
      return instance.hasPromoConfig();
    }
    /**
     * <code>PromoConfig promo_config = 1;</code>
     */
    @Override
    public PromoConfig getPromoConfig() {
      return instance.getPromoConfig();
    }
    /**
     * <code>PromoConfig promo_config = 1;</code>
     */
    public Builder setPromoConfig(PromoConfig value) {
      copyOnWrite();
      instance.setPromoConfig(value);
      return this;
    }

  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetPromoConfigDraftResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {"promoConfig_"};
        String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GetPromoConfigDraftResponse> parser = PARSER;
        if (parser == null) {
          synchronized (GetPromoConfigDraftResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<GetPromoConfigDraftResponse>(DEFAULT_INSTANCE);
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

  private static final GetPromoConfigDraftResponse DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new GetPromoConfigDraftResponse();
    GeneratedMessageLite.registerDefaultInstance(GetPromoConfigDraftResponse.class, DEFAULT_INSTANCE);
  }

  public static GetPromoConfigDraftResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetPromoConfigDraftResponse> PARSER;

  public static Parser<GetPromoConfigDraftResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
