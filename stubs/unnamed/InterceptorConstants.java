package unnamed;

/** Stands in for the phenotype client's feature list: the one feature its calls name. */
public final class InterceptorConstants {
    public static final Interceptor GENERIC = new Interceptor("generic", 1L);

    private InterceptorConstants() {
    }
}
