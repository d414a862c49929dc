package unnamed;

/**
 * The rate reported from API level 31 on, where the display is not queried: no fixed rate (0),
 * the platform chooses.
 */
public final class RefreshRateDefault extends RefreshRate {
    public static final RefreshRateDefault INSTANCE = new RefreshRateDefault();

    private RefreshRateDefault() {
        super(0.0f);
    }
}
