package com.google.wireless.android.tv.channels.promo;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtoField;
import com.google.protobuf.ProtoMessage;
import com.google.protobuf.ProtoSyntax;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

@ProtoMessage(checkInitialized = {}, messageSetWireFormat = false, protoSyntax = ProtoSyntax.PROTO3)
public final class ListPromoSummariesResponse extends
        GeneratedMessageLite<ListPromoSummariesResponse, ListPromoSummariesResponse.Builder>
        implements ListPromoSummariesResponseOrBuilder {
    private ListPromoSummariesResponse() {
        summary_ = emptyProtobufList();
    }

    public static final int SUMMARY_FIELD_NUMBER = 1;
    @ProtoField(fieldNumber = 1, type = FieldType.MESSAGE_LIST)
    private Internal.ProtobufList<PromoSummary> summary_;

    @Override
    public List<PromoSummary> getSummaryList() {
        return summary_;
    }

    public List<? extends PromoSummaryOrBuilder>
            getSummaryOrBuilderList() {
        return summary_;
    }

    @Override
    public int getSummaryCount() {
        return summary_.size();
    }

    @Override
    public PromoSummary getSummary(int index) {
        return summary_.get(index);
    }

    public PromoSummaryOrBuilder getSummaryOrBuilder(
            int index) {
        return summary_.get(index);
    }
    private void ensureSummaryIsMutable() {
        if (!summary_.isModifiable()) {
            summary_ =
                    GeneratedMessageLite.mutableCopy(summary_);
        }
    }

    private void setSummary(
            int index, PromoSummary value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureSummaryIsMutable();
        summary_.set(index, value);
    }

    private void setSummary(
            int index, PromoSummary.Builder builderForValue) {
        ensureSummaryIsMutable();
        summary_.set(index, builderForValue.build());
    }

    private void addSummary(PromoSummary value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureSummaryIsMutable();
        summary_.add(value);
    }

    private void addSummary(
            int index, PromoSummary value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureSummaryIsMutable();
        summary_.add(index, value);
    }

    private void addSummary(
            PromoSummary.Builder builderForValue) {
        ensureSummaryIsMutable();
        summary_.add(builderForValue.build());
    }

    private void addSummary(
            int index, PromoSummary.Builder builderForValue) {
        ensureSummaryIsMutable();
        summary_.add(index, builderForValue.build());
    }

    private void addAllSummary(
            Iterable<? extends PromoSummary> values) {
        ensureSummaryIsMutable();
        AbstractMessageLite.addAll(
                values, summary_);
    }

    private void clearSummary() {
        summary_ = emptyProtobufList();
    }

    private void removeSummary(int index) {
        ensureSummaryIsMutable();
        summary_.remove(index);
    }

    public static ListPromoSummariesResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ListPromoSummariesResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ListPromoSummariesResponse parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ListPromoSummariesResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ListPromoSummariesResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ListPromoSummariesResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ListPromoSummariesResponse parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ListPromoSummariesResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ListPromoSummariesResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ListPromoSummariesResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ListPromoSummariesResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ListPromoSummariesResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ListPromoSummariesResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                ListPromoSummariesResponse, Builder>
            implements
            ListPromoSummariesResponseOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public List<PromoSummary> getSummaryList() {
            return Collections.unmodifiableList(
                    ((ListPromoSummariesResponse) instance).getSummaryList());
        }

        @Override
        public int getSummaryCount() {
            return ((ListPromoSummariesResponse) instance).getSummaryCount();
        }

        @Override
        public PromoSummary getSummary(int index) {
            return ((ListPromoSummariesResponse) instance).getSummary(index);
        }

        public Builder setSummary(
                int index, PromoSummary value) {
            copyOnWrite();
            ((ListPromoSummariesResponse) instance).setSummary(index, value);
            return this;
        }

        public Builder setSummary(
                int index, PromoSummary.Builder builderForValue) {
            copyOnWrite();
            ((ListPromoSummariesResponse) instance).setSummary(index, builderForValue);
            return this;
        }

        public Builder addSummary(PromoSummary value) {
            copyOnWrite();
            ((ListPromoSummariesResponse) instance).addSummary(value);
            return this;
        }

        public Builder addSummary(
                int index, PromoSummary value) {
            copyOnWrite();
            ((ListPromoSummariesResponse) instance).addSummary(index, value);
            return this;
        }

        public Builder addSummary(
                PromoSummary.Builder builderForValue) {
            copyOnWrite();
            ((ListPromoSummariesResponse) instance).addSummary(builderForValue);
            return this;
        }

        public Builder addSummary(
                int index, PromoSummary.Builder builderForValue) {
            copyOnWrite();
            ((ListPromoSummariesResponse) instance).addSummary(index, builderForValue);
            return this;
        }

        public Builder addAllSummary(
                Iterable<? extends PromoSummary> values) {
            copyOnWrite();
            ((ListPromoSummariesResponse) instance).addAllSummary(values);
            return this;
        }

        public Builder clearSummary() {
            copyOnWrite();
            ((ListPromoSummariesResponse) instance).clearSummary();
            return this;
        }

        public Builder removeSummary(int index) {
            copyOnWrite();
            ((ListPromoSummariesResponse) instance).removeSummary(index);
            return this;
        }
    }
    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ListPromoSummariesResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // Field names and the encoded schema used by the lite runtime.
                Object[] objects = new Object[] {"summary_", PromoSummary.class};
                String info = "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (ListPromoSummariesResponse.class) {
                        if (PARSER == null) {
                            PARSER =
                                new GeneratedMessageLite.DefaultInstanceBasedParser<ListPromoSummariesResponse>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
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


    private static final ListPromoSummariesResponse DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ListPromoSummariesResponse();
        GeneratedMessageLite.registerDefaultInstance(
            ListPromoSummariesResponse.class, DEFAULT_INSTANCE);
    }

    public static ListPromoSummariesResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ListPromoSummariesResponse> PARSER;

    public static Parser<ListPromoSummariesResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
