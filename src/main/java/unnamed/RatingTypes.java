package unnamed;

/**
 * The survey protos' enums, kept as ints. A value is the enum's number + 2; 0 stands for an
 * unknown number (null) and 1 for UNRECOGNIZED. A oneof case value is its position + 1, 0 when
 * the number is no case.
 */
public final class RatingTypes {
    private RatingTypes() {
    }

    /** Question kind number -> value (kinds 0 to 4). */
    public static int questionTypeOf(int number) {
        return number >= 0 && number <= 4 ? number + 2 : 0;
    }

    /** Question type or rating type number -> value (numbers 0 to 4: 2 UNKNOWN ... 6). */
    public static int typeOf(int number) {
        return number >= 0 && number <= 4 ? number + 2 : 0;
    }

    /** Answer oneof case number -> case value: 2 single, 3 list, 4 rating, 0 not set. */
    public static int answerKindOf(int caseNumber) {
        switch (caseNumber) {
            case 0:
                return 4;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            default:
                return 0;
        }
    }

    /** Value -> the number a status field stores. */
    public static int statusOf(int value) {
        return numberOf(value);
    }

    /** Value -> the number an enum field stores. */
    public static int numberOf(int value) {
        if (value == 1) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value - 2;
    }
}
