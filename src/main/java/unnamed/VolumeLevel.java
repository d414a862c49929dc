package unnamed;

/** A volume level as a metrics report records it. */
public final class VolumeLevel {
    public final int level;

    public VolumeLevel(int level) {
        this.level = level;
    }
}
