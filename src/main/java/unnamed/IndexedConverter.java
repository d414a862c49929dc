package unnamed;

/**
 * Converters of repeated enum fields (Internal.ListAdapter.Converter): the stored number becomes
 * the enum value, or UNRECOGNIZED for a number the enum does not have. kind 3: CompletionStyle
 * (PromptSetting), kind 4: PromptStyle (PromptStatus).
 */
public final class IndexedConverter implements FieldConverter {
    private final int kind;

    public IndexedConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object convert(Object from) {
        int number = (Integer) from;
        switch (this.kind) {
            case 3:
                return forNumber(CompletionStyle.values(), number, CompletionStyle.UNRECOGNIZED);
            case 4:
                return forNumber(PromptStyle.values(), number, PromptStyle.UNRECOGNIZED);
            default:
                throw new IllegalStateException("No converter of kind " + this.kind);
        }
    }

    private static <E extends EnumNumber> E forNumber(E[] values, int number, E unrecognized) {
        for (E value : values) {
            if (value != unrecognized && value.getNumber() == number) {
                return value;
            }
        }
        return unrecognized;
    }
}
