package unnamed;

/**
 * The closed enum that Predicate2 kind 9 verifies (StatusEnum.forNumber(n) != null). Nothing in
 * the program writes a field of it, so its values are not in the code; as EnumVerifiers does for
 * such enums, every non-negative number counts as a known value.
 */
public final class StatusEnum implements EnumNumber {
    private final int number;

    private StatusEnum(int number) {
        this.number = number;
    }

    public static StatusEnum forNumber(int number) {
        return number >= 0 ? new StatusEnum(number) : null;
    }

    @Override
    public int getNumber() {
        return number;
    }
}
