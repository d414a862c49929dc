package unnamed;

import com.google.protobuf.Parser;

/**
 * One named timer of BatteryStats' wakelock, sync, job and sensor lists: the name it ran under,
 * how often it ran and for how long in all (ms). StatsScrubber hands back a cleaned copy.
 */
public final class HealthTimer extends GeneratedBase {
    public static final HealthTimer defaultInstance;
    private static volatile Parser PARSER;

    public String name = "";
    public long count;
    public long durationMs;

    static {
        HealthTimer instance = new HealthTimer();
        defaultInstance = instance;
        register(HealthTimer.class, instance);
    }

    private HealthTimer() {
    }

    @Override
    protected final Object dispatch(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"name", "count", "durationMs"};
                return newMessageInfo(defaultInstance,
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0008\u0002\u0002\u0003\u0002",
                        objects);
            case 3:
                return new HealthTimer();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (HealthTimer.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
