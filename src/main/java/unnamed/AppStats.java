package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What the daily metrics job gathers for one leanback app before it becomes an AppRecord: the
 * record's builder, how many preview channels the app has, how many of them the recommendations
 * package published for it, how many are browsable, and the browsable channels (channel id and
 * channel builder each).
 */
public final class AppStats {
    public final MessageBuilder appRecordBuilder = AppRecord.DEFAULT_INSTANCE.newBuilder();
    public int channelCount;
    public int recommendationChannelCount;
    public int browsableChannelCount;
    public final List<AndroidIdProvider> channels = new ArrayList<>();

    /** The argument is unused: the job passes null. */
    public AppStats(Object unused) {
    }
}
