package unnamed;

/**
 * Verifiers of the closed enum fields (Internal.EnumVerifier) that the message classes hand to
 * the message info: isInRange(number) tells whether the field's enum has that number. Where the
 * program writes the field, the numbers follow from those writes; where nothing in the program
 * writes it, the enum's range is not in the code and every non-negative number counts as known
 * (as Logging.isValidState does).
 */
public final class EnumVerifiers implements EnumVerifier {
    /** DeviceProfile touch screen: ConfigurationInfo.reqTouchScreen as written, 0..3. */
    public static final EnumVerifier PROFILE_VERIFIER = new EnumVerifiers(0);
    /** DeviceProfile keyboard: ConfigurationInfo.reqKeyboardType as written, 0..3. */
    public static final EnumVerifier PROFILE_SECONDARY_VERIFIER = new EnumVerifiers(1);
    /** DeviceProfile navigation: ConfigurationInfo.reqNavigation as written, 0..4. */
    public static final EnumVerifier PROFILE_TERTIARY_VERIFIER = new EnumVerifiers(2);
    /** DeviceProfile screen layout size (screenLayout & 0xF), 0..4; two fields share it. */
    public static final EnumVerifier PROFILE_SHARED_VERIFIER = new EnumVerifiers(3);
    /** Session enum field, as ProtoHelper.setEventFields writes it: 0..12. */
    public static final EnumVerifier SESSION = new EnumVerifiers(4);
    /** Level2 enum field, as Logging.toLevel gives it (0 = none): 1..7. */
    public static final EnumVerifier LEVEL = new EnumVerifiers(5);
    public static final EnumVerifier STATE_VERIFIER = new EnumVerifiers(6);
    public static final EnumVerifier CONFIG_ENTRY = new EnumVerifiers(7);
    public static final EnumVerifier DEVICE_INFO = new EnumVerifiers(8);
    public static final EnumVerifier IMAGE_STATS = new EnumVerifiers(9);
    public static final EnumVerifier PLAYBACK_STATE = new EnumVerifiers(10);

    private final int kind;

    private EnumVerifiers(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isInRange(int number) {
        switch (this.kind) {
            case 0:
            case 1:
                return number >= 0 && number <= 3;
            case 2:
            case 3:
                return number >= 0 && number <= 4;
            case 4:
                return number >= 0 && number <= 12;
            case 5:
                return number >= 1 && number <= 7;
            default:
                return number >= 0;
        }
    }
}
