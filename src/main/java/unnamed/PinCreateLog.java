package unnamed;

import com.google.protobuf.Parser;

/**
 * Log of a CreatePinActivity run, returned to the caller as the "reauthCreateLog" extra. Bit 1 of
 * bitField marks raptMissing; bits 2 to 16 mark the four parts.
 */
public final class PinCreateLog extends GeneratedBase implements MessageOwner {
    public static final PinCreateLog DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public boolean raptMissing;
    public PinCancelEvent cancelEvent;
    public PinSetupResult setupResult;
    public PinPreferences preferences;
    public PinCreationEvent creationEvent;

    public static void setCancelEvent(final ProtoBuilder log, final ProtoBuilder part) {
        final PinCancelEvent value = (PinCancelEvent) part.build();
        mutable(log).cancelEvent = value;
        mutable(log).bitField |= 2;
    }

    public static void setSetupResult(final ProtoBuilder log, final ProtoBuilder part) {
        final PinSetupResult value = (PinSetupResult) part.build();
        mutable(log).setupResult = value;
        mutable(log).bitField |= 4;
    }

    public static void setPreferences(final ProtoBuilder log, final ProtoBuilder part) {
        final PinPreferences value = (PinPreferences) part.build();
        mutable(log).preferences = value;
        mutable(log).bitField |= 8;
    }

    public static void setCreationEvent(final ProtoBuilder log, final ProtoBuilder part) {
        final PinCreationEvent value = (PinCreationEvent) part.build();
        mutable(log).creationEvent = value;
        mutable(log).bitField |= 16;
    }

    private static PinCreateLog mutable(final ProtoBuilder log) {
        if (!log.instance.isMutable()) {
            log.copyOnWrite();
        }
        return (PinCreateLog) log.instance;
    }

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                final Object[] fields = {"bitField", "raptMissing", "cancelEvent", "setupResult", "preferences", "creationEvent"};
                return GeneratedBase.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1009\u0004", fields);
            }
            case 3:
                return new PinCreateLog();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PinCreateLog.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }

    private PinCreateLog() {
    }

    static {
        DEFAULT_INSTANCE = new PinCreateLog();
        GeneratedBase.registerDefaultInstance(PinCreateLog.class, DEFAULT_INSTANCE);
    }
}
