package unnamed;

import com.google.common.base.Function;

/** Steps over the stored feedback reports, selected by kind. */
public final class IndexedTask implements Function {
    private final Object target;
    private final int kind;

    public IndexedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 17: {
                // The cleanup worker's run: every report is processed again as on start, so
                // reports already handed to the service are looked at too.
                FeedbackHelper helper = (FeedbackHelper) this.target;
                FeedbackReportMap reportMap = (FeedbackReportMap) input;
                MessageBuilder builder = (MessageBuilder) reportMap.newBuilder(5);
                builder.mergeFrom(reportMap);
                helper.processFeedbackReports(builder, true);
                return (FeedbackReportMap) builder.build();
            }
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
