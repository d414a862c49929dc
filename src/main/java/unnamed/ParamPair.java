package unnamed;

/** A custom parameter sent with a survey: its name and value. */
public final class ParamPair {
    public final String name;
    public final String value;

    public ParamPair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }
}
