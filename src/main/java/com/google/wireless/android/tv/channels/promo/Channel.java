package com.google.wireless.android.tv.channels.promo;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtoMessage;
import com.google.protobuf.ProtoSyntax;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * The data schema representing a synced channel.
 */
@ProtoMessage(
    checkInitialized = {},
    messageSetWireFormat = false,
    protoSyntax = ProtoSyntax.PROTO3)
public final class Channel extends GeneratedMessageLite<Channel, Channel.Builder>
    implements
    ChannelOrBuilder {
    private Channel() {
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<Channel, Builder> implements
        ChannelOrBuilder {
        // Construct using Channel.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * Promo channel title or name
         * <pre>
         * The display name of the channel.
         * </pre>
         *
         * <code>string title = 1;</code>
         */
        @java.lang.Override
        public String getTitle() {
            return instance.getTitle();
        }

        /**
         * Promo channel title or name
         * <pre>
         * The display name of the channel.
         * </pre>
         *
         * <code>string title = 1;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getTitleBytes() {
            return instance.getTitleBytes();
        }

        /**
         * Promo channel title or name
         * <pre>
         * The display name of the channel.
         * </pre>
         *
         * <code>string title = 1;</code>
         */
        public Builder setTitle(String value) {
            copyOnWrite();
            instance.setTitle(value);
            return this;
        }

        /**
         * Promo channel title or name
         * <pre>
         * The display name of the channel.
         * </pre>
         *
         * <code>string title = 1;</code>
         */
        public Builder clearTitle() {
            copyOnWrite();
            instance.clearTitle();
            return this;
        }

        /**
         * Promo channel title or name
         * <pre>
         * The display name of the channel.
         * </pre>
         *
         * <code>string title = 1;</code>
         */
        public Builder setTitleBytes(
            com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTitleBytes(value);
            return this;
        }


        /**
         * Used to identify the promo channel.
         * <pre>
         * Unique identifier of the channel.
         * </pre>
         *
         * <code>string system_channel_key = 2;</code>
         */
        @java.lang.Override
        public String getSystemChannelKey() {
            return instance.getSystemChannelKey();
        }

        /**
         * Used to identify the promo channel.
         * <pre>
         * Unique identifier of the channel.
         * </pre>
         *
         * <code>string system_channel_key = 2;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getSystemChannelKeyBytes() {
            return instance.getSystemChannelKeyBytes();
        }

        /**
         * Used to identify the promo channel.
         * <pre>
         * Unique identifier of the channel.
         * </pre>
         *
         * <code>string system_channel_key = 2;</code>
         */
        public Builder setSystemChannelKey(
            String value) {
            copyOnWrite();
            instance.setSystemChannelKey(value);
            return this;
        }

        /**
         * Used to identify the promo channel.
         * <pre>
         * Unique identifier of the channel.
         * </pre>
         *
         * <code>string system_channel_key = 2;</code>
         */
        public Builder clearSystemChannelKey() {
            copyOnWrite();
            instance.clearSystemChannelKey();
            return this;
        }

        /**
         * Used to identify the promo channel.
         * <pre>
         * Unique identifier of the channel.
         * </pre>
         *
         * <code>string system_channel_key = 2;</code>
         */
        public Builder setSystemChannelKeyBytes(
            com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSystemChannelKeyBytes(value);
            return this;
        }


        /**
         * Promo channel assets
         *
         * <code>repeated .wireless.android.tv.channels.promo.Asset assets = 3;</code>
         */
        @java.lang.Override
        public List<Asset> getAssetsList() {
            return java.util.Collections.unmodifiableList(
                instance.getAssetsList());
        }

        /**
         * Promo channel assets
         *
         * <code>repeated .wireless.android.tv.channels.promo.Asset assets = 3;</code>
         */
        @java.lang.Override
        public int getAssetsCount() {
            return instance.getAssetsCount();
        }
        /**
         * Promo channel assets
         *
         * <code>repeated .wireless.android.tv.channels.promo.Asset assets = 3;</code>
         */
        @java.lang.Override
        public Asset getAssets(int index) {
            return instance.getAssets(index);
        }
        /**
         * Promo channel assets
         *
         * <code>repeated .wireless.android.tv.channels.promo.Asset assets = 3;</code>
         */
        public Builder setAssets(
            int index, Asset value) {
            copyOnWrite();
            instance.setAssets(index, value);
            return this;
        }
        /**
         * Promo channel assets
         *
         * <code>repeated .wireless.android.tv.channels.promo.Asset assets = 3;</code>
         */
        public Builder setAssets(
            int index, Asset.Builder builderForValue) {
            copyOnWrite();
            instance.setAssets(index, builderForValue);
            return this;
        }
        /**
         * Promo channel assets
         *
         * <code>repeated .wireless.android.tv.channels.promo.Asset assets = 3;</code>
         */
        public Builder addAssets(Asset value) {
            copyOnWrite();
            instance.addAssets(value);
            return this;
        }
        /**
         * Promo channel assets
         *
         * <code>repeated .wireless.android.tv.channels.promo.Asset assets = 3;</code>
         */
        public Builder addAssets(
            int index, Asset value) {
            copyOnWrite();
            instance.addAssets(index, value);
            return this;
        }
        /**
         * Promo channel assets
         *
         * <code>repeated .wireless.android.tv.channels.promo.Asset assets = 3;</code>
         */
        public Builder addAssets(
            Asset.Builder builderForValue) {
            copyOnWrite();
            instance.addAssets(builderForValue);
            return this;
        }
        /**
         * Promo channel assets
         *
         * <code>repeated .wireless.android.tv.channels.promo.Asset assets = 3;</code>
         */
        public Builder addAssets(
            int index, Asset.Builder builderForValue) {
            copyOnWrite();
            instance.addAssets(index, builderForValue);
            return this;
        }
        /**
         * Promo channel assets
         *
         * <code>repeated .wireless.android.tv.channels.promo.Asset assets = 3;</code>
         */
        public Builder addAllAssets(
            Iterable<? extends Asset> values) {
            copyOnWrite();
            instance.addAllAssets(values);
            return this;
        }
        /**
         * Promo channel assets
         *
         * <code>repeated .wireless.android.tv.channels.promo.Asset assets = 3;</code>
         */
        public Builder clearAssets() {
            copyOnWrite();
            instance.clearAssets();
            return this;
        }
        /**
         * Promo channel assets
         *
         * <code>repeated .wireless.android.tv.channels.promo.Asset assets = 3;</code>
         */
        public Builder removeAssets(int index) {
            copyOnWrite();
            instance.removeAssets(index);
            return this;
        }


        /**
         * The user may reorder this channel.
         * <pre>
         * User input related fields.
         * </pre>
         *
         * <code>bool can_move = 4;</code>
         */
        @java.lang.Override
        public boolean getCanMove() {
            return instance.getCanMove();
        }

        /**
         * The user may reorder this channel.
         * <pre>
         * User input related fields.
         * </pre>
         *
         * <code>bool can_move = 4;</code>
         */
        public Builder setCanMove(boolean value) {
            copyOnWrite();
            instance.setCanMove(value);
            return this;
        }

        /**
         * The user may reorder this channel.
         * <pre>
         * User input related fields.
         * </pre>
         *
         * <code>bool can_move = 4;</code>
         */
        public Builder clearCanMove() {
            copyOnWrite();
            instance.clearCanMove();
            return this;
        }


        /**
         * Allow users to remove the channel
         *
         * <code>bool can_remove = 5;</code>
         */
        @java.lang.Override
        public boolean getCanRemove() {
            return instance.getCanRemove();
        }

        /**
         * Allow users to remove the channel
         *
         * <code>bool can_remove = 5;</code>
         */
        public Builder setCanRemove(boolean value) {
            copyOnWrite();
            instance.setCanRemove(value);
            return this;
        }

        /**
         * Allow users to remove the channel
         *
         * <code>bool can_remove = 5;</code>
         */
        public Builder clearCanRemove() {
            copyOnWrite();
            instance.clearCanRemove();
            return this;
        }


        /**
         * Position of the channel.
         *
         * <code>int32 position = 6;</code>
         */
        @java.lang.Override
        public int getPosition() {
            return instance.getPosition();
        }

        /**
         * Position of the channel.
         *
         * <code>int32 position = 6;</code>
         */
        public Builder setPosition(int value) {
            copyOnWrite();
            instance.setPosition(value);
            return this;
        }

        /**
         * Position of the channel.
         *
         * <code>int32 position = 6;</code>
         */
        public Builder clearPosition() {
            copyOnWrite();
            instance.clearPosition();
            return this;
        }


        /**
         * Channel logo.
         *
         * <code>string channel_logo = 7;</code>
         */
        @java.lang.Override
        public String getChannelLogo() {
            return instance.getChannelLogo();
        }

        /**
         * Channel logo.
         *
         * <code>string channel_logo = 7;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getChannelLogoBytes() {
            return instance.getChannelLogoBytes();
        }

        /**
         * Channel logo.
         *
         * <code>string channel_logo = 7;</code>
         */
        public Builder setChannelLogo(
            String value) {
            copyOnWrite();
            instance.setChannelLogo(value);
            return this;
        }

        /**
         * Channel logo.
         *
         * <code>string channel_logo = 7;</code>
         */
        public Builder clearChannelLogo() {
            copyOnWrite();
            instance.clearChannelLogo();
            return this;
        }

        /**
         * Channel logo.
         *
         * <code>string channel_logo = 7;</code>
         */
        public Builder setChannelLogoBytes(
            com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setChannelLogoBytes(value);
            return this;
        }


        /**
         * Optional field. Used to indicate the channel brand name.
         *
         * <code>string brand_name = 8;</code>
         */
        @java.lang.Override
        public String getBrandName() {
            return instance.getBrandName();
        }

        /**
         * Optional field. Used to indicate the channel brand name.
         *
         * <code>string brand_name = 8;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getBrandNameBytes() {
            return instance.getBrandNameBytes();
        }

        /**
         * Optional field. Used to indicate the channel brand name.
         *
         * <code>string brand_name = 8;</code>
         */
        public Builder setBrandName(
            String value) {
            copyOnWrite();
            instance.setBrandName(value);
            return this;
        }

        /**
         * Optional field. Used to indicate the channel brand name.
         *
         * <code>string brand_name = 8;</code>
         */
        public Builder clearBrandName() {
            copyOnWrite();
            instance.clearBrandName();
            return this;
        }

        /**
         * Optional field. Used to indicate the channel brand name.
         *
         * <code>string brand_name = 8;</code>
         */
        public Builder setBrandNameBytes(
            com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setBrandNameBytes(value);
            return this;
        }


        /**
         * The backend datastore source of the promo channel.
         *
         * <code>.wireless.android.tv.channels.promo.Channel.BackendSource source = 9;</code>
         */
        @java.lang.Override
        public int getSourceValue() {
            return instance.getSourceValue();
        }
        /**
         * The backend datastore source of the promo channel.
         *
         * <code>.wireless.android.tv.channels.promo.Channel.BackendSource source = 9;</code>
         */
        public Builder setSourceValue(int value) {
            copyOnWrite();
            instance.setSourceValue(value);
            return this;
        }
        /**
         * The backend datastore source of the promo channel.
         *
         * <code>.wireless.android.tv.channels.promo.Channel.BackendSource source = 9;</code>
         */
        @java.lang.Override
        public BackendSource getSource() {
            return instance.getSource();
        }
        /**
         * The backend datastore source of the promo channel.
         *
         * <code>.wireless.android.tv.channels.promo.Channel.BackendSource source = 9;</code>
         */
        public Builder setSource(BackendSource value) {
            copyOnWrite();
            instance.setSource(value);
            return this;
        }
        /**
         * The backend datastore source of the promo channel.
         *
         * <code>.wireless.android.tv.channels.promo.Channel.BackendSource source = 9;</code>
         */
        public Builder clearSource() {
            copyOnWrite();
            instance.clearSource();
            return this;
        }


        /**
         * <pre>
         * Channel subtype - further divides sponsored channels into "branded" and
         * "unbranded".
         * </pre>
         *
         * <code>.wireless.android.tv.channels.promo.Channel.ChannelSubtype channel_subtype = 10;</code>
         */
        @java.lang.Override
        public int getChannelSubtypeValue() {
            return instance.getChannelSubtypeValue();
        }
        /**
         * <pre>
         * Channel subtype - further divides sponsored channels into "branded" and
         * "unbranded".
         * </pre>
         *
         * <code>.wireless.android.tv.channels.promo.Channel.ChannelSubtype channel_subtype = 10;</code>
         */
        public Builder setChannelSubtypeValue(int value) {
            copyOnWrite();
            instance.setChannelSubtypeValue(value);
            return this;
        }
        /**
         * <pre>
         * Channel subtype - further divides sponsored channels into "branded" and
         * "unbranded".
         * </pre>
         *
         * <code>.wireless.android.tv.channels.promo.Channel.ChannelSubtype channel_subtype = 10;</code>
         */
        @java.lang.Override
        public ChannelSubtype getChannelSubtype() {
            return instance.getChannelSubtype();
        }
        /**
         * <pre>
         * Channel subtype - further divides sponsored channels into "branded" and
         * "unbranded".
         * </pre>
         *
         * <code>.wireless.android.tv.channels.promo.Channel.ChannelSubtype channel_subtype = 10;</code>
         */
        public Builder setChannelSubtype(ChannelSubtype value) {
            copyOnWrite();
            instance.setChannelSubtype(value);
            return this;
        }
        /**
         * <pre>
         * Channel subtype - further divides sponsored channels into "branded" and
         * "unbranded".
         * </pre>
         *
         * <code>.wireless.android.tv.channels.promo.Channel.ChannelSubtype channel_subtype = 10;</code>
         */
        public Builder clearChannelSubtype() {
            copyOnWrite();
            instance.clearChannelSubtype();
            return this;
        }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Channel();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "title_",
                    "systemChannelKey_",
                    "assets_",
                    Asset.class,
                    "canMove_",
                    "canRemove_",
                    "position_",
                    "channelLogo_",
                    "brandName_",
                    "source_",
                    "channelSubtype_",
                };
                // Encoded field layout consumed by the protobuf runtime.
                String info =
                    "\0\n\0\0\u0001\n\n\0\u0001\0\u0001\u0208\u0002\u0208\u0003\u001b\u0004\u0007\u0005\u0007\u0006\u0004\u0007\u0208\b\u0208\t\f\n\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Channel> parser = PARSER;
                if (parser == null) {
                    synchronized (Channel.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Channel>(DEFAULT_INSTANCE);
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


    public static final int TITLE_FIELD_NUMBER = 1;
    /**
     * Promo channel title or name
     * <pre>
     * The display name of the channel.
     * </pre>
     *
     * <code>string title = 1;</code>
     */
    @com.google.protobuf.ProtoField(fieldNumber = 1,  type = FieldType.STRING,  isEnforceUtf8 = true,  isRequired = false)

    private String title_ = "";

    /**
     * Promo channel title or name
     * <pre>
     * The display name of the channel.
     * </pre>
     *
     * <code>string title = 1;</code>
     */
    public String getTitle() {
        return title_;
    }

    /**
     * Promo channel title or name
     * <pre>
     * The display name of the channel.
     * </pre>
     *
     * <code>string title = 1;</code>
     */
    public com.google.protobuf.ByteString
    getTitleBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(title_);
    }

    /**
     * Promo channel title or name
     * <pre>
     * The display name of the channel.
     * </pre>
     *
     * <code>string title = 1;</code>
     */
    private void setTitle(
        String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        title_ = value;
    }

    /**
     * Promo channel title or name
     * <pre>
     * The display name of the channel.
     * </pre>
     *
     * <code>string title = 1;</code>
     */
    private void clearTitle() {

        title_ = getDefaultInstance().getTitle();
    }

    /**
     * Promo channel title or name
     * <pre>
     * The display name of the channel.
     * </pre>
     *
     * <code>string title = 1;</code>
     */
    private void setTitleBytes(
        com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        title_ = value.toStringUtf8();
    }


    public static final int SYSTEM_CHANNEL_KEY_FIELD_NUMBER = 2;
    /**
     * Used to identify the promo channel.
     * <pre>
     * Unique identifier of the channel.
     * </pre>
     *
     * <code>string system_channel_key = 2;</code>
     */
    @com.google.protobuf.ProtoField(fieldNumber = 2,  type = FieldType.STRING,  isEnforceUtf8 = true,  isRequired = false)

    private String systemChannelKey_ = "";

    /**
     * Used to identify the promo channel.
     * <pre>
     * Unique identifier of the channel.
     * </pre>
     *
     * <code>string system_channel_key = 2;</code>
     */
    public String getSystemChannelKey() {
        return systemChannelKey_;
    }

    /**
     * Used to identify the promo channel.
     * <pre>
     * Unique identifier of the channel.
     * </pre>
     *
     * <code>string system_channel_key = 2;</code>
     */
    public com.google.protobuf.ByteString
    getSystemChannelKeyBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(systemChannelKey_);
    }

    /**
     * Used to identify the promo channel.
     * <pre>
     * Unique identifier of the channel.
     * </pre>
     *
     * <code>string system_channel_key = 2;</code>
     */
    private void setSystemChannelKey(
        String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        systemChannelKey_ = value;
    }

    /**
     * Used to identify the promo channel.
     * <pre>
     * Unique identifier of the channel.
     * </pre>
     *
     * <code>string system_channel_key = 2;</code>
     */
    private void clearSystemChannelKey() {

        systemChannelKey_ = getDefaultInstance().getSystemChannelKey();
    }

    /**
     * Used to identify the promo channel.
     * <pre>
     * Unique identifier of the channel.
     * </pre>
     *
     * <code>string system_channel_key = 2;</code>
     */
    private void setSystemChannelKeyBytes(
        com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        systemChannelKey_ = value.toStringUtf8();
    }


    public static final int ASSETS_FIELD_NUMBER = 3;
    /**
     * Promo channel assets
     *
     * <code>repeated .wireless.android.tv.channels.promo.Asset assets = 3;</code>
     */
    @com.google.protobuf.ProtoField(fieldNumber = 3,  type = FieldType.MESSAGE_LIST)

    private Internal.ProtobufList<Asset> assets_ = emptyProtobufList();

    /**
     * Promo channel assets
     *
     * <code>repeated .wireless.android.tv.channels.promo.Asset assets = 3;</code>
     */
    public List<Asset> getAssetsList() {
        return assets_;
    }

    /**
     * Promo channel assets
     *
     * <code>repeated .wireless.android.tv.channels.promo.Asset assets = 3;</code>
     */
    public List<? extends AssetOrBuilder>
    getAssetsOrBuilderList() {
        return assets_;
    }

    /**
     * Promo channel assets
     *
     * <code>repeated .wireless.android.tv.channels.promo.Asset assets = 3;</code>
     */
    public int getAssetsCount() {
        return assets_.size();
    }
    /**
     * Promo channel assets
     *
     * <code>repeated .wireless.android.tv.channels.promo.Asset assets = 3;</code>
     */
    public Asset getAssets(int index) {
        return assets_.get(index);
    }
    /**
     * Promo channel assets
     *
     * <code>repeated .wireless.android.tv.channels.promo.Asset assets = 3;</code>
     */
    public AssetOrBuilder getAssetsOrBuilder(
        int index) {
        return assets_.get(index);
    }

    private void ensureAssetsIsMutable() {
        if (!assets_.isModifiable()) {
            assets_ =
                GeneratedMessageLite.mutableCopy(assets_);
        }
    }

    /**
     * Promo channel assets
     *
     * <code>repeated .wireless.android.tv.channels.promo.Asset assets = 3;</code>
     */
    private void setAssets(
        int index, Asset value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureAssetsIsMutable();
        assets_.set(index, value);
    }

    /**
     * Promo channel assets
     *
     * <code>repeated .wireless.android.tv.channels.promo.Asset assets = 3;</code>
     */
    private void setAssets(
        int index, Asset.Builder builderForValue) {
        ensureAssetsIsMutable();
        assets_.set(index, builderForValue.build());
    }

    /**
     * Promo channel assets
     *
     * <code>repeated .wireless.android.tv.channels.promo.Asset assets = 3;</code>
     */
    private void addAssets(Asset value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureAssetsIsMutable();
        assets_.add(value);
    }

    /**
     * Promo channel assets
     *
     * <code>repeated .wireless.android.tv.channels.promo.Asset assets = 3;</code>
     */
    private void addAssets(
        int index, Asset value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureAssetsIsMutable();
        assets_.add(index, value);
    }

    /**
     * Promo channel assets
     *
     * <code>repeated .wireless.android.tv.channels.promo.Asset assets = 3;</code>
     */
    private void addAssets(
        Asset.Builder builderForValue) {
        ensureAssetsIsMutable();
        assets_.add(builderForValue.build());
    }

    /**
     * Promo channel assets
     *
     * <code>repeated .wireless.android.tv.channels.promo.Asset assets = 3;</code>
     */
    private void addAssets(
        int index, Asset.Builder builderForValue) {
        ensureAssetsIsMutable();
        assets_.add(index, builderForValue.build());
    }

    /**
     * Promo channel assets
     *
     * <code>repeated .wireless.android.tv.channels.promo.Asset assets = 3;</code>
     */
    private void addAllAssets(
        Iterable<? extends Asset> values) {
        ensureAssetsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
            values, assets_);
    }

    /**
     * Promo channel assets
     *
     * <code>repeated .wireless.android.tv.channels.promo.Asset assets = 3;</code>
     */
    private void clearAssets() {
        assets_ = emptyProtobufList();
    }

    /**
     * Promo channel assets
     *
     * <code>repeated .wireless.android.tv.channels.promo.Asset assets = 3;</code>
     */
    private void removeAssets(int index) {
        ensureAssetsIsMutable();
        assets_.remove(index);
    }


    public static final int CAN_MOVE_FIELD_NUMBER = 4;
    /**
     * The user may reorder this channel.
     * <pre>
     * User input related fields.
     * </pre>
     *
     * <code>bool can_move = 4;</code>
     */
    @com.google.protobuf.ProtoField(fieldNumber = 4,  type = FieldType.BOOL,  isRequired = false)

    private boolean canMove_;

    /**
     * The user may reorder this channel.
     * <pre>
     * User input related fields.
     * </pre>
     *
     * <code>bool can_move = 4;</code>
     */
    public boolean getCanMove() {
        return canMove_;
    }

    /**
     * The user may reorder this channel.
     * <pre>
     * User input related fields.
     * </pre>
     *
     * <code>bool can_move = 4;</code>
     */
    private void setCanMove(boolean value) {

        canMove_ = value;
    }

    /**
     * The user may reorder this channel.
     * <pre>
     * User input related fields.
     * </pre>
     *
     * <code>bool can_move = 4;</code>
     */
    private void clearCanMove() {

        canMove_ = false;
    }


    public static final int CAN_REMOVE_FIELD_NUMBER = 5;
    /**
     * Allow users to remove the channel
     *
     * <code>bool can_remove = 5;</code>
     */
    @com.google.protobuf.ProtoField(fieldNumber = 5,  type = FieldType.BOOL,  isRequired = false)

    private boolean canRemove_;

    /**
     * Allow users to remove the channel
     *
     * <code>bool can_remove = 5;</code>
     */
    public boolean getCanRemove() {
        return canRemove_;
    }

    /**
     * Allow users to remove the channel
     *
     * <code>bool can_remove = 5;</code>
     */
    private void setCanRemove(boolean value) {

        canRemove_ = value;
    }

    /**
     * Allow users to remove the channel
     *
     * <code>bool can_remove = 5;</code>
     */
    private void clearCanRemove() {

        canRemove_ = false;
    }


    public static final int POSITION_FIELD_NUMBER = 6;
    /**
     * Position of the channel.
     *
     * <code>int32 position = 6;</code>
     */
    @com.google.protobuf.ProtoField(fieldNumber = 6,  type = FieldType.INT32,  isRequired = false)

    private int position_;

    /**
     * Position of the channel.
     *
     * <code>int32 position = 6;</code>
     */
    public int getPosition() {
        return position_;
    }

    /**
     * Position of the channel.
     *
     * <code>int32 position = 6;</code>
     */
    private void setPosition(int value) {

        position_ = value;
    }

    /**
     * Position of the channel.
     *
     * <code>int32 position = 6;</code>
     */
    private void clearPosition() {

        position_ = 0;
    }


    public static final int CHANNEL_LOGO_FIELD_NUMBER = 7;
    /**
     * Channel logo.
     *
     * <code>string channel_logo = 7;</code>
     */
    @com.google.protobuf.ProtoField(fieldNumber = 7,  type = FieldType.STRING,  isEnforceUtf8 = true,  isRequired = false)

    private String channelLogo_ = "";

    /**
     * Channel logo.
     *
     * <code>string channel_logo = 7;</code>
     */
    public String getChannelLogo() {
        return channelLogo_;
    }

    /**
     * Channel logo.
     *
     * <code>string channel_logo = 7;</code>
     */
    public com.google.protobuf.ByteString
    getChannelLogoBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(channelLogo_);
    }

    /**
     * Channel logo.
     *
     * <code>string channel_logo = 7;</code>
     */
    private void setChannelLogo(
        String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        channelLogo_ = value;
    }

    /**
     * Channel logo.
     *
     * <code>string channel_logo = 7;</code>
     */
    private void clearChannelLogo() {

        channelLogo_ = getDefaultInstance().getChannelLogo();
    }

    /**
     * Channel logo.
     *
     * <code>string channel_logo = 7;</code>
     */
    private void setChannelLogoBytes(
        com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        channelLogo_ = value.toStringUtf8();
    }


    public static final int BRAND_NAME_FIELD_NUMBER = 8;
    /**
     * Optional field. Used to indicate the channel brand name.
     *
     * <code>string brand_name = 8;</code>
     */
    @com.google.protobuf.ProtoField(fieldNumber = 8,  type = FieldType.STRING,  isEnforceUtf8 = true,  isRequired = false)

    private String brandName_ = "";

    /**
     * Optional field. Used to indicate the channel brand name.
     *
     * <code>string brand_name = 8;</code>
     */
    public String getBrandName() {
        return brandName_;
    }

    /**
     * Optional field. Used to indicate the channel brand name.
     *
     * <code>string brand_name = 8;</code>
     */
    public com.google.protobuf.ByteString
    getBrandNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(brandName_);
    }

    /**
     * Optional field. Used to indicate the channel brand name.
     *
     * <code>string brand_name = 8;</code>
     */
    private void setBrandName(
        String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        brandName_ = value;
    }

    /**
     * Optional field. Used to indicate the channel brand name.
     *
     * <code>string brand_name = 8;</code>
     */
    private void clearBrandName() {

        brandName_ = getDefaultInstance().getBrandName();
    }

    /**
     * Optional field. Used to indicate the channel brand name.
     *
     * <code>string brand_name = 8;</code>
     */
    private void setBrandNameBytes(
        com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        brandName_ = value.toStringUtf8();
    }


    public static final int SOURCE_FIELD_NUMBER = 9;
    @com.google.protobuf.ProtoField(fieldNumber = 9,  type = FieldType.ENUM,  isRequired = false)
    private int source_;
    /**
     * The backend datastore source of the promo channel.
     *
     * <code>.wireless.android.tv.channels.promo.Channel.BackendSource source = 9;</code>
     */
    @java.lang.Override
    public int getSourceValue() {
        return source_;
    }
    /**
     * The backend datastore source of the promo channel.
     *
     * <code>.wireless.android.tv.channels.promo.Channel.BackendSource source = 9;</code>
     */
    @java.lang.Override
    public BackendSource getSource() {
        BackendSource result = BackendSource.forNumber(source_);
        return result == null ? BackendSource.UNRECOGNIZED : result;
    }
    /**
     * The backend datastore source of the promo channel.
     *
     * <code>.wireless.android.tv.channels.promo.Channel.BackendSource source = 9;</code>
     */
    private void setSourceValue(int value) {
        source_ = value;
    }
    /**
     * The backend datastore source of the promo channel.
     *
     * <code>.wireless.android.tv.channels.promo.Channel.BackendSource source = 9;</code>
     */
    private void setSource(BackendSource value) {
        if (value == null) {
            throw new NullPointerException();
        }

        source_ = value.getNumber();
    }
    /**
     * The backend datastore source of the promo channel.
     *
     * <code>.wireless.android.tv.channels.promo.Channel.BackendSource source = 9;</code>
     */
    private void clearSource() {

        source_ = 0;
    }

    public static final int CHANNEL_SUBTYPE_FIELD_NUMBER = 10;
    @com.google.protobuf.ProtoField(fieldNumber = 10,  type = FieldType.ENUM,  isRequired = false)
    private int channelSubtype_;
    /**
     * <pre>
     * Channel subtype - further divides sponsored channels into "branded" and
     * "unbranded".
     * </pre>
     *
     * <code>.wireless.android.tv.channels.promo.Channel.ChannelSubtype channel_subtype = 10;</code>
     */
    @java.lang.Override
    public int getChannelSubtypeValue() {
        return channelSubtype_;
    }
    /**
     * <pre>
     * Channel subtype - further divides sponsored channels into "branded" and
     * "unbranded".
     * </pre>
     *
     * <code>.wireless.android.tv.channels.promo.Channel.ChannelSubtype channel_subtype = 10;</code>
     */
    @java.lang.Override
    public ChannelSubtype getChannelSubtype() {
        ChannelSubtype result = ChannelSubtype.forNumber(channelSubtype_);
        return result == null ? ChannelSubtype.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * Channel subtype - further divides sponsored channels into "branded" and
     * "unbranded".
     * </pre>
     *
     * <code>.wireless.android.tv.channels.promo.Channel.ChannelSubtype channel_subtype = 10;</code>
     */
    private void setChannelSubtypeValue(int value) {
        channelSubtype_ = value;
    }
    /**
     * <pre>
     * Channel subtype - further divides sponsored channels into "branded" and
     * "unbranded".
     * </pre>
     *
     * <code>.wireless.android.tv.channels.promo.Channel.ChannelSubtype channel_subtype = 10;</code>
     */
    private void setChannelSubtype(ChannelSubtype value) {
        if (value == null) {
            throw new NullPointerException();
        }

        channelSubtype_ = value.getNumber();
    }
    /**
     * <pre>
     * Channel subtype - further divides sponsored channels into "branded" and
     * "unbranded".
     * </pre>
     *
     * <code>.wireless.android.tv.channels.promo.Channel.ChannelSubtype channel_subtype = 10;</code>
     */
    private void clearChannelSubtype() {

        channelSubtype_ = 0;
    }


    public static Channel parseFrom(
        ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
    }
    public static Channel parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Channel parseFrom(
        ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
    }
    public static Channel parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Channel parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
    }
    public static Channel parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Channel parseFrom(InputStream input)
        throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
    }
    public static Channel parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Channel parseDelimitedFrom(InputStream input)
        throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Channel parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Channel parseFrom(
        CodedInputStream input)
        throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
    }

    public static Channel parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Channel prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }


    private static final Channel DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new Channel();
        GeneratedMessageLite.registerDefaultInstance(Channel.class, DEFAULT_INSTANCE);
    }

    public static Channel getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Channel> PARSER;

    public static Parser<Channel> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    /*
     * The backend datastore source of the channel.
     */
    public enum BackendSource implements com.google.protobuf.Internal.EnumLite {
        SOURCE_UNSPECIFIED(0),
        SOURCE_BIGTABLE(1),
        SOURCE_PGS(2),
        UNRECOGNIZED(-1);

        public static final int SOURCE_UNSPECIFIED_VALUE = 0;
        public static final int SOURCE_BIGTABLE_VALUE = 1;
        public static final int SOURCE_PGS_VALUE = 2;

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        public static BackendSource forNumber(int value) {
            switch (value) {
                case 0: return SOURCE_UNSPECIFIED;
                case 1: return SOURCE_BIGTABLE;
                case 2: return SOURCE_PGS;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<BackendSource>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
            BackendSource> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<BackendSource>() {
                public BackendSource findValueByNumber(int number) {
                    return BackendSource.forNumber(number);
                }
            };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return BackendSourceVerifier.INSTANCE;
        }

        private static final class BackendSourceVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new BackendSourceVerifier();
            @Override
            public boolean isInRange(int number) {
                return BackendSource.forNumber(number) != null;
            }
        };

        private final int value;

        private BackendSource(int value) {
            this.value = value;
        }
    }


    /*
     * Channel subtype - further divides sponsored channels into "branded" and
     * "unbranded".
     */
    public enum ChannelSubtype implements com.google.protobuf.Internal.EnumLite {
        SUBTYPE_UNSPECIFIED(0),
        BRANDED_SPONSORED(1),
        UNBRANDED_SPONSORED(2),
        UNRECOGNIZED(-1);

        public static final int SUBTYPE_UNSPECIFIED_VALUE = 0;
        public static final int BRANDED_SPONSORED_VALUE = 1;
        public static final int UNBRANDED_SPONSORED_VALUE = 2;

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        public static ChannelSubtype forNumber(int value) {
            switch (value) {
                case 0: return SUBTYPE_UNSPECIFIED;
                case 1: return BRANDED_SPONSORED;
                case 2: return UNBRANDED_SPONSORED;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<ChannelSubtype>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
            ChannelSubtype> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<ChannelSubtype>() {
                public ChannelSubtype findValueByNumber(int number) {
                    return ChannelSubtype.forNumber(number);
                }
            };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return ChannelSubtypeVerifier.INSTANCE;
        }

        private static final class ChannelSubtypeVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new ChannelSubtypeVerifier();
            @Override
            public boolean isInRange(int number) {
                return ChannelSubtype.forNumber(number) != null;
            }
        };

        private final int value;

        private ChannelSubtype(int value) {
            this.value = value;
        }
    }


}
