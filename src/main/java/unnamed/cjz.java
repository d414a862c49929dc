package unnamed;

import com.google.common.base.Function;

/** Steps over the stored feedback reports when a feedback activity finishes, selected by kind. */
public final class cjz implements Function {
    private final Object target;
    private final int kind;

    public cjz(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 18: {
                // The activity is gone: the reports are processed, which sends the certified ones
                // whose bugreport is done and drops what no longer belongs to a report.
                FeedbackHelper helper = (FeedbackHelper) this.target;
                FeedbackReportMap reportMap = (FeedbackReportMap) input;
                MessageBuilder builder = (MessageBuilder) reportMap.newBuilder(5);
                builder.mergeFrom(reportMap);
                helper.processFeedbackReports(builder, false);
                return (FeedbackReportMap) builder.build();
            }
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
