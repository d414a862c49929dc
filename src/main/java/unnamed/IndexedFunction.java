package unnamed;

import android.util.Pair;

import com.google.common.base.Function;

/** Small functions selected by kind; target's type is fixed by the kind. */
public final class IndexedFunction implements Function {
    private final int kind;
    private final Object target;

    public IndexedFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 13: {
                // The bugreport finished: every report gets the upload mark with no error, and
                // the reports are processed again, which sends the certified ones.
                FeedbackHelper helper = (FeedbackHelper) this.target;
                FeedbackReportMap reportMap = (FeedbackReportMap) input;
                // The running bugreport is over, so a later request may start a new one.
                helper.bugreportState = null;
                MessageBuilder builder = (MessageBuilder) reportMap.newBuilder(5);
                builder.mergeFrom(reportMap);
                helper.applyBugreportPath(builder, null);
                helper.processFeedbackReports(builder, false);
                return (FeedbackReportMap) builder.build();
            }
            case 14:
                // Pairs the attachment with its loaded bytes, the shape FeedbackSubmitter reads.
                return Pair.create((FeedbackAttachment) this.target, (byte[]) input);
            case 15: {
                // The report was sent: type 4 makes the next processing remove it and its files.
                // A report that is no longer stored is left as it is.
                String feedbackId = (String) this.target;
                FeedbackReportMap reportMap = (FeedbackReportMap) input;
                FeedbackReportProto report = (FeedbackReportProto) reportMap.reports.get(feedbackId);
                if (report == null) {
                    return reportMap;
                }
                MessageBuilder builder = (MessageBuilder) reportMap.newBuilder(5);
                builder.mergeFrom(reportMap);
                MessageBuilder reportBuilder = (MessageBuilder) report.newBuilder(5);
                reportBuilder.mergeFrom(report);
                if (!reportBuilder.instance.isMutable()) {
                    reportBuilder.ensureMutable();
                }
                ((FeedbackReportProto) reportBuilder.instance).reportType = ReportTypeResolver.encodeReportType(4);
                builder.copyOnWrite();
                ((FeedbackReportMap) builder.instance).getReports().put(feedbackId, (FeedbackReportProto) reportBuilder.build());
                return (FeedbackReportMap) builder.build();
            }
            case 17:
            case 18: {
                // 17, the cleanup worker's run: every report is processed again as on start, so
                // reports already handed to the service are looked at too. 18, the activity is
                // gone: the reports are processed, which sends the certified ones whose bugreport
                // is done and drops what no longer belongs to a report.
                FeedbackHelper helper = (FeedbackHelper) this.target;
                FeedbackReportMap reportMap = (FeedbackReportMap) input;
                MessageBuilder builder = (MessageBuilder) reportMap.newBuilder(5);
                builder.mergeFrom(reportMap);
                helper.processFeedbackReports(builder, this.kind == 17);
                return (FeedbackReportMap) builder.build();
            }
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
