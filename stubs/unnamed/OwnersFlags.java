package unnamed;

/** Stands in for the Play services account owners client's flag source: get() gives the current values. */
public final class OwnersFlags {
    public static final OwnersFlags INSTANCE = new OwnersFlags();

    private final OwnersFlagValues values = new OwnersFlagValues();

    private OwnersFlags() {
    }

    public OwnersFlagValues get() {
        return values;
    }
}
