package unnamed;

/**
 * Stands in for the builder that Primes' (outside library) memory (crk) and network (csb) metric
 * configurations share under one shrunk name: a is the memory enablement and d() builds the
 * memory configuration; c(..) and b(..) set the network switch and option and a() builds it.
 */
public final class csa {
    public int a;
    private boolean enabled;
    private boolean option;

    csa() {
    }

    public crk d() {
        return new crk(this.a);
    }

    public void c(boolean enabled) {
        this.enabled = enabled;
    }

    public void b(boolean option) {
        this.option = option;
    }

    public csb a() {
        return new csb(this.enabled, this.option);
    }
}
