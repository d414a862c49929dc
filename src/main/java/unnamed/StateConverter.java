package unnamed;

/**
 * Turns the HealthStats value of stat 10014 (a state) into BatteryStats' enum number. Numbers the
 * message doesn't know (negative) become 0, the unset value.
 */
public final class StateConverter {
    public static final StateConverter INSTANCE = new StateConverter();

    private StateConverter() {
    }

    public int convert(int value) {
        return value < 0 ? 0 : value;
    }
}
