package unnamed;

/** Guava's Hashing.GOOD_FAST_HASH_SEED: fixed when the class loads, differs between runs. */
public final class HashConstants {
    public static final int SEED = (int) System.currentTimeMillis();

    private HashConstants() {
    }
}
