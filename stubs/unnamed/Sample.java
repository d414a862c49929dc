package unnamed;

/** Stands in for the performance-monitoring library's optional float sample: value counts only when present. */
public final class Sample {
    public final float value;
    private final boolean present;

    public Sample(boolean present, float value) {
        this.present = present;
        this.value = value;
    }

    public boolean isPresent() {
        return present;
    }
}
