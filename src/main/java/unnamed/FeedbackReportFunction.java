/*
 * Works on a map of stored feedback reports keyed by feedback id, as a Guava Function given the
 * helper and one id. Kind 3 runs the system log and event log commands. It then returns a new map
 * in which that id's report holds exactly those logs, with its other fields kept. The input map is
 * never changed.
 */
package unnamed;

import com.google.common.base.Function;

import java.util.List;

/** Steps over one stored feedback report (named by its id), selected by kind. */
public final class FeedbackReportFunction implements Function {
    private final Object target;
    private final String feedbackId;
    /**
     * Only kind 3 is handled. Any other kind fails when apply is called, not at construction.
     */
    private final int kind;

    public FeedbackReportFunction(Object target, String feedbackId, int kind) {
        this.target = target;
        this.feedbackId = feedbackId;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 3: {
                // Collects the system logs and the event logs as they are now into the report,
                // creating the report when there is none yet.
                FeedbackHelper helper = (FeedbackHelper) this.target;
                FeedbackReportMap reportMap = (FeedbackReportMap) input;
                SystemLogsFetcher fetcher = helper.systemLogsFetcher;
                // Both commands run synchronously on the calling thread before the map is touched.
                List systemLogs = SystemLogsFetcher.runCommand(fetcher.defaultCommandArgs);
                List eventLogs = SystemLogsFetcher.runCommand(fetcher.commandArgs);
                MessageBuilder builder = (MessageBuilder) reportMap.newBuilder(5);
                // The builder works on a copy, so the input map passed in stays unchanged.
                builder.mergeFrom(reportMap);
                // A missing id yields the default report, so the first call for an id creates its
                // entry.
                FeedbackReportProto report = ((FeedbackReportMap) builder.instance).reports
                        .getOrDefault(feedbackId, FeedbackReportProto.defaultInstance);
                MessageBuilder reportBuilder = (MessageBuilder) report.newBuilder(5);
                reportBuilder.mergeFrom(report);
                // The builder gets its own instance before its fields are written directly.
                reportBuilder.copyOnWrite();
                FeedbackReportProto updated = (FeedbackReportProto) reportBuilder.instance;
                updated.systemLogs = GeneratedBase.mutableCopy(updated.systemLogs);
                // The lists are cleared before filling, so each call replaces the logs instead of
                // appending. A second call keeps only the newest logs.
                updated.systemLogs.clear();
                ProtoLists.addAll(systemLogs, updated.systemLogs);
                updated.eventLogs = GeneratedBase.mutableCopy(updated.eventLogs);
                updated.eventLogs.clear();
                ProtoLists.addAll(eventLogs, updated.eventLogs);
                builder.copyOnWrite();
                ((FeedbackReportMap) builder.instance).getReports().put(feedbackId, (FeedbackReportProto) reportBuilder.build());
                return (FeedbackReportMap) builder.build();
            }
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
