package unnamed;

/**
 * Stands in for the phenotype client library's shared constants: the shared flag instance, which
 * without Play services is absent.
 */
public final class PhenotypeConstants {
    public static final VeIdentifier sharedInstance = VeIdentifier.fromNullable(null);

    private PhenotypeConstants() {
    }
}
