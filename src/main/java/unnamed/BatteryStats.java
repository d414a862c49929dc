package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

/**
 * The battery and health stats of one collection (TvLauncherUtils.buildBatteryStatsRecord): the
 * HealthStats counters, durations, blobs and enum values under the number of their stat key, and
 * the wakelock, sync, job and sensor timers that the configured StatsScrubber cleans. Counters and
 * blobs carry a presence bit (bitField0, then bitField1), durations and enum values don't. The
 * message info lists the declared fields in their order, numbered from 1.
 */
public final class BatteryStats extends GeneratedBase {
    public static final BatteryStats defaultInstance;
    private static volatile Parser PARSER;

    public int bitField0;
    public int bitField1;
    public long stat10001;
    public long stat10002;
    public long stat10003;
    public long stat10004;
    public long stat10005;
    public long stat10006;
    public long stat10007;
    public long stat10008;
    public long stat10009;
    public long stat10010;
    public ByteString stat10011 = ByteString.EMPTY;
    public long stat10012;
    public int stat10014;
    public int stat10015;
    public long stat10016;
    public long stat10017;
    public long stat10018;
    public long stat10019;
    public long stat10020;
    public long stat10021;
    public long stat10022;
    public long stat10023;
    public long stat10024;
    public long stat10025;
    public long stat10026;
    public long stat10027;
    public long stat10028;
    public long stat10029;
    public ByteString stat10030 = ByteString.EMPTY;
    public long stat10031;
    public ByteString stat10032 = ByteString.EMPTY;
    public ByteString stat10033 = ByteString.EMPTY;
    public ByteString stat10034 = ByteString.EMPTY;
    public ByteString stat10035 = ByteString.EMPTY;
    public ByteString stat10036 = ByteString.EMPTY;
    public ByteString stat10037 = ByteString.EMPTY;
    public ByteString stat10038 = ByteString.EMPTY;
    public ByteString stat10039 = ByteString.EMPTY;
    public ByteString stat10040 = ByteString.EMPTY;
    public ByteString stat10041 = ByteString.EMPTY;
    public ByteString stat10042 = ByteString.EMPTY;
    public ByteString stat10043 = ByteString.EMPTY;
    public ByteString stat10044 = ByteString.EMPTY;
    public long stat10045;
    public long stat10046;
    public long stat10047;
    public long stat10048;
    public long stat10049;
    public long stat10050;
    public long stat10051;
    public long stat10052;
    public long stat10053;
    public long stat10054;
    public long stat10055;
    public long stat10056;
    public long stat10057;
    public long stat10058;
    public long stat10059;
    public ByteString stat10061 = ByteString.EMPTY;
    public long stat10062;
    public long stat10063;
    public long stat10064;
    public Internal.ProtobufList<HealthTimer> wakelockSummaries = emptyProtobufList();
    public Internal.ProtobufList<HealthTimer> wakelockDetails = emptyProtobufList();
    public Internal.ProtobufList<HealthTimer> wakelockTotals = emptyProtobufList();
    public Internal.ProtobufList<HealthTimer> wakelockSamples = emptyProtobufList();
    public Internal.ProtobufList<HealthTimer> syncSummaries = emptyProtobufList();
    public Internal.ProtobufList<HealthTimer> jobSummaries = emptyProtobufList();
    public Internal.ProtobufList<HealthTimer> sensorSummaries = emptyProtobufList();

    static {
        BatteryStats instance = new BatteryStats();
        defaultInstance = instance;
        register(BatteryStats.class, instance);
    }

    private BatteryStats() {
    }

    @Override
    protected final Object dispatch(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {
                    "bitField0", "bitField1", "stat10001", "stat10002",
                    "stat10003", "stat10004", "stat10005", "stat10006",
                    "stat10007", "stat10008", "stat10009", "stat10010",
                    "stat10011", "stat10012", "stat10014", "stat10015",
                    "stat10016", "stat10017", "stat10018", "stat10019",
                    "stat10020", "stat10021", "stat10022", "stat10023",
                    "stat10024", "stat10025", "stat10026", "stat10027",
                    "stat10028", "stat10029", "stat10030", "stat10031",
                    "stat10032", "stat10033", "stat10034", "stat10035",
                    "stat10036", "stat10037", "stat10038", "stat10039",
                    "stat10040", "stat10041", "stat10042", "stat10043",
                    "stat10044", "stat10045", "stat10046", "stat10047",
                    "stat10048", "stat10049", "stat10050", "stat10051",
                    "stat10052", "stat10053", "stat10054", "stat10055",
                    "stat10056", "stat10057", "stat10058", "stat10059",
                    "stat10061", "stat10062", "stat10063", "stat10064",
                    "wakelockSummaries", HealthTimer.class, "wakelockDetails", HealthTimer.class, "wakelockTotals", HealthTimer.class, "wakelockSamples", HealthTimer.class,
                    "syncSummaries", HealthTimer.class, "jobSummaries", HealthTimer.class, "sensorSummaries", HealthTimer.class};
                return newMessageInfo(defaultInstance, "\u0000\u0045\u0000\u0002\u0001\u0045\u0045\u0000\u0007\u0000\u0001\u1002\u0000\u0002\u1002\u0001\u0003\u1002\u0002\u0004\u1002\u0003\u0005\u0002\u0006\u0002\u0007\u0002\u0008\u0002\u0009\u0002\n\u0002\u000b\u100a\u0004\u000c\u0002\r\u000c\u000e\u000c\u000f\u1002\u0005\u0010\u1002\u0006\u0011\u1002\u0007\u0012\u1002\u0008\u0013\u1002\u0009\u0014\u1002\n\u0015\u1002\u000b\u0016\u1002\u000c\u0017\u1002\r\u0018\u1002\u000e\u0019\u1002\u000f\u001a\u1002\u0010\u001b\u1002\u0011\u001c\u1002\u0012\u001d\u100a\u0013\u001e\u1002\u0014\u001f\u100a\u0015\u0020\u100a\u0016\u0021\u100a\u0017\"\u100a\u0018\u0023\u100a\u0019\u0024\u100a\u001a\u0025\u100a\u001b\u0026\u100a\u001c\u0027\u100a\u001d\u0028\u100a\u001e\u0029\u100a\u001f\u002a\u100a\u0020\u002b\u100a\u0021\u002c\u1002\"\u002d\u1002\u0023\u002e\u1002\u0024\u002f\u1002\u0025\u0030\u1002\u0026\u0031\u1002\u0027\u0032\u1002\u0028\u0033\u1002\u0029\u0034\u1002\u002a\u0035\u1002\u002b\u0036\u1002\u002c\u0037\u1002\u002d\u0038\u1002\u002e\u0039\u1002\u002f\u003a\u1002\u0030\u003b\u100a\u0031\u003c\u1002\u0032\u003d\u1002\u0033\u003e\u1002\u0034\u003f\u001b\u0040\u001b\u0041\u001b\u0042\u001b\u0043\u001b\u0044\u001b\u0045\u001b", objects);
            case 3:
                return new BatteryStats();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BatteryStats.class) {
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

    /** The typed builder: the duration and enum setters and the timer lists by index. */
    public static final class Builder extends MessageBuilder {
        Builder() {
            super(defaultInstance);
        }

        public Builder setStat10005(long value) {
            copyOnWrite();
            ((BatteryStats) instance).stat10005 = value;
            return this;
        }

        public Builder setStat10006(long value) {
            copyOnWrite();
            ((BatteryStats) instance).stat10006 = value;
            return this;
        }

        public Builder setStat10007(long value) {
            copyOnWrite();
            ((BatteryStats) instance).stat10007 = value;
            return this;
        }

        public Builder setStat10008(long value) {
            copyOnWrite();
            ((BatteryStats) instance).stat10008 = value;
            return this;
        }

        public Builder setStat10009(long value) {
            copyOnWrite();
            ((BatteryStats) instance).stat10009 = value;
            return this;
        }

        public Builder setStat10010(long value) {
            copyOnWrite();
            ((BatteryStats) instance).stat10010 = value;
            return this;
        }

        public Builder setStat10012(long value) {
            copyOnWrite();
            ((BatteryStats) instance).stat10012 = value;
            return this;
        }

        public Builder setStat10014(int value) {
            copyOnWrite();
            ((BatteryStats) instance).stat10014 = value;
            return this;
        }

        public Builder setStat10015(int value) {
            copyOnWrite();
            ((BatteryStats) instance).stat10015 = value;
            return this;
        }

        public HealthTimer getWakelockSummary(int index) {
            return ((BatteryStats) instance).wakelockSummaries.get(index);
        }

        public Builder setWakelockSummary(int index, HealthTimer value) {
            value.getClass();
            copyOnWrite();
            BatteryStats message = (BatteryStats) instance;
            if (!message.wakelockSummaries.isModifiable()) {
                message.wakelockSummaries = mutableCopy(message.wakelockSummaries);
            }
            message.wakelockSummaries.set(index, value);
            return this;
        }

        public HealthTimer getWakelockDetail(int index) {
            return ((BatteryStats) instance).wakelockDetails.get(index);
        }

        public Builder setWakelockDetail(int index, HealthTimer value) {
            value.getClass();
            copyOnWrite();
            BatteryStats message = (BatteryStats) instance;
            if (!message.wakelockDetails.isModifiable()) {
                message.wakelockDetails = mutableCopy(message.wakelockDetails);
            }
            message.wakelockDetails.set(index, value);
            return this;
        }

        public HealthTimer getWakelockTotal(int index) {
            return ((BatteryStats) instance).wakelockTotals.get(index);
        }

        public Builder setWakelockTotal(int index, HealthTimer value) {
            value.getClass();
            copyOnWrite();
            BatteryStats message = (BatteryStats) instance;
            if (!message.wakelockTotals.isModifiable()) {
                message.wakelockTotals = mutableCopy(message.wakelockTotals);
            }
            message.wakelockTotals.set(index, value);
            return this;
        }

        public HealthTimer getWakelockSample(int index) {
            return ((BatteryStats) instance).wakelockSamples.get(index);
        }

        public Builder setWakelockSample(int index, HealthTimer value) {
            value.getClass();
            copyOnWrite();
            BatteryStats message = (BatteryStats) instance;
            if (!message.wakelockSamples.isModifiable()) {
                message.wakelockSamples = mutableCopy(message.wakelockSamples);
            }
            message.wakelockSamples.set(index, value);
            return this;
        }

        public HealthTimer getSyncSummary(int index) {
            return ((BatteryStats) instance).syncSummaries.get(index);
        }

        public Builder setSyncSummary(int index, HealthTimer value) {
            value.getClass();
            copyOnWrite();
            BatteryStats message = (BatteryStats) instance;
            if (!message.syncSummaries.isModifiable()) {
                message.syncSummaries = mutableCopy(message.syncSummaries);
            }
            message.syncSummaries.set(index, value);
            return this;
        }

        public HealthTimer getJobSummary(int index) {
            return ((BatteryStats) instance).jobSummaries.get(index);
        }

        public Builder setJobSummary(int index, HealthTimer value) {
            value.getClass();
            copyOnWrite();
            BatteryStats message = (BatteryStats) instance;
            if (!message.jobSummaries.isModifiable()) {
                message.jobSummaries = mutableCopy(message.jobSummaries);
            }
            message.jobSummaries.set(index, value);
            return this;
        }

        public HealthTimer getSensorSummary(int index) {
            return ((BatteryStats) instance).sensorSummaries.get(index);
        }

        public Builder setSensorSummary(int index, HealthTimer value) {
            value.getClass();
            copyOnWrite();
            BatteryStats message = (BatteryStats) instance;
            if (!message.sensorSummaries.isModifiable()) {
                message.sensorSummaries = mutableCopy(message.sensorSummaries);
            }
            message.sensorSummaries.set(index, value);
            return this;
        }
    }
}
