package unnamed;

/**
 * The closed enum that Predicate2 kind 12 verifies (ReasonEnum.forNumber(n) != null). Nothing in
 * the program writes a field of it, so its values are not in the code; as EnumVerifiers does for
 * such enums, every non-negative number counts as a known value.
 */
public final class ReasonEnum implements EnumNumber {
    private final int number;

    private ReasonEnum(int number) {
        this.number = number;
    }

    public static ReasonEnum forNumber(int number) {
        return number >= 0 ? new ReasonEnum(number) : null;
    }

    @Override
    public int getNumber() {
        return number;
    }
}
