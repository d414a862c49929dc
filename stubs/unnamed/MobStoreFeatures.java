package unnamed;

/** Stands in for the MobStore client's list of the Play services features its calls need. */
public final class MobStoreFeatures {
    public static final Feature requestFeature = new Feature("mobstore_request", 1);

    private MobStoreFeatures() {
    }
}
