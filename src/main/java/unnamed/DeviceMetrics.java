/*
 * A container for one metrics report: an int type code plus a set of message builders, one per
 * section. Each builder stays null until a section is needed, and is then created from its message
 * type's default instance by an ensure or get method or by the caller directly. Writes follow one
 * pattern: make the builder's message mutable if it isn't already, then set a value together with
 * its presence bit.
 */
package unnamed;

public class DeviceMetrics {
    public MessageBuilder appInfo;
    public ProtoBuilder channel;
    public MessageBuilder deviceStatus;
    public MessageBuilder homeState;
    public MessageBuilder launcherState;
    public MessageBuilder notifState;
    public MessageBuilder playbackState;
    public MessageBuilder previewState;
    public MessageBuilder rankState;
    public MessageBuilder settings;
    public MessageBuilder storageState;
    public int type;
    public MessageBuilder volumeState;
    public MessageBuilder widgetState;
    public MessageBuilder widgetState2;

    public DeviceMetrics() {}

    /**
     * Codes 1 to 5 pass through unchanged and any other value, including 0 or negatives, becomes
     * 3; for example 9 gives 3.
     */
    public static int normalizeType(int type) {
        switch (type) {
            case 1: return 1;
            case 2: return 2;
            case 3: return 3;
            case 4: return 4;
            case 5: return 5;
            default: return 3;
        }
    }

    public final void ensureLauncherState() {
        if (this.launcherState == null) {
            this.launcherState = Document.DEFAULT_INSTANCE.newBuilder();
        }
    }

    public final void ensureVolumeState() {
        if (this.volumeState == null) {
            this.volumeState = VolumeState.DEFAULT_INSTANCE.newBuilder();
        }
    }

    public final void ensureDeviceStatus() {
        if (this.deviceStatus == null) {
            this.deviceStatus = Profile.DEFAULT_INSTANCE.newBuilder();
        }
    }

    /** Sets the level if none is set yet, otherwise adds it as a further level. */
    public final void setVolume(VolumeLevel volume) {
        // The builder must exist before its message is read, so the volume section is created on
        // first use.
        ensureVolumeState();
        MessageBuilder volumeState = this.volumeState;
        // Bit 1 of bits records whether level holds a value. For example, a first call with level
        // 5 stores 5; a later call with 7 leaves level at 5 and appends 7 to levels.
        if ((((VolumeState) volumeState.message).bits & 1) == 0) {
            int level = volume.level;
            if (!volumeState.message.isMutable()) {
                volumeState.makeMutable();
            }
            VolumeState volumeState2 = (VolumeState) volumeState.message;
            volumeState2.bits |= 1;
            volumeState2.level = level;
            return;
        }
        volumeState.makeMutable();
        VolumeState levels = (VolumeState) volumeState.message;
        // The levels list is replaced by a mutable copy before the append, so the list held by the
        // previous message is not changed.
        levels.levels = com.google.protobuf.LiteBridge.mutableCopy(levels.levels);
        levels.levels.addInt(volume.level);
    }

    /**
     * Unlike setVolume, this overwrites level on every call and never touches the levels list.
     */
    public final void setVolumeUnchecked(VolumeLevel volume) {
        ensureVolumeState();
        MessageBuilder volumeState = this.volumeState;
        if (!volumeState.message.isMutable()) {
            volumeState.makeMutable();
        }
        VolumeState volumeState2 = (VolumeState) volumeState.message;
        volumeState2.bits |= 1;
        volumeState2.level = volume.level;
    }

    public final ProtoBuilder getChannel() {
        if (this.channel == null) {
            this.channel = (ProtoBuilder) ChannelEventMessage.DEFAULT_INSTANCE.newBuilder();
        }
        return this.channel;
    }

    /**
     * Returns widgetState2, not widgetState; widgetState has no accessor here and callers create
     * it themselves.
     */
    public final MessageBuilder getWidgetState() {
        if (this.widgetState2 == null) {
            this.widgetState2 = PlaybackState2.DEFAULT_INSTANCE.newBuilder();
        }
        return this.widgetState2;
    }

    public final MessageBuilder getAppInfo() {
        if (this.appInfo == null) {
            this.appInfo = DeviceInfo.DEFAULT_INSTANCE.newBuilder();
        }
        return this.appInfo;
    }

    public final MessageBuilder getPlaybackState() {
        if (this.playbackState == null) {
            this.playbackState = ImageStats.DEFAULT_INSTANCE.newBuilder();
        }
        return this.playbackState;
    }

    public DeviceMetrics(int type) {
        this.type = type;
    }
}
