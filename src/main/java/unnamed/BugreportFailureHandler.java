/*
 * Handles a failed bugreport inside a report-map update. It frees the helper's bugreport slot,
 * detaches the failed files from each report that points at them, deletes those files and lets the
 * helper process the reports. BugreportCallbackImpl.onError builds it and passes it to
 * asyncRunner.update, which calls apply with the current FeedbackReportMap.
 */
package unnamed;

import android.os.Build;

import java.util.Collections;
import java.util.Map;

public final class BugreportFailureHandler implements ProtoFunction {
    public final FeedbackHelper helper;
    public final String bugreportName;
    public final String errorCategory;
    public final String descriptionText;

    public BugreportFailureHandler(FeedbackHelper feedbackHelper, String str, String str2, String str3) {
        helper = feedbackHelper;
        bugreportName = str;
        errorCategory = str2;
        descriptionText = str3;
    }

    @Override
    public final Object apply(Object obj) {
        FeedbackHelper feedbackHelper = helper;
        FeedbackReportMap feedbackReportMap = (FeedbackReportMap) obj;
        // Clearing bugreportState first lets the next BugreportStarter run start a new bugreport
        // even if a later step throws.
        feedbackHelper.bugreportState = null;
        MessageBuilder builder = (MessageBuilder) feedbackReportMap.newBuilder(5);
        builder.mergeFrom(feedbackReportMap);
        feedbackHelper.applyBugreportPath(builder, bugreportName);
        // Several reports can share one bugreport path, because BugreportStarter copies the
        // running bugreport's path into any report it updates. Every entry whose path equals the
        // failed zip name is rewritten, and entries with other paths stay as they are.
        for (Map.Entry entry : Collections.unmodifiableMap(Collections.unmodifiableMap(((FeedbackReportMap) builder.instance).reports)).entrySet()) {
            if (((FeedbackReportProto) entry.getValue()).bugreportPath.equals(errorCategory)) {
                String str3 = (String) entry.getKey();
                FeedbackReportProto feedbackReportProto = (FeedbackReportProto) entry.getValue();
                MessageBuilder builder2 = (MessageBuilder) feedbackReportProto.newBuilder(5);
                builder2.mergeFrom(feedbackReportProto);
                if (!builder2.instance.isMutable()) {
                    builder2.ensureMutable();
                }
                FeedbackReportProto feedbackReportProto2 = (FeedbackReportProto) builder2.instance;
                // Clearing presence bits 1 and 2 while resetting bugreportPath and screenshotPath
                // to their defaults marks both fields absent, undoing what BugreportStarter set.
                feedbackReportProto2.presenceBits &= -2;
                feedbackReportProto2.bugreportPath = FeedbackReportProto.defaultInstance.bugreportPath;
                if (!builder2.instance.isMutable()) {
                    builder2.ensureMutable();
                }
                FeedbackReportProto feedbackReportProto3 = (FeedbackReportProto) builder2.instance;
                feedbackReportProto3.presenceBits &= -3;
                feedbackReportProto3.screenshotPath = FeedbackReportProto.defaultInstance.screenshotPath;
                builder.copyOnWrite();
                ((FeedbackReportMap) builder.instance).getReports().put(str3, (FeedbackReportProto) builder2.build());
            }
        }
        String str = this.errorCategory;
        String str2 = this.descriptionText;
        // errorCategory is the bugreport zip, and descriptionText is the screenshot name, which is
        // null when no screenshot was requested.
        feedbackHelper.deleteFile(str);
        feedbackHelper.deleteFile(str2);
        // On API 29, BugreportStarter creates throwaway.png when no screenshot is requested, so
        // that file is removed too.
        if (Build.VERSION.SDK_INT == 29) {
            feedbackHelper.deleteFile("throwaway.png");
        }
        feedbackHelper.processFeedbackReports(builder, false);
        return (FeedbackReportMap) builder.build();
    }
}
