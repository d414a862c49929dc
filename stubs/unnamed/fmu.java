package unnamed;

/** Stands in for Primes' (outside library) instance holder: a is the value it was made with. */
public final class fmu {
    public final Object a;

    public fmu(Object value) {
        this.a = value;
    }
}
