package unnamed;

/** Stands in for Primes' global options; the app sets none, so they are the defaults. */
public final class PrimesOptions {
    private PrimesOptions() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Builder() {
        }

        public PrimesOptions build() {
            return new PrimesOptions();
        }
    }
}
