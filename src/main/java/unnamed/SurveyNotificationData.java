/*
 * Parcelable settings for one survey notification: channel, title, ids, survey identity, timing
 * values and flags. The Parcel constructor reads fields in exactly the order writeToParcel writes
 * them, so any field that is added, removed or reordered must change in both together. The
 * ten-argument constructor fills fixed defaults for the display settings and otherwise matches the
 * full one.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SurveyNotificationData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new IndexedCreator(9);
    /**
     * May be null; getTitle then falls back to the fixed default text.
     */
    private final String defaultTitle;
    public final String channelId;
    public final Long createdTime;
    public final String extra;
    public final Long expirationTime;
    /**
     * Used by the survey job as the notification id, together with the title as the tag.
     */
    public final int importance;
    public final boolean isDismissible;
    public final boolean isEnabled;
    public final boolean isRequired;
    public final boolean isTest;
    public final Long lastShownTime;
    public final int notificationId;
    public final Long sampleRate;
    public final String surveyName;
    public final String surveyUrl;
    public final int triggerId;
    public final Long timeoutMillis;

    public SurveyNotificationData(Parcel in) {
        this.triggerId = in.readInt();
        this.importance = in.readInt();
        this.channelId = in.readString();
        this.defaultTitle = in.readString();
        this.notificationId = in.readInt();
        this.surveyName = in.readString();
        this.surveyUrl = in.readString();
        // readLong boxes each value, so these Long fields are never null after unparceling.
        this.expirationTime = in.readLong();
        this.lastShownTime = in.readLong();
        this.createdTime = in.readLong();
        this.timeoutMillis = in.readLong();
        // Booleans travel as ints: they are written as 1 or 0, and any nonzero value reads back as
        // true.
        this.isDismissible = in.readInt() != 0;
        this.isTest = in.readInt() != 0;
        this.isEnabled = in.readInt() != 0;
        this.sampleRate = in.readLong();
        this.extra = in.readString();
        this.isRequired = in.readInt() != 0;
    }

    public SurveyNotificationData(int triggerId, int importance, String channelId, String defaultTitle, int notificationId, String surveyName, String surveyUrl, Long expirationTime, Long lastShownTime, Long createdTime, Long timeoutMillis, boolean isDismissible, boolean isTest, boolean isEnabled, Long sampleRate, String extra, boolean isRequired) {
        super();
        this.defaultTitle = defaultTitle;
        this.importance = importance;
        this.channelId = channelId;
        this.triggerId = triggerId;
        this.notificationId = notificationId;
        this.surveyUrl = surveyUrl;
        this.surveyName = surveyName;
        this.expirationTime = expirationTime;
        this.lastShownTime = lastShownTime;
        this.createdTime = createdTime;
        this.timeoutMillis = timeoutMillis;
        this.isDismissible = isDismissible;
        this.isTest = isTest;
        this.isEnabled = isEnabled;
        this.sampleRate = sampleRate;
        this.extra = extra;
        this.isRequired = isRequired;
    }

    /**
     * Defaults: importance 5, channel SurveyChannel, not dismissible, enabled, not required, and
     * an empty extra, which the survey job treats as no custom title.
     */
    public SurveyNotificationData(int triggerId, int notificationId, String surveyName, String surveyUrl, Long expirationTime, Long lastShownTime, Long createdTime, Long timeoutMillis, boolean isTest, Long sampleRate) {
        super();
        this.defaultTitle = "Notification.Survey";
        this.importance = 5;
        this.channelId = "SurveyChannel";
        this.triggerId = triggerId;
        this.notificationId = notificationId;
        this.surveyUrl = surveyUrl;
        this.surveyName = surveyName;
        this.expirationTime = expirationTime;
        this.lastShownTime = lastShownTime;
        this.createdTime = createdTime;
        this.timeoutMillis = timeoutMillis;
        this.isDismissible = false;
        this.isTest = isTest;
        this.isEnabled = true;
        this.sampleRate = sampleRate;
        this.extra = "";
        this.isRequired = false;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Never returns null; with no default title, the fixed text is used.
     */
    public final String getTitle() {
        String title;
        if(this.defaultTitle != null) {
            title = this.defaultTitle;
        }
        else {
            title = "Notification.Survey";
        }

        return title;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.triggerId);
        out.writeInt(this.importance);
        out.writeString(this.channelId);
        out.writeString(this.defaultTitle);
        out.writeInt(this.notificationId);
        out.writeString(this.surveyName);
        out.writeString(this.surveyUrl);
        // Each Long field is unboxed, so all five must be non-null when the object is written.
        out.writeLong(this.expirationTime.longValue());
        out.writeLong(this.lastShownTime.longValue());
        out.writeLong(this.createdTime.longValue());
        out.writeLong(this.timeoutMillis.longValue());
        out.writeInt(this.isDismissible ? 1 : 0);
        out.writeInt(this.isTest ? 1 : 0);
        out.writeInt(this.isEnabled ? 1 : 0);
        out.writeLong(this.sampleRate.longValue());
        // Strings, unlike the Longs, may be null, since writeString and readString carry null
        // through.
        out.writeString(this.extra);
        out.writeInt(this.isRequired ? 1 : 0);
    }
}
