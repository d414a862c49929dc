package unnamed;

/** Stands in for Primes' (outside library) process-name helper: b(package, suffix) is the name of that process of the package. */
public final class cnv {
    private cnv() {
    }

    public static String b(String packageName, String suffix) {
        return packageName + ":" + suffix;
    }
}
