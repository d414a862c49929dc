package unnamed;

/** Stands in for Primes' (outside library) accountable-component prefix: a is the prefix joined before component names. */
public final class cmi {
    public final String a;

    public cmi(String prefix) {
        this.a = prefix;
    }
}
