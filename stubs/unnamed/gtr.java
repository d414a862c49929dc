package unnamed;

/**
 * Stands in for Primes' (outside library) rate-limiter factory inputs: a holds the option (efn), b supplies the
 * Executor, c the sampling configuration (ctz), d a Boolean switch, e holds the Context.
 */
public final class gtr {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    public gtr(fmu option, ghp executor, ghp config, ghp enabled, fmu context) {
        this.a = option;
        this.b = executor;
        this.c = config;
        this.d = enabled;
        this.e = context;
    }
}
