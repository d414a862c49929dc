package unnamed;

import java.util.concurrent.Callable;

/** Stands in for Primes' (outside library) completion step: b is the callable that ends a combined future with null. */
public final class cya {
    public static final Callable<Object> b = () -> null;

    private cya() {
    }
}
