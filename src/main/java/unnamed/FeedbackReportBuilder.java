/*
 * Collects the parts of a feedback report (text, extras, attachments, screenshot, error report,
 * flags) and converts them to and from FeedbackOptions. One constructor copies values out of
 * existing options, and toFeedbackOptions writes the builder's values into a newly built options
 * object. addFile and addString both call lockPiiState first, which puts the builder in pii-free
 * mode and refuses to when data was added while that flag was off. Report ids come from a
 * timestamp and random number, or from the base builder's generator, depending on a flag.
 */
package unnamed;

import android.app.ApplicationErrorReport;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.feedback.FeedbackOptions;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public final class FeedbackReportBuilder {

    public String email;
    public String category;
    public final Bundle extras;
    public String description;
    SyncAccountSettings systemLogs;
    private String packageName;
    private boolean includeSystemLogs;
    private FeedbackProto proto;
    public boolean anonymous;
    public boolean piiLocked;
    public ApplicationErrorReport errorReport;
    public Bitmap screenshot;
    private BitmapTeleporter screenshotTeleporter;
    private FeedbackCallback callback;
    private long timestamp;
    /**
     * Raw list; when built from options it is the same list object those options hold, so addFile
     * appends to both.
     */
    private final List attachments;
    private String reportId;
    private boolean fromFile;

    @Deprecated
    public FeedbackReportBuilder() {
        extras = new Bundle();
        attachments = new ArrayList();
        errorReport = new ApplicationErrorReport();
        // This constructor never reads the flag and always uses the base generator for the id.
        reportId = ClientBuilderBase.generateReportId();
    }

    public FeedbackReportBuilder(Context context) {
        // The context is only checked here; it is not stored.
        Preconditions.requireContext(context);
        extras = new Bundle();
        attachments = new ArrayList();
        errorReport = new ApplicationErrorReport();

        try {
            // With the flag on, the id is the current time in milliseconds, an underscore, then
            // the absolute value of a random long, e.g. time 5000 and random -42 give "5000_42".
            reportId = ((Boolean) FeedbackFlags.GENERATE_REPORT_ID.get()).booleanValue()
                    ? System.currentTimeMillis() + "_" + Math.abs(new SecureRandom().nextLong())
                    : ClientBuilderBase.generateReportId();
        } catch (SecurityException e) {
            // Reading the flag can throw SecurityException; the id then falls back to the base
            // generator so construction still completes.
            reportId = ClientBuilderBase.generateReportId();
        }
    }

    public FeedbackReportBuilder(FeedbackOptions options) {
        // Each field is assigned straight from the options, so extras, attachments and the other
        // objects are shared with them, not copied.
        screenshot = options.m;
        screenshotTeleporter = options.f;
        email = options.a;
        category = options.c;
        extras = options.b;
        description = options.e;
        attachments = options.h;
        anonymous = options.i;
        proto = options.j;
        callback = options.k;
        piiLocked = options.l;
        ClientBuilderBase ignored = options.t;
        reportId = options.n;
        fromFile = options.o;
        timestamp = options.p;
        includeSystemLogs = options.q;
        errorReport = options.d;
        packageName = options.r;
        systemLogs = options.s;
    }

    public final FeedbackOptions toFeedbackOptions() {
        // Starts from an options object built with default values, then overwrites its fields from
        // this builder one by one.
        FeedbackOptions options = new FeedbackOptions(
                null,
                null,
                null,
                new ApplicationErrorReport(),
                null,
                null,
                null,
                null,
                true,
                null,
                null,
                false,
                null,
                null,
                false,
                0L,
                false,
                null,
                null);

        options.m = screenshot;
        options.f = screenshotTeleporter;
        options.a = email;
        options.c = category;
        options.b = extras;
        options.e = description;
        options.h = attachments;
        options.i = anonymous;
        options.j = proto;
        options.k = callback;
        options.l = piiLocked;
        // Always cleared in the result, whatever the source options held.
        options.t = null;
        options.n = reportId;
        options.o = fromFile;
        options.p = timestamp;
        options.q = includeSystemLogs;
        options.r = packageName;
        options.s = systemLogs;
        return options;
    }

    public final void addFile(String filename, byte[] data) {
        // The lock check runs first, so if data is already present while the flag is off, this
        // throws and the file is not added.
        lockPiiState();
        PiiFreeFile piiFreeFile = new PiiFreeFile(data, filename);
        attachments.add(piiFreeFile);
    }

    public final void addString(String key, String value) {
        lockPiiState();
        // Written only after the lock check passes, so a failed check leaves the extras unchanged.
        extras.putString(key, value);
    }

    // Marks the report as pii-free; data added before that mode was chosen is rejected.
    final void lockPiiState() {
        // Locking is allowed when no extras or attachments exist yet, or when the builder is
        // already locked. After one addString the flag is true, so a second call passes; extras
        // copied in with the flag false make the first call throw.
        if (!extras.isEmpty() || !attachments.isEmpty()) {
            if (!piiLocked) {
                throw new IllegalStateException("Can't mix pii-full psd and pii-free psd");
            }
        }
        // Once set, the flag stays true; nothing here clears it.
        piiLocked = true;
    }
}
