/*
 * Fills one feedback report in the stored map with the data of a feedback request, inside a
 * report-map update. apply copies the map and serialises the FeedbackOptions through a Parcel. It
 * then writes the options, the id, the build fingerprint, three flags, the extra attachments and
 * an empty screenshot into the report named bugreportName. Finally it marks the reports through
 * FeedbackHelper.markAllCertified and lets the helper process them before returning the new map.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;

import android.os.Build;
import android.os.Parcel;

import com.google.android.gms.feedback.FeedbackOptions;

public final class FeedbackRecordUpdater implements ProtoFunction {
    public final FeedbackHelper helper;
    public final String bugreportName;
    public final String feedbackId;
    public final FeedbackOptions options;
    public final boolean includeScreenshot;
    public final boolean includeBugreport;
    public final boolean includeLogs;
    public final FeedbackRequest extras;

    public FeedbackRecordUpdater(FeedbackHelper feedbackHelper, String str, String str2, FeedbackOptions feedbackOptions, boolean z, boolean z2, boolean z3, FeedbackRequest feedbackRequest) {
        helper = feedbackHelper;
        bugreportName = str;
        feedbackId = str2;
        options = feedbackOptions;
        includeScreenshot = z;
        includeBugreport = z2;
        includeLogs = z3;
        extras = feedbackRequest;
    }

    @Override
    public final Object apply(Object obj) {
        FeedbackReportMap feedbackReportMap = (FeedbackReportMap) obj;
        MessageBuilder builder = (MessageBuilder) feedbackReportMap.newBuilder(5);
        builder.mergeFrom(feedbackReportMap);
        FeedbackOptions feedbackOptions = options;
        // The options are written into a pooled Parcel and only its raw bytes are kept. marshall
        // must run before recycle, because the Parcel must not be touched once it is recycled.
        Parcel obtain = Parcel.obtain();
        FeedbackOptionsWriter.write(feedbackOptions, obtain, 0);
        byte[] marshall = obtain.marshall();
        obtain.recycle();
        ByteString copyFrom = ByteString.copyFrom(marshall);
        String str = bugreportName;
        Internal.ProtobufList byteData = extras.extraAttachments;
        // A missing entry starts from the default report, so the first update for a name creates
        // it.
        FeedbackReportProto feedbackReportProto = ((FeedbackReportMap) builder.instance).reports.getOrDefault(str, FeedbackReportProto.defaultInstance);
        MessageBuilder builder2 = (MessageBuilder) feedbackReportProto.newBuilder(5);
        builder2.mergeFrom(feedbackReportProto);
        if (!builder2.instance.isMutable()) {
            builder2.ensureMutable();
        }
        ((FeedbackReportProto) builder2.instance).optionsBytes = copyFrom;
        if (!builder2.instance.isMutable()) {
            builder2.ensureMutable();
        }
        String str2 = feedbackId;
        FeedbackReportProto feedbackReportProto2 = (FeedbackReportProto) builder2.instance;
        str2.getClass();
        feedbackReportProto2.sourceIds = str2;
        String str3 = Build.FINGERPRINT;
        if (!builder2.instance.isMutable()) {
            builder2.ensureMutable();
        }
        FeedbackReportProto feedbackReportProto3 = (FeedbackReportProto) builder2.instance;
        str3.getClass();
        feedbackReportProto3.buildFingerprint = str3;
        if (!builder2.instance.isMutable()) {
            builder2.ensureMutable();
        }
        // The three flags are stored as follows: includeBugreport goes to hasBugreport,
        // includeScreenshot to bugreportEnabled, and includeLogs to screenshotRequested. Code that
        // reads them back has to use the same pairing.
        boolean z = includeBugreport;
        ((FeedbackReportProto) builder2.instance).hasBugreport = z;
        if (!builder2.instance.isMutable()) {
            builder2.ensureMutable();
        }
        boolean z2 = includeScreenshot;
        ((FeedbackReportProto) builder2.instance).bugreportEnabled = z2;
        if (!builder2.instance.isMutable()) {
            builder2.ensureMutable();
        }
        boolean z3 = includeLogs;
        ((FeedbackReportProto) builder2.instance).screenshotRequested = z3;
        if (!builder2.instance.isMutable()) {
            builder2.ensureMutable();
        }
        FeedbackReportProto feedbackReportProto4 = (FeedbackReportProto) builder2.instance;
        Internal.ProtobufList byteData2 = feedbackReportProto4.systemLogEntries;
        // When the list reports that it cannot be modified, a mutable copy replaces it before
        // anything is appended.
        if (!byteData2.isModifiable()) {
            feedbackReportProto4.systemLogEntries = GeneratedBase.mutableCopy(byteData2);
        }
        // The extra attachments are appended to any entries already present, so applying this
        // update twice for the same name adds them twice.
        ProtoLists.addAll(byteData, feedbackReportProto4.systemLogEntries);
        ByteString blob = ByteString.EMPTY;
        if (!builder2.instance.isMutable()) {
            builder2.ensureMutable();
        }
        FeedbackHelper feedbackHelper = helper;
        FeedbackReportProto feedbackReportProto5 = (FeedbackReportProto) builder2.instance;
        blob.getClass();
        // Bit 16 marks screenshotBytes as present even though it is set to the empty byte string.
        feedbackReportProto5.presenceBits |= 16;
        feedbackReportProto5.screenshotBytes = blob;
        builder.copyOnWrite();
        ((FeedbackReportMap) builder.instance).getReports().put(str, (FeedbackReportProto) builder2.build());
        // Marking and processing run on the map builder after this report is put back, so they see
        // the updated entry.
        FeedbackHelper.markAllCertified(builder);
        feedbackHelper.processFeedbackReports(builder, false);
        return (FeedbackReportMap) builder.build();
    }
}
