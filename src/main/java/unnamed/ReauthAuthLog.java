package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

/**
 * Log of a reauth flow, returned to the caller as the "reauthAuthLog" extra: one
 * ReauthAttemptEvent per PIN or password attempt, in order.
 */
public final class ReauthAuthLog extends GeneratedBase implements MessageOwner {
    public static final ReauthAuthLog DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public Internal.ProtobufList attempts_ = GeneratedBase.emptyProtobufList();

    /** Appends the event being built to the log being built. */
    public static void addAttempt(final fcb log, final fcb event) {
        final ReauthAttemptEvent attempt = (ReauthAttemptEvent) event.k();
        if (!log.b.A()) {
            log.n();
        }
        final ReauthAuthLog instance = (ReauthAuthLog) log.b;
        if (!instance.attempts_.isModifiable()) {
            instance.attempts_ = GeneratedBase.mutableCopy(instance.attempts_);
        }
        instance.attempts_.add(attempt);
    }

    /** The serialized log. */
    public final byte[] f() {
        return toByteArray();
    }

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                final Object[] fields = {"attempts_", ReauthAttemptEvent.class};
                return GeneratedBase.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", fields);
            }
            case 3:
                return new ReauthAuthLog();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ReauthAuthLog.class) {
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

    private ReauthAuthLog() {
    }

    static {
        DEFAULT_INSTANCE = new ReauthAuthLog();
        GeneratedBase.registerDefaultInstance(ReauthAuthLog.class, DEFAULT_INSTANCE);
    }
}
