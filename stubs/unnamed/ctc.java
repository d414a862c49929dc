package unnamed;

/**
 * Stands in for the builder that Primes' (outside library) crash (cpl) and timer (ctd) metric
 * configurations share under one shrunk name: d(..) and c() for crash, b(..) and a() for timer.
 */
public final class ctc {
    private boolean crashEnabled;
    private boolean timerEnabled;

    ctc() {
    }

    public void d(boolean enabled) {
        this.crashEnabled = enabled;
    }

    public cpl c() {
        return new cpl(this.crashEnabled);
    }

    public void b(boolean enabled) {
        this.timerEnabled = enabled;
    }

    public ctd a() {
        return new ctd(this.timerEnabled);
    }
}
