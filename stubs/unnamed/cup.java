package unnamed;

/**
 * Stands in for Primes' (outside library) upload policy for Clearcut metric snapshots; b is the
 * default policy.
 */
public enum cup {
    b
}
