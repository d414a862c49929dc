package unnamed;

/**
 * Stands in for a Play services client-library flag (a phenotype flag of the feedback library):
 * its name and the value it has when the flag service sets none, which is always the case here.
 */
public final class ConfigFlag {
    public final String name;
    private final Object defaultValue;

    public ConfigFlag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object get() {
        return defaultValue;
    }
}
