package unnamed;

/**
 * Stands in for Primes' (outside library) Clearcut metric snapshot settings: the package the
 * metrics are logged for, the transformer applied before sending, the sampling-rate type and the
 * upload policy.
 */
public final class cuu {
    public final String packageName;
    public final cud transformer;
    public final cug rateType;
    public final cup policy;

    public cuu(String packageName, cud transformer, cug rateType, cup policy) {
        this.packageName = packageName;
        this.transformer = transformer;
        this.rateType = rateType;
        this.policy = policy;
    }
}
