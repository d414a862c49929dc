package com.google.wireless.android.tv.channels.common;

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
import com.google.protobuf.ProtoPresenceBits;
import com.google.protobuf.ProtoSyntax;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

@ProtoMessage(checkInitialized = {}, messageSetWireFormat = false, protoSyntax = ProtoSyntax.PROTO3)
public final class RequestContext extends GeneratedMessageLite<RequestContext, RequestContext.Builder> implements RequestContextOrBuilder
{

    private RequestContext()
    {
    }

    public static final int CLIENT_FIELD_NUMBER = 1;

    @ProtoField(fieldNumber = 1, isEnforceUtf8 = true, isRequired = false, type = FieldType.STRING)
    private java.lang.String client_ = "";

    @Override
    public String getClient()
    {
        return client_;
    }

    @Override
    public ByteString getClientBytes()
    {
        return ByteString.copyFromUtf8(client_);
    }

    private void setClient(String value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        client_ = value;
    }

    private void clearClient()
    {
        client_ = getDefaultInstance().getClient();
    }

    private void setClientBytes(ByteString value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        client_ = value.toStringUtf8();
    }

    public static final int VERSION_FIELD_NUMBER = 2;

    @ProtoField(fieldNumber = 2, isEnforceUtf8 = true, isRequired = false, type = FieldType.STRING)
    private java.lang.String version_ = "";

    @Override
    public String getVersion()
    {
        return version_;
    }

    @Override
    public ByteString getVersionBytes()
    {
        return ByteString.copyFromUtf8(version_);
    }

    private void setVersion(String value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        version_ = value;
    }

    private void clearVersion()
    {
        version_ = getDefaultInstance().getVersion();
    }

    private void setVersionBytes(ByteString value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        version_ = value.toStringUtf8();
    }

    public static final int DEVICE_MAKE_FIELD_NUMBER = 3;

    @ProtoField(fieldNumber = 3, isEnforceUtf8 = true, isRequired = false, type = FieldType.STRING)
    private java.lang.String deviceMake_ = "";

    @Override
    public String getDeviceMake()
    {
        return deviceMake_;
    }

    @Override
    public ByteString getDeviceMakeBytes()
    {
        return ByteString.copyFromUtf8(deviceMake_);
    }

    private void setDeviceMake(String value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        deviceMake_ = value;
    }

    private void clearDeviceMake()
    {
        deviceMake_ = getDefaultInstance().getDeviceMake();
    }

    private void setDeviceMakeBytes(ByteString value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        deviceMake_ = value.toStringUtf8();
    }

    public static final int DEVICE_MODEL_FIELD_NUMBER = 4;

    @ProtoField(fieldNumber = 4, isEnforceUtf8 = true, isRequired = false, type = FieldType.STRING)
    private java.lang.String deviceModel_ = "";

    @Override
    public String getDeviceModel()
    {
        return deviceModel_;
    }

    @Override
    public ByteString getDeviceModelBytes()
    {
        return ByteString.copyFromUtf8(deviceModel_);
    }

    private void setDeviceModel(String value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        deviceModel_ = value;
    }

    private void clearDeviceModel()
    {
        deviceModel_ = getDefaultInstance().getDeviceModel();
    }

    private void setDeviceModelBytes(ByteString value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        deviceModel_ = value.toStringUtf8();
    }

    public static final int DEVICE_PRODUCT_FIELD_NUMBER = 5;

    @ProtoField(fieldNumber = 5, isEnforceUtf8 = true, isRequired = false, type = FieldType.STRING)
    private java.lang.String deviceProduct_ = "";

    @Override
    public String getDeviceProduct()
    {
        return deviceProduct_;
    }

    @Override
    public ByteString getDeviceProductBytes()
    {
        return ByteString.copyFromUtf8(deviceProduct_);
    }

    private void setDeviceProduct(String value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        deviceProduct_ = value;
    }

    private void clearDeviceProduct()
    {
        deviceProduct_ = getDefaultInstance().getDeviceProduct();
    }

    private void setDeviceProductBytes(ByteString value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        deviceProduct_ = value.toStringUtf8();
    }

    public static final int DEVICE_BRAND_FIELD_NUMBER = 6;

    @ProtoField(fieldNumber = 6, isEnforceUtf8 = true, isRequired = false, type = FieldType.STRING)
    private java.lang.String deviceBrand_ = "";

    @Override
    public String getDeviceBrand()
    {
        return deviceBrand_;
    }

    @Override
    public ByteString getDeviceBrandBytes()
    {
        return ByteString.copyFromUtf8(deviceBrand_);
    }

    private void setDeviceBrand(String value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        deviceBrand_ = value;
    }

    private void clearDeviceBrand()
    {
        deviceBrand_ = getDefaultInstance().getDeviceBrand();
    }

    private void setDeviceBrandBytes(ByteString value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        deviceBrand_ = value.toStringUtf8();
    }

    public static final int DEVICE_NAME_FIELD_NUMBER = 7;

    @ProtoField(fieldNumber = 7, isEnforceUtf8 = true, isRequired = false, type = FieldType.STRING)
    private java.lang.String deviceName_ = "";

    @Override
    public String getDeviceName()
    {
        return deviceName_;
    }

    @Override
    public ByteString getDeviceNameBytes()
    {
        return ByteString.copyFromUtf8(deviceName_);
    }

    private void setDeviceName(String value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        deviceName_ = value;
    }

    private void clearDeviceName()
    {
        deviceName_ = getDefaultInstance().getDeviceName();
    }

    private void setDeviceNameBytes(ByteString value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        deviceName_ = value.toStringUtf8();
    }

    public static final int EXPERIMENT_ID_FIELD_NUMBER = 8;

    @ProtoField(fieldNumber = 8, type = FieldType.INT64_LIST_PACKED)
    private Internal.LongList experimentId_ = emptyLongList();

    @Override
    @Deprecated
    public List<Long> getExperimentIdList()
    {
        return experimentId_;
    }

    @Override
    @Deprecated
    public int getExperimentIdCount()
    {
        return experimentId_.size();
    }

    @Override
    @Deprecated
    public long getExperimentId(int index)
    {
        return experimentId_.getLong(index);
    }

    private void ensureExperimentIdIsMutable()
    {
        if (!experimentId_.isModifiable()) {
            experimentId_ = mutableCopy(experimentId_);
        }
    }

    private void setExperimentId(int index, long value)
    {
        ensureExperimentIdIsMutable();
        experimentId_.setLong(index, value);
    }

    private void addExperimentId(long value)
    {
        ensureExperimentIdIsMutable();
        experimentId_.addLong(value);
    }

    private void addAllExperimentId(Iterable<? extends Long> values)
    {
        ensureExperimentIdIsMutable();
        addAll(values, experimentId_);
    }

    private void clearExperimentId()
    {
        experimentId_ = emptyLongList();
    }

    public static final int IS_KIDS_PROFILE_FIELD_NUMBER = 9;

    @ProtoField(fieldNumber = 9, isRequired = false, type = FieldType.BOOL)
    private boolean isKidsProfile_;

    @Override
    public boolean getIsKidsProfile()
    {
        return isKidsProfile_;
    }

    private void setIsKidsProfile(boolean value)
    {
        isKidsProfile_ = value;
    }

    private void clearIsKidsProfile()
    {
        isKidsProfile_ = false;
    }

    public static final int DEVICE_ID_FIELD_NUMBER = 10;

    @ProtoField(fieldNumber = 10, isRequired = false, type = FieldType.INT64)
    private long deviceId_;

    @Override
    public long getDeviceId()
    {
        return deviceId_;
    }

    private void setDeviceId(long value)
    {
        deviceId_ = value;
    }

    private void clearDeviceId()
    {
        deviceId_ = 0L;
    }

    public static final int BUILD_FINGERPRINT_FIELD_NUMBER = 11;

    @ProtoField(fieldNumber = 11, isEnforceUtf8 = true, isRequired = false, type = FieldType.STRING)
    private java.lang.String buildFingerprint_ = "";

    @Override
    public String getBuildFingerprint()
    {
        return buildFingerprint_;
    }

    @Override
    public ByteString getBuildFingerprintBytes()
    {
        return ByteString.copyFromUtf8(buildFingerprint_);
    }

    private void setBuildFingerprint(String value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        buildFingerprint_ = value;
    }

    private void clearBuildFingerprint()
    {
        buildFingerprint_ = getDefaultInstance().getBuildFingerprint();
    }

    private void setBuildFingerprintBytes(ByteString value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        buildFingerprint_ = value.toStringUtf8();
    }

    public static final int SDK_VERSION_FIELD_NUMBER = 12;

    @ProtoField(fieldNumber = 12, isRequired = false, type = FieldType.INT32)
    private int sdkVersion_;

    @Override
    public int getSdkVersion()
    {
        return sdkVersion_;
    }

    private void setSdkVersion(int value)
    {
        sdkVersion_ = value;
    }

    private void clearSdkVersion()
    {
        sdkVersion_ = 0;
    }

    public static final int BUILD_ID_FIELD_NUMBER = 13;

    @ProtoField(fieldNumber = 13, isEnforceUtf8 = true, isRequired = false, type = FieldType.STRING)
    private java.lang.String buildId_ = "";

    @Override
    public String getBuildId()
    {
        return buildId_;
    }

    @Override
    public ByteString getBuildIdBytes()
    {
        return ByteString.copyFromUtf8(buildId_);
    }

    private void setBuildId(String value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        buildId_ = value;
    }

    private void clearBuildId()
    {
        buildId_ = getDefaultInstance().getBuildId();
    }

    private void setBuildIdBytes(ByteString value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        buildId_ = value.toStringUtf8();
    }

    public static final int PLATFORM_VERSION_RELEASE_FIELD_NUMBER = 14;

    @ProtoField(fieldNumber = 14, isEnforceUtf8 = true, isRequired = false, type = FieldType.STRING)
    private java.lang.String platformVersionRelease_ = "";

    @Override
    public String getPlatformVersionRelease()
    {
        return platformVersionRelease_;
    }

    @Override
    public ByteString getPlatformVersionReleaseBytes()
    {
        return ByteString.copyFromUtf8(platformVersionRelease_);
    }

    private void setPlatformVersionRelease(String value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        platformVersionRelease_ = value;
    }

    private void clearPlatformVersionRelease()
    {
        platformVersionRelease_ = getDefaultInstance().getPlatformVersionRelease();
    }

    private void setPlatformVersionReleaseBytes(ByteString value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        platformVersionRelease_ = value.toStringUtf8();
    }

    public static final int ADDITIONAL_DEVICE_CONFIG_FIELD_NUMBER = 15;

    @ProtoField(fieldNumber = 15, isRequired = false, type = FieldType.MESSAGE)
    private AdditionalDeviceConfig additionalDeviceConfig_;

    @Override
    public boolean hasAdditionalDeviceConfig()
    {
        return additionalDeviceConfig_ != null;
    }

    @Override
    public AdditionalDeviceConfig getAdditionalDeviceConfig()
    {
        return additionalDeviceConfig_ == null ? AdditionalDeviceConfig.getDefaultInstance() : additionalDeviceConfig_;
    }

    private void setAdditionalDeviceConfig(AdditionalDeviceConfig value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        additionalDeviceConfig_ = value;
    }

    private void setAdditionalDeviceConfig(AdditionalDeviceConfig.Builder builderForValue)
    {
        additionalDeviceConfig_ = builderForValue.build();
    }

    private void mergeAdditionalDeviceConfig(AdditionalDeviceConfig value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        if (additionalDeviceConfig_ != null && additionalDeviceConfig_ != AdditionalDeviceConfig.getDefaultInstance()) {
            additionalDeviceConfig_ = AdditionalDeviceConfig.newBuilder(additionalDeviceConfig_).mergeFrom(value).buildPartial();
        } else {
            additionalDeviceConfig_ = value;
        }
    }

    private void clearAdditionalDeviceConfig()
    {
        additionalDeviceConfig_ = null;
    }

    public static final int TUBESKY_CLIENT_VERSION_FIELD_NUMBER = 16;

    @ProtoField(fieldNumber = 16, isEnforceUtf8 = true, isRequired = false, type = FieldType.STRING)
    private java.lang.String tubeskyClientVersion_ = "";

    @Override
    public String getTubeskyClientVersion()
    {
        return tubeskyClientVersion_;
    }

    @Override
    public ByteString getTubeskyClientVersionBytes()
    {
        return ByteString.copyFromUtf8(tubeskyClientVersion_);
    }

    private void setTubeskyClientVersion(String value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        tubeskyClientVersion_ = value;
    }

    private void clearTubeskyClientVersion()
    {
        tubeskyClientVersion_ = getDefaultInstance().getTubeskyClientVersion();
    }

    private void setTubeskyClientVersionBytes(ByteString value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        tubeskyClientVersion_ = value.toStringUtf8();
    }

    public static final int ENCODED_DFE_CONTENT_FILTER_SELECTIONS_FIELD_NUMBER = 17;

    @ProtoField(fieldNumber = 17, isEnforceUtf8 = true, isRequired = false, type = FieldType.STRING)
    private java.lang.String encodedDfeContentFilterSelections_ = "";

    @Override
    public String getEncodedDfeContentFilterSelections()
    {
        return encodedDfeContentFilterSelections_;
    }

    @Override
    public ByteString getEncodedDfeContentFilterSelectionsBytes()
    {
        return ByteString.copyFromUtf8(encodedDfeContentFilterSelections_);
    }

    private void setEncodedDfeContentFilterSelections(String value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        encodedDfeContentFilterSelections_ = value;
    }

    private void clearEncodedDfeContentFilterSelections()
    {
        encodedDfeContentFilterSelections_ = getDefaultInstance().getEncodedDfeContentFilterSelections();
    }

    private void setEncodedDfeContentFilterSelectionsBytes(ByteString value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        encodedDfeContentFilterSelections_ = value.toStringUtf8();
    }

    public static final int EXPERIMENT_FLAG_OVERRIDE_FIELD_NUMBER = 18;

    @ProtoField(fieldNumber = 18, isEnforceUtf8 = true, type = FieldType.STRING_LIST)
    private Internal.ProtobufList<java.lang.String> experimentFlagOverride_ = emptyProtobufList();

    @Override
    public List<String> getExperimentFlagOverrideList()
    {
        return experimentFlagOverride_;
    }

    @Override
    public int getExperimentFlagOverrideCount()
    {
        return experimentFlagOverride_.size();
    }

    @Override
    public String getExperimentFlagOverride(int index)
    {
        return experimentFlagOverride_.get(index);
    }

    @Override
    public ByteString getExperimentFlagOverrideBytes(int index)
    {
        return ByteString.copyFromUtf8(experimentFlagOverride_.get(index));
    }

    private void ensureExperimentFlagOverrideIsMutable()
    {
        if (!experimentFlagOverride_.isModifiable()) {
            experimentFlagOverride_ = mutableCopy(experimentFlagOverride_);
        }
    }

    private void setExperimentFlagOverride(int index, String value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureExperimentFlagOverrideIsMutable();
        experimentFlagOverride_.set(index, value);
    }

    private void addExperimentFlagOverride(String value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureExperimentFlagOverrideIsMutable();
        experimentFlagOverride_.add(value);
    }

    private void addAllExperimentFlagOverride(Iterable<String> values)
    {
        ensureExperimentFlagOverrideIsMutable();
        addAll(values, experimentFlagOverride_);
    }

    private void clearExperimentFlagOverride()
    {
        experimentFlagOverride_ = emptyProtobufList();
    }

    private void addExperimentFlagOverrideBytes(ByteString value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        ensureExperimentFlagOverrideIsMutable();
        experimentFlagOverride_.add(value.toStringUtf8());
    }

    public static final int TV_CORE_SERVICES_VERSION_FIELD_NUMBER = 19;

    @ProtoField(fieldNumber = 19, isEnforceUtf8 = true, isRequired = false, type = FieldType.STRING)
    private java.lang.String tvCoreServicesVersion_ = "";

    @Override
    public String getTvCoreServicesVersion()
    {
        return tvCoreServicesVersion_;
    }

    @Override
    public ByteString getTvCoreServicesVersionBytes()
    {
        return ByteString.copyFromUtf8(tvCoreServicesVersion_);
    }

    private void setTvCoreServicesVersion(String value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        tvCoreServicesVersion_ = value;
    }

    private void clearTvCoreServicesVersion()
    {
        tvCoreServicesVersion_ = getDefaultInstance().getTvCoreServicesVersion();
    }

    private void setTvCoreServicesVersionBytes(ByteString value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        tvCoreServicesVersion_ = value.toStringUtf8();
    }

    public static RequestContext parseFrom(ByteBuffer data) throws InvalidProtocolBufferException
    {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RequestContext parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RequestContext parseFrom(ByteString data) throws InvalidProtocolBufferException
    {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RequestContext parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RequestContext parseFrom(byte[] data) throws InvalidProtocolBufferException
    {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RequestContext parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RequestContext parseFrom(java.io.InputStream input) throws java.io.IOException
    {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RequestContext parseFrom(java.io.InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException
    {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RequestContext parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException
    {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RequestContext parseDelimitedFrom(java.io.InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException
    {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RequestContext parseFrom(CodedInputStream input) throws java.io.IOException
    {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RequestContext parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException
    {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder()
    {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RequestContext prototype)
    {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RequestContext, Builder> implements RequestContextOrBuilder
    {

        // Construct using com.google.wireless.android.tv.channels.common.RequestContext.newBuilder()
        private Builder()
        {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public String getClient()
        {
            return instance.getClient();
        }

        @Override
        public ByteString getClientBytes()
        {
            return instance.getClientBytes();
        }

        public Builder setClient(String value)
        {
            copyOnWrite();
            instance.setClient(value);

            return this;
        }

        public Builder clearClient()
        {
            copyOnWrite();
            instance.clearClient();

            return this;
        }

        public Builder setClientBytes(ByteString value)
        {
            copyOnWrite();
            instance.setClientBytes(value);

            return this;
        }

        @Override
        public String getVersion()
        {
            return instance.getVersion();
        }

        @Override
        public ByteString getVersionBytes()
        {
            return instance.getVersionBytes();
        }

        public Builder setVersion(String value)
        {
            copyOnWrite();
            instance.setVersion(value);

            return this;
        }

        public Builder clearVersion()
        {
            copyOnWrite();
            instance.clearVersion();

            return this;
        }

        public Builder setVersionBytes(ByteString value)
        {
            copyOnWrite();
            instance.setVersionBytes(value);

            return this;
        }

        @Override
        public String getDeviceMake()
        {
            return instance.getDeviceMake();
        }

        @Override
        public ByteString getDeviceMakeBytes()
        {
            return instance.getDeviceMakeBytes();
        }

        public Builder setDeviceMake(String value)
        {
            copyOnWrite();
            instance.setDeviceMake(value);

            return this;
        }

        public Builder clearDeviceMake()
        {
            copyOnWrite();
            instance.clearDeviceMake();

            return this;
        }

        public Builder setDeviceMakeBytes(ByteString value)
        {
            copyOnWrite();
            instance.setDeviceMakeBytes(value);

            return this;
        }

        @Override
        public String getDeviceModel()
        {
            return instance.getDeviceModel();
        }

        @Override
        public ByteString getDeviceModelBytes()
        {
            return instance.getDeviceModelBytes();
        }

        public Builder setDeviceModel(String value)
        {
            copyOnWrite();
            instance.setDeviceModel(value);

            return this;
        }

        public Builder clearDeviceModel()
        {
            copyOnWrite();
            instance.clearDeviceModel();

            return this;
        }

        public Builder setDeviceModelBytes(ByteString value)
        {
            copyOnWrite();
            instance.setDeviceModelBytes(value);

            return this;
        }

        @Override
        public String getDeviceProduct()
        {
            return instance.getDeviceProduct();
        }

        @Override
        public ByteString getDeviceProductBytes()
        {
            return instance.getDeviceProductBytes();
        }

        public Builder setDeviceProduct(String value)
        {
            copyOnWrite();
            instance.setDeviceProduct(value);

            return this;
        }

        public Builder clearDeviceProduct()
        {
            copyOnWrite();
            instance.clearDeviceProduct();

            return this;
        }

        public Builder setDeviceProductBytes(ByteString value)
        {
            copyOnWrite();
            instance.setDeviceProductBytes(value);

            return this;
        }

        @Override
        public String getDeviceBrand()
        {
            return instance.getDeviceBrand();
        }

        @Override
        public ByteString getDeviceBrandBytes()
        {
            return instance.getDeviceBrandBytes();
        }

        public Builder setDeviceBrand(String value)
        {
            copyOnWrite();
            instance.setDeviceBrand(value);

            return this;
        }

        public Builder clearDeviceBrand()
        {
            copyOnWrite();
            instance.clearDeviceBrand();

            return this;
        }

        public Builder setDeviceBrandBytes(ByteString value)
        {
            copyOnWrite();
            instance.setDeviceBrandBytes(value);

            return this;
        }

        @Override
        public String getDeviceName()
        {
            return instance.getDeviceName();
        }

        @Override
        public ByteString getDeviceNameBytes()
        {
            return instance.getDeviceNameBytes();
        }

        public Builder setDeviceName(String value)
        {
            copyOnWrite();
            instance.setDeviceName(value);

            return this;
        }

        public Builder clearDeviceName()
        {
            copyOnWrite();
            instance.clearDeviceName();

            return this;
        }

        public Builder setDeviceNameBytes(ByteString value)
        {
            copyOnWrite();
            instance.setDeviceNameBytes(value);

            return this;
        }

        @Override
        @Deprecated
        public List<Long> getExperimentIdList()
        {
            return Collections.unmodifiableList(instance.getExperimentIdList());
        }

        @Override
        @Deprecated
        public int getExperimentIdCount()
        {
            return instance.getExperimentIdCount();
        }

        @Override
        @Deprecated
        public long getExperimentId(int index)
        {
            return instance.getExperimentId(index);
        }

        @Deprecated
        public Builder setExperimentId(int index, long value)
        {
            copyOnWrite();
            instance.setExperimentId(index, value);

            return this;
        }

        @Deprecated
        public Builder addExperimentId(long value)
        {
            copyOnWrite();
            instance.addExperimentId(value);

            return this;
        }

        @Deprecated
        public Builder addAllExperimentId(Iterable<? extends Long> values)
        {
            copyOnWrite();
            instance.addAllExperimentId(values);

            return this;
        }

        @Deprecated
        public Builder clearExperimentId()
        {
            copyOnWrite();
            instance.clearExperimentId();

            return this;
        }

        @Override
        public boolean getIsKidsProfile()
        {
            return instance.getIsKidsProfile();
        }

        public Builder setIsKidsProfile(boolean value)
        {
            copyOnWrite();
            instance.setIsKidsProfile(value);

            return this;
        }

        public Builder clearIsKidsProfile()
        {
            copyOnWrite();
            instance.clearIsKidsProfile();

            return this;
        }

        @Override
        public long getDeviceId()
        {
            return instance.getDeviceId();
        }

        public Builder setDeviceId(long value)
        {
            copyOnWrite();
            instance.setDeviceId(value);

            return this;
        }

        public Builder clearDeviceId()
        {
            copyOnWrite();
            instance.clearDeviceId();

            return this;
        }

        @Override
        public String getBuildFingerprint()
        {
            return instance.getBuildFingerprint();
        }

        @Override
        public ByteString getBuildFingerprintBytes()
        {
            return instance.getBuildFingerprintBytes();
        }

        public Builder setBuildFingerprint(String value)
        {
            copyOnWrite();
            instance.setBuildFingerprint(value);

            return this;
        }

        public Builder clearBuildFingerprint()
        {
            copyOnWrite();
            instance.clearBuildFingerprint();

            return this;
        }

        public Builder setBuildFingerprintBytes(ByteString value)
        {
            copyOnWrite();
            instance.setBuildFingerprintBytes(value);

            return this;
        }

        @Override
        public int getSdkVersion()
        {
            return instance.getSdkVersion();
        }

        public Builder setSdkVersion(int value)
        {
            copyOnWrite();
            instance.setSdkVersion(value);

            return this;
        }

        public Builder clearSdkVersion()
        {
            copyOnWrite();
            instance.clearSdkVersion();

            return this;
        }

        @Override
        public String getBuildId()
        {
            return instance.getBuildId();
        }

        @Override
        public ByteString getBuildIdBytes()
        {
            return instance.getBuildIdBytes();
        }

        public Builder setBuildId(String value)
        {
            copyOnWrite();
            instance.setBuildId(value);

            return this;
        }

        public Builder clearBuildId()
        {
            copyOnWrite();
            instance.clearBuildId();

            return this;
        }

        public Builder setBuildIdBytes(ByteString value)
        {
            copyOnWrite();
            instance.setBuildIdBytes(value);

            return this;
        }

        @Override
        public String getPlatformVersionRelease()
        {
            return instance.getPlatformVersionRelease();
        }

        @Override
        public ByteString getPlatformVersionReleaseBytes()
        {
            return instance.getPlatformVersionReleaseBytes();
        }

        public Builder setPlatformVersionRelease(String value)
        {
            copyOnWrite();
            instance.setPlatformVersionRelease(value);

            return this;
        }

        public Builder clearPlatformVersionRelease()
        {
            copyOnWrite();
            instance.clearPlatformVersionRelease();

            return this;
        }

        public Builder setPlatformVersionReleaseBytes(ByteString value)
        {
            copyOnWrite();
            instance.setPlatformVersionReleaseBytes(value);

            return this;
        }

        @Override
        public boolean hasAdditionalDeviceConfig()
        {
            return instance.hasAdditionalDeviceConfig();
        }

        @Override
        public AdditionalDeviceConfig getAdditionalDeviceConfig()
        {
            return instance.getAdditionalDeviceConfig();
        }

        public Builder setAdditionalDeviceConfig(AdditionalDeviceConfig value)
        {
            copyOnWrite();
            instance.setAdditionalDeviceConfig(value);

            return this;
        }

        public Builder setAdditionalDeviceConfig(AdditionalDeviceConfig.Builder builderForValue)
        {
            copyOnWrite();
            instance.setAdditionalDeviceConfig(builderForValue);

            return this;
        }

        public Builder mergeAdditionalDeviceConfig(AdditionalDeviceConfig value)
        {
            copyOnWrite();
            instance.mergeAdditionalDeviceConfig(value);

            return this;
        }

        public Builder clearAdditionalDeviceConfig()
        {
            copyOnWrite();
            instance.clearAdditionalDeviceConfig();

            return this;
        }

        @Override
        public String getTubeskyClientVersion()
        {
            return instance.getTubeskyClientVersion();
        }

        @Override
        public ByteString getTubeskyClientVersionBytes()
        {
            return instance.getTubeskyClientVersionBytes();
        }

        public Builder setTubeskyClientVersion(String value)
        {
            copyOnWrite();
            instance.setTubeskyClientVersion(value);

            return this;
        }

        public Builder clearTubeskyClientVersion()
        {
            copyOnWrite();
            instance.clearTubeskyClientVersion();

            return this;
        }

        public Builder setTubeskyClientVersionBytes(ByteString value)
        {
            copyOnWrite();
            instance.setTubeskyClientVersionBytes(value);

            return this;
        }

        @Override
        public String getEncodedDfeContentFilterSelections()
        {
            return instance.getEncodedDfeContentFilterSelections();
        }

        @Override
        public ByteString getEncodedDfeContentFilterSelectionsBytes()
        {
            return instance.getEncodedDfeContentFilterSelectionsBytes();
        }

        public Builder setEncodedDfeContentFilterSelections(String value)
        {
            copyOnWrite();
            instance.setEncodedDfeContentFilterSelections(value);

            return this;
        }

        public Builder clearEncodedDfeContentFilterSelections()
        {
            copyOnWrite();
            instance.clearEncodedDfeContentFilterSelections();

            return this;
        }

        public Builder setEncodedDfeContentFilterSelectionsBytes(ByteString value)
        {
            copyOnWrite();
            instance.setEncodedDfeContentFilterSelectionsBytes(value);

            return this;
        }

        @Override
        public List<String> getExperimentFlagOverrideList()
        {
            return Collections.unmodifiableList(instance.getExperimentFlagOverrideList());
        }

        @Override
        public int getExperimentFlagOverrideCount()
        {
            return instance.getExperimentFlagOverrideCount();
        }

        @Override
        public String getExperimentFlagOverride(int index)
        {
            return instance.getExperimentFlagOverride(index);
        }

        @Override
        public ByteString getExperimentFlagOverrideBytes(int index)
        {
            return instance.getExperimentFlagOverrideBytes(index);
        }

        public Builder setExperimentFlagOverride(int index, String value)
        {
            copyOnWrite();
            instance.setExperimentFlagOverride(index, value);

            return this;
        }

        public Builder addExperimentFlagOverride(String value)
        {
            copyOnWrite();
            instance.addExperimentFlagOverride(value);

            return this;
        }

        public Builder addAllExperimentFlagOverride(Iterable<String> values)
        {
            copyOnWrite();
            instance.addAllExperimentFlagOverride(values);

            return this;
        }

        public Builder clearExperimentFlagOverride()
        {
            copyOnWrite();
            instance.clearExperimentFlagOverride();

            return this;
        }

        public Builder addExperimentFlagOverrideBytes(ByteString value)
        {
            copyOnWrite();
            instance.addExperimentFlagOverrideBytes(value);

            return this;
        }

        @Override
        public String getTvCoreServicesVersion()
        {
            return instance.getTvCoreServicesVersion();
        }

        @Override
        public ByteString getTvCoreServicesVersionBytes()
        {
            return instance.getTvCoreServicesVersionBytes();
        }

        public Builder setTvCoreServicesVersion(String value)
        {
            copyOnWrite();
            instance.setTvCoreServicesVersion(value);

            return this;
        }

        public Builder clearTvCoreServicesVersion()
        {
            copyOnWrite();
            instance.clearTvCoreServicesVersion();

            return this;
        }

        public Builder setTvCoreServicesVersionBytes(ByteString value)
        {
            copyOnWrite();
            instance.setTvCoreServicesVersionBytes(value);

            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1)
    {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RequestContext();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "bitField0_",
                    "client_",
                    "version_",
                    "deviceMake_",
                    "deviceModel_",
                    "deviceProduct_",
                    "deviceBrand_",
                    "deviceName_",
                    "experimentId_",
                    "isKidsProfile_",
                    "deviceId_",
                    "buildFingerprint_",
                    "sdkVersion_",
                    "buildId_",
                    "platformVersionRelease_",
                    "additionalDeviceConfig_",
                    "tubeskyClientVersion_",
                    "encodedDfeContentFilterSelections_",
                    "experimentFlagOverride_",
                    "tvCoreServicesVersion_",
                };
                String info =
                    "\0\u0013\0\u0001\u0001\u0013\u0013\0\u0002\0\u0001\u0208\u0002\u0208\u0003" +
                        "\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b%\t\u0007\n\u0002\u000b\u0208\f" +
                        "\u0004\r\u0208\u000e\u0208\u000f\t\u0010\u0208\u0011\u0208\u0012\u021a\u0013\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<RequestContext> parser = PARSER;
                if (parser == null) {
                    synchronized (RequestContext.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<RequestContext>(DEFAULT_INSTANCE);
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

    private static final RequestContext DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new RequestContext();
        GeneratedMessageLite.registerDefaultInstance(RequestContext.class, DEFAULT_INSTANCE);
    }

    @ProtoPresenceBits(id = 0)
    private int bitField0_;
    private int experimentIdMemoizedSerializedSize = -1;

    public static RequestContext getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RequestContext> PARSER;

    public static Parser<RequestContext> parser()
    {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
