/*
 * Implements enum range checks for the message schemas. Each of the 21 shared constants carries a
 * kind from 0 to 20, and isInRange picks its check by that kind. Messages pass a constant in their
 * schema object arrays so that the parser can ask whether a read enum number is known.
 */
package unnamed;

public final class Predicate2 implements EnumVerifier {
    public static final  EnumVerifier PREDICATE_20 = new  Predicate2(20);
    public static final  EnumVerifier PREDICATE_19 = new Predicate2(19);
    public static final  EnumVerifier PREDICATE_18 = new Predicate2(18);
    public static final  EnumVerifier PREDICATE_17 = new Predicate2(17);
    public static final  EnumVerifier PREDICATE_16 = new Predicate2(16);
    public static final  EnumVerifier PREDICATE_15 = new Predicate2(15);
    public static final  EnumVerifier PREDICATE_14 = new Predicate2(14);
    public static final  EnumVerifier PREDICATE_13 = new  Predicate2(13);
    public static final  EnumVerifier PREDICATE_12 = new  Predicate2(12);
    public static final  EnumVerifier PREDICATE_11 = new  Predicate2(11);
    public static final  EnumVerifier PREDICATE_10 = new  Predicate2(10);
    public static final  EnumVerifier PREDICATE_9 = new  Predicate2(9);
    public static final  EnumVerifier PREDICATE_8 = new  Predicate2(8);
    public static final  EnumVerifier PREDICATE_7 = new  Predicate2(7);
    public static final  EnumVerifier PREDICATE_6 = new  Predicate2(6);
    public static final  EnumVerifier PREDICATE_5 = new  Predicate2(5);
    public static final  EnumVerifier PREDICATE_4 = new  Predicate2(4);
    public static final  EnumVerifier PREDICATE_3 = new  Predicate2(3);
    public static final  EnumVerifier PREDICATE_2 = new  Predicate2(2);
    static final EnumVerifier PREDICATE_1 = new  Predicate2(1);
    static final EnumVerifier PREDICATE_0 = new  Predicate2(0);

    /**
     * The kind is fixed per constant; since the constructor is private, only the values 0 to 20
     * used above ever reach isInRange.
     */
    private final int kind;

    private Predicate2(int ordinal) {
        this.kind = ordinal;
    }

    @Override
    public final boolean isInRange(int number) {
        // Several kinds share one check: 1, 4, 5, 18 and 19 use isValidCode; 3, 6, 16 and 17 use
        // isValidState; 10 and 15 use lookupCode. Editing a helper therefore changes all of them.
        switch (this.kind) {
            case 0:
                // This is an explicit set: PREDICATE_0.isInRange(-2) and isInRange(3) return true,
                // while -1 and 4 return false.
                switch (number) {
                    case -2:
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        return true;
                    default:
                        return false;
                }
            case 1:
                return Logging.isValidCode(number);
            case 2:
                // Accepts the closed range 0 to 10, so 10 passes while 11 or any negative number
                // fails.
                switch (number) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                        return true;
                    default:
                        return false;
                }
            case 3:
                return Logging.isValidState(number);
            case 4:
                return Logging.isValidCode(number);
            case 5:
                return Logging.isValidCode(number);
            case 6:
                return Logging.isValidState(number);
            case 7:
                // These lookups treat a result of 0 as unknown, so any nonzero answer means the
                // number is accepted.
                return ProtoHelper.mapEnumTen(number) != 0;
            case 8:
                return ProtoHelper.mapEnumFifteen(number) != 0;
            case 9:
                // A null result from forNumber marks the number as unknown.
                return StatusEnum.forNumber(number) != null;
            case 10:
                return Logging.lookupCode(number) != 0;
            case 11:
                return ProtoHelper.mapEnumShifted(number) != 0;
            case 12:
                return ReasonEnum.forNumber(number) != null;
            case 13:
                return Logging.lookupLevel(number) != 0;
            case 14:
                return ProtoHelper.mapEnumNext(number) != 0;
            case 15:
                return Logging.lookupCode(number) != 0;
            case 16:
                return Logging.isValidState(number);
            case 17:
                return Logging.isValidState(number);
            case 18:
                return Logging.isValidCode(number);
            case 19:
                return Logging.isValidCode(number);
            default:
                // Only kind 20, i.e. PREDICATE_20, reaches this branch, and it is checked through
                // lookupKind.
                return Logging.lookupKind(number) != 0;
        }
    }
}
