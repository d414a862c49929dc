package unnamed;

import com.google.protobuf.Parser;

public final class Context2 extends GeneratedBase implements MessageOwner {

    public static final Context2 DEFAULT_INSTANCE = new Context2();

    private Context2() {
    }

    private static volatile Parser PARSER;

    /** The survey library's flag (read with ConfigHolder) that makes question screens wait until all their views exist. */
    public static final Object flag = new Object();

    static { registerDefaultInstance(Context2.class, DEFAULT_INSTANCE); }

    // Answers the message runtime's requests, selected by operation code.
    @Override
    protected final Object dynamicMethod(int what, Object value) {
        Object[] fields;
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                fields = new Object[] { "", "", "" };
                return newMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new Context2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser localPg = PARSER;
                if (localPg == null) {
                    synchronized (Context2.class) {
                        localPg = PARSER;
                        if (localPg == null) {
                             localPg = new InstanceParser(DEFAULT_INSTANCE);
                             PARSER = localPg;
                        }
                    }
                }
                return localPg;
        }
        return null;
    }

    /** A survey-library flag read: true only when the flag is set and on (null means unset). */
    public static boolean isEnabled(Boolean flagValue) {
        return flagValue != null && flagValue;
    }

    /** isEnabled under the name CommonUtils uses for the survey feature flag. */
    public static boolean isFlagEnabled(Boolean flagValue) {
        return isEnabled(flagValue);
    }

    /** isEnabled under the name CommonUtils uses for the logging settings. */
    public static boolean isSettingEnabled(Boolean flagValue) {
        return isEnabled(flagValue);
    }

    public Item2 metadata;
    public int slot;
    public Extras extras;

}
