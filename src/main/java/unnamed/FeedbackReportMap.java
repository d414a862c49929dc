package unnamed;

import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;

public final class FeedbackReportMap extends GeneratedBase implements MessageOwner {
    public static final FeedbackReportMap defaultInstance;
    private static volatile Parser parser;
    public MapFieldLite<String, FeedbackReportProto> reports = MapFieldLite.emptyMapField();
    
    static {
        GeneratedBase.registerDefault(FeedbackReportMap.class, defaultInstance = new FeedbackReportMap());
    }
    
    private FeedbackReportMap() {
    }
    
    @Override
    protected final Object dispatch(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte)1;
            case 2: {
                Object objects[] = new Object[2];
                objects[0] = "reports";
                objects[1] = EntryDescriptor.entryDescriptor;
                return GeneratedBase.newMessageInfo(FeedbackReportMap.defaultInstance, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012", objects);
            }
            case 3: {
                return new FeedbackReportMap();
            }
            case 4: {
                return new MessageBuilder(FeedbackReportMap.defaultInstance);
            }
            case 5: {
                return FeedbackReportMap.defaultInstance;
            }
            case 6: {
                Parser parser = FeedbackReportMap.parser;
                if (parser == null) {
                    synchronized (FeedbackReportMap.class) {
                        parser = FeedbackReportMap.parser;
                        if (parser == null) {
                            parser = new InstanceParser(FeedbackReportMap.defaultInstance);
                            FeedbackReportMap.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }
    
    // Returns the map, replacing it with a mutable copy first if needed.
    public final MapFieldLite<String, FeedbackReportProto> getReports() {
        final MapFieldLite<String, FeedbackReportProto> reports = this.reports;
        if (!reports.isMutable()) {
            this.reports = reports.mutableCopy();
        }
        return this.reports;
    }
}
