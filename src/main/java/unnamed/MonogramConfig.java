package unnamed;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;
import com.google.protobuf.Parser;

/**
 * Monogram settings read from a raw resource: name prefixes mapped to the monogram text they
 * start with (an empty text means the prefix itself).
 */
public final class MonogramConfig extends GeneratedBase implements MessageOwner {
    public static final MonogramConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private static final MapEntryLite PREFIX_MAP_ENTRY = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
    public MapFieldLite prefixMap = MapFieldLite.emptyMapField();

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                final Object[] fields = {"prefixMap", PREFIX_MAP_ENTRY};
                return GeneratedBase.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012", fields);
            }
            case 3:
                return new MonogramConfig();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MonogramConfig.class) {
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

    private MonogramConfig() {
    }

    static {
        DEFAULT_INSTANCE = new MonogramConfig();
        GeneratedBase.registerDefaultInstance(MonogramConfig.class, DEFAULT_INSTANCE);
    }
}
