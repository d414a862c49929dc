package com.google.wireless.android.tv.channels.promo;

import com.google.protobuf.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtoField;
import com.google.protobuf.ProtoMessage;
import com.google.protobuf.ProtoSyntax;

@ProtoMessage(checkInitialized = {}, messageSetWireFormat = false, protoSyntax = ProtoSyntax.PROTO3)
public final class ListPromoSummariesRequest
    extends GeneratedMessageLite<ListPromoSummariesRequest, ListPromoSummariesRequest.Builder>
    implements ListPromoSummariesRequestOrBuilder {

  private ListPromoSummariesRequest() {
  }

  public static final int DRAFT_FIELD_NUMBER = 1;
  @ProtoField(fieldNumber = 1, isRequired = false, type = FieldType.BOOL)
  private boolean draft_;
  /**
   * <pre>
   * Whether draft promo summaries are requested.
   * </pre>
   *
   * <code>bool draft = 1;</code>
   * @return The draft.
   */
  @java.lang.Override
  public boolean getDraft() {
    return draft_;
  }
  /**
   * <pre>
   * Whether draft promo summaries are requested.
   * </pre>
   *
   * <code>bool draft = 1;</code>
   * @param value The draft to set.
   */
  private void setDraft(boolean value) {
    
    draft_ = value;
  }
  /**
   * <pre>
   * Whether draft promo summaries are requested.
   * </pre>
   *
   * <code>bool draft = 1;</code>
   */
  private void clearDraft() {
    
    draft_ = false;
  }

  public static ListPromoSummariesRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ListPromoSummariesRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListPromoSummariesRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ListPromoSummariesRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListPromoSummariesRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ListPromoSummariesRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListPromoSummariesRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ListPromoSummariesRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ListPromoSummariesRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ListPromoSummariesRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ListPromoSummariesRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ListPromoSummariesRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ListPromoSummariesRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ListPromoSummariesRequest, Builder> implements
      ListPromoSummariesRequestOrBuilder {
    // Construct using ListPromoSummariesRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * Whether draft promo summaries are requested.
     * </pre>
     *
     * <code>bool draft = 1;</code>
     * @return The draft.
     */
    @java.lang.Override
    public boolean getDraft() {
      return instance.getDraft();
    }
    /**
     * <pre>
     * Whether draft promo summaries are requested.
     * </pre>
     *
     * <code>bool draft = 1;</code>
     * @param value The draft to set.
     * @return This builder for chaining.
     */
    public Builder setDraft(boolean value) {
      copyOnWrite();
      instance.setDraft(value);
      return this;
    }
    /**
     * <pre>
     * Whether draft promo summaries are requested.
     * </pre>
     *
     * <code>bool draft = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearDraft() {
      copyOnWrite();
      instance.clearDraft();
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
        return new ListPromoSummariesRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "draft_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ListPromoSummariesRequest> parser = PARSER;
        if (parser == null) {
          synchronized (ListPromoSummariesRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ListPromoSummariesRequest>(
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

  private static final ListPromoSummariesRequest DEFAULT_INSTANCE = new ListPromoSummariesRequest();
  static {
    GeneratedMessageLite.registerDefaultInstance(
      ListPromoSummariesRequest.class, DEFAULT_INSTANCE);
  }

  public static ListPromoSummariesRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ListPromoSummariesRequest> PARSER;

  public static Parser<ListPromoSummariesRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
