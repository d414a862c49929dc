/*
 * Starts a bugreport for a named feedback report inside a report-map update and records the
 * resulting file paths in that report. The helper holds at most one running bugreport in
 * bugreportState. apply starts one only when that field is null: it creates the output files,
 * registers a BugreportCallbackImpl and calls BugreportManager.startBugreport.
 * BugreportFailureHandler clears the field again on failure. Whether it starts a bugreport or
 * reuses the running one, apply writes the running bugreport's paths, the build fingerprint and a
 * creation time into the report and returns the new map.
 */
package unnamed;

import android.os.BugreportManager;
import android.os.BugreportParams;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.util.concurrent.Executor;
import com.google.common.base.Strings;

public final class BugreportStarter implements ProtoFunction {
    public final FeedbackHelper helper;
    public final String bugreportName;
    public final boolean includeScreenshot;

    public BugreportStarter(FeedbackHelper feedbackHelper, String str, boolean z) {
        helper = feedbackHelper;
        bugreportName = str;
        includeScreenshot = z;
    }

    @Override
    public final Object apply(Object obj) {
        FeedbackReportMap feedbackReportMap = (FeedbackReportMap) obj;
        MessageBuilder builder = (MessageBuilder) feedbackReportMap.newBuilder(5);
        builder.mergeFrom(feedbackReportMap);
        String str = bugreportName;
        // A name with no report yet starts from the default instance, so the first call for a name
        // creates its entry.
        FeedbackReportProto feedbackReportProto = ((FeedbackReportMap) builder.instance).reports.getOrDefault(str, FeedbackReportProto.defaultInstance);
        MessageBuilder builder2 = (MessageBuilder) feedbackReportProto.newBuilder(5);
        builder2.mergeFrom(feedbackReportProto);
        FeedbackReportProto feedbackReportProto2 = (FeedbackReportProto) builder2.instance;
        // Work is done only when the report was never uploaded or carries presence bit 8, which is
        // cleared together with errorReason below. An uploaded report with no error reason gets
        // the input map back unchanged.
        if (!feedbackReportProto2.uploaded || (feedbackReportProto2.presenceBits & 8) != 0) {
            FeedbackHelper feedbackHelper = helper;
            // When a bugreport is already running, no new one is started. The steps below then
            // copy the running bugreport's names into this report, even when that bugreport was
            // started for another report name.
            if (feedbackHelper.bugreportState == null) {
                // For a report named "abc" this gives "bugreport_abc.zip", and the screenshot
                // below gives "screenshot_abc.png".
                String format = String.format("%s_%s.zip", "bugreport", str);
                ParcelFileDescriptor createReadWriteFile = feedbackHelper.createReadWriteFile(format);
                // If the zip file cannot be created, the input map is returned unchanged and
                // bugreportState stays null, so a later call can try again.
                if (createReadWriteFile == null) {
                    return feedbackReportMap;
                }
                String format2 = includeScreenshot ? String.format("%s_%s.png", "screenshot", str) : null;
                // On API 29 a throwaway screenshot file is passed when no screenshot is requested.
                ParcelFileDescriptor parcelFileDescriptor = format2 != null ? helper.createReadWriteFile(format2) : Build.VERSION.SDK_INT == 29 ? feedbackHelper.createReadWriteFile("throwaway.png") : null;
                // The callback is stored before startBugreport, so the steps below and any later
                // call already see a running bugreport.
                feedbackHelper.bugreportState = new BugreportCallbackImpl(feedbackHelper, format, format2);
                // Mode 1 is BugreportParams.BUGREPORT_MODE_INTERACTIVE.
                BugreportParams bugreportParams = new BugreportParams(1);
                BugreportManager bugreportManager = feedbackHelper.bugreportManager;
                BugreportCallbackImpl bugreportCallbackImpl = feedbackHelper.bugreportState;
                Executor executor = feedbackHelper.executor;
                bugreportManager.startBugreport(createReadWriteFile, parcelFileDescriptor, bugreportParams, executor, bugreportCallbackImpl);
                FeedbackHelper.logger.atInfo().withInjectedLogSite("com/google/android/libraries/tv/feedback/internal/FeedbackHelper", "", 213, "FeedbackHelper.java").log("%s started", format);
                if (!builder2.instance.isMutable()) {
                    builder2.ensureMutable();
                }
                FeedbackReportProto feedbackReportProto3 = (FeedbackReportProto) builder2.instance;
                // Starting a fresh bugreport clears any earlier error reason together with its
                // presence bit 8.
                feedbackReportProto3.presenceBits &= -9;
                feedbackReportProto3.errorReason = FeedbackReportProto.defaultInstance.errorReason;
            }
            // From here on, the report always gets the running bugreport's zip name under presence
            // bit 1.
            BugreportCallbackImpl bugreportCallbackImpl2 = feedbackHelper.bugreportState;
            int i = BugreportCallbackImpl.NO_ERROR_CODE;
            String str2 = bugreportCallbackImpl2.bugreportName;
            if (!builder2.instance.isMutable()) {
                builder2.ensureMutable();
            }
            FeedbackReportProto feedbackReportProto4 = (FeedbackReportProto) builder2.instance;
            str2.getClass();
            feedbackReportProto4.presenceBits |= 1;
            feedbackReportProto4.bugreportPath = str2;
            String str3 = Build.FINGERPRINT;
            if (!builder2.instance.isMutable()) {
                builder2.ensureMutable();
            }
            FeedbackReportProto feedbackReportProto5 = (FeedbackReportProto) builder2.instance;
            str3.getClass();
            feedbackReportProto5.buildFingerprint = str3;
            // The screenshot path and bit 2 are set only when the running bugreport has a
            // screenshot name; otherwise any earlier screenshot path is left in place.
            if (!Strings.isNullOrEmpty(helper.bugreportState.screenshotName)) {
                String str4 = helper.bugreportState.screenshotName;
                if (!builder2.instance.isMutable()) {
                    builder2.ensureMutable();
                }
                FeedbackReportProto feedbackReportProto6 = (FeedbackReportProto) builder2.instance;
                str4.getClass();
                feedbackReportProto6.presenceBits |= 2;
                feedbackReportProto6.screenshotPath = str4;
            }
            // Bit 4 marks createdAtMillis as set, so the creation time is written on the first
            // pass only and later passes keep it.
            if ((((FeedbackReportProto) builder2.instance).presenceBits & 4) == 0) {
                long currentTimeMillis = System.currentTimeMillis();
                if (!builder2.instance.isMutable()) {
                    builder2.ensureMutable();
                }
                FeedbackReportProto feedbackReportProto7 = (FeedbackReportProto) builder2.instance;
                feedbackReportProto7.presenceBits |= 4;
                feedbackReportProto7.createdAtMillis = currentTimeMillis;
            }
            // The rebuilt report replaces the entry of the same name in the map copy, and the
            // built map is what the update stores.
            builder.copyOnWrite();
            ((FeedbackReportMap) builder.instance).getReports().put(str, (FeedbackReportProto) builder2.build());
            return (FeedbackReportMap) builder.build();
        }
        return feedbackReportMap;
    }
}
