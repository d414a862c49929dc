package unnamed;

/**
 * Stands in for Primes' (outside library) sampling-rate type that Clearcut metric snapshots carry;
 * b is the default (rate per mille).
 */
public enum cug {
    b
}
