package unnamed;

/**
 * Stands in for Primes' (outside library) metric snapshot transformer, applied to each metric
 * before it is sent. cud.b is the default one, which leaves the metric as it is.
 */
public interface cud {
    cud b = metric -> metric;

    fcg a(fcg metric);
}
