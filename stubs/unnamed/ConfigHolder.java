package unnamed;

/**
 * Stands in for the survey library's phenotype flag reader (the flags of its question screens,
 * e.g. Context2.flag). The flag service sets no value here: every flag reads unset (null).
 */
public final class ConfigHolder {
    private ConfigHolder() {
    }

    public static Boolean get(Object flag) {
        return null;
    }
}
