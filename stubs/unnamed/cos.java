package unnamed;

import com.google.common.collect.ImmutableList;

/** Stands in for Primes' (outside library) metric-extension provider: a() gives the extension names added to every metric. */
public interface cos {
    ImmutableList<String> a();
}
