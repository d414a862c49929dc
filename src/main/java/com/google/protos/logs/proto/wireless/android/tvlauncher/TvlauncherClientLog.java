/*
 * Holds launcher log values in plain Java builders. Input is built from its Builder into an
 * immutable value of type and display name. DeviceStatus and MediaSession expose only builders,
 * whose chained setters store each value as given. No setter checks its argument, so null strings
 * and negative numbers are kept unchanged. The only shared state is Input's single default
 * instance.
 */
package com.google.protos.logs.proto.wireless.android.tvlauncher;

/**
 * The launcher client log messages that AppMonitor fills: the active input, the device status and
 * the media session. They hold the values set on them; events go only to AppEventLogger, which
 * discards them, so nothing encodes them.
 */
public final class TvlauncherClientLog {
    /**
     * Private, so the outer class cannot be instantiated from outside; it only groups the nested
     * message types.
     */
    private TvlauncherClientLog() {
    }

    /** An input the TV shows, e.g. an HDMI device found by its display name. */
    public static final class Input {
        /**
         * Built from a fresh Builder, so the default has a null type and an empty display name;
         * getDefaultInstance hands out this one shared object.
         */
        private static final Input DEFAULT_INSTANCE = new Input(new Builder());

        /**
         * HDMI is the only constant, and a Builder whose setType is never called leaves the type
         * null rather than HDMI.
         */
        public enum Type {
            HDMI
        }

        private final Type type;
        private final String displayName;

        /**
         * Copies the builder's current values into final fields, so later setter calls on the same
         * builder do not change an Input already built.
         */
        private Input(Builder builder) {
            this.type = builder.type;
            this.displayName = builder.displayName;
        }

        public static Input getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private Type type;
            /**
             * Starts empty rather than null, so an Input built without setDisplayName has an empty
             * name; setDisplayName(null) still stores null.
             */
            private String displayName = "";

            private Builder() {
            }

            public Builder setType(Type type) {
                this.type = type;
                return this;
            }

            public Builder setDisplayName(String displayName) {
                this.displayName = displayName;
                return this;
            }

            /**
             * Each call makes a new Input from the current values, so one builder can produce
             * several inputs: set HDMI and "TV", build, then rename and build again.
             */
            public Input build() {
                return new Input(this);
            }
        }
    }

    /** What the device is doing: foreground and PiP package, screen, audio, video, input. */
    public static final class DeviceStatus {
        /**
         * Private and without fields; the status values live only in the nested Builder.
         */
        private DeviceStatus() {
        }

        public static final class Builder {
            /**
             * Both package names start empty, and the boolean flags start false until set.
             */
            private String foregroundPackageName = "";
            private boolean isScreenOn;
            private boolean isPlayingAudio;
            private boolean isPlayingVideo;
            /**
             * Stays null until setActiveInput is called; the given Input reference is kept as is.
             */
            private Input activeInput;
            private String pipPackageName = "";

            public Builder setForegroundPackageName(String foregroundPackageName) {
                this.foregroundPackageName = foregroundPackageName;
                return this;
            }

            public Builder setIsScreenOn(boolean isScreenOn) {
                this.isScreenOn = isScreenOn;
                return this;
            }

            public Builder setIsPlayingAudio(boolean isPlayingAudio) {
                this.isPlayingAudio = isPlayingAudio;
                return this;
            }

            public Builder setIsPlayingVideo(boolean isPlayingVideo) {
                this.isPlayingVideo = isPlayingVideo;
                return this;
            }

            public Builder setActiveInput(Input activeInput) {
                this.activeInput = activeInput;
                return this;
            }

            public Builder setPipPackageName(String pipPackageName) {
                this.pipPackageName = pipPackageName;
                return this;
            }
        }
    }

    /** One ended media session of a package: how it started, how long it lasted and played. */
    public static final class MediaSession {
        private MediaSession() {
        }

        public static final class Builder {
            private String packageName = "";
            /**
             * Each flag reads false until its setter is called, so an unset flag is
             * indistinguishable from false.
             */
            private boolean initiatedFromLauncher;
            private boolean hasPreview;
            private boolean wasPreviewPlaying;
            private boolean isVideo;
            /**
             * Durations are whole seconds in ints, while start latency is a long in milliseconds,
             * and no setter converts or bounds them: 90 seconds of playback is
             * setPlayingDurationSeconds(90), and a 1.5 second start is
             * setStartLatencyMillis(1500).
             */
            private int durationSeconds;
            private int playingDurationSeconds;
            private long startLatencyMillis;

            public Builder setPackageName(String packageName) {
                this.packageName = packageName;
                return this;
            }

            public Builder setInitiatedFromLauncher(boolean initiatedFromLauncher) {
                this.initiatedFromLauncher = initiatedFromLauncher;
                return this;
            }

            public Builder setHasPreview(boolean hasPreview) {
                this.hasPreview = hasPreview;
                return this;
            }

            public Builder setWasPreviewPlaying(boolean wasPreviewPlaying) {
                this.wasPreviewPlaying = wasPreviewPlaying;
                return this;
            }

            public Builder setIsVideo(boolean isVideo) {
                this.isVideo = isVideo;
                return this;
            }

            public Builder setDurationSeconds(int durationSeconds) {
                this.durationSeconds = durationSeconds;
                return this;
            }

            public Builder setPlayingDurationSeconds(int playingDurationSeconds) {
                this.playingDurationSeconds = playingDurationSeconds;
                return this;
            }

            public Builder setStartLatencyMillis(long startLatencyMillis) {
                this.startLatencyMillis = startLatencyMillis;
                return this;
            }
        }
    }
}
