package unnamed;

/**
 * Turns the HealthStats value of stat 10015 (a type) into BatteryStats' enum number. Numbers the
 * message doesn't know (negative) become 0, the unset value.
 */
public final class TypeConverter {
    public static final TypeConverter INSTANCE = new TypeConverter();

    private TypeConverter() {
    }

    public int convert(int value) {
        return value < 0 ? 0 : value;
    }
}
