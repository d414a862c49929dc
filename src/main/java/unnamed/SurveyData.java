package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;

/**
 * A survey as the survey server hands it out for one trigger: its id, the trigger id, when it was
 * fetched, the survey itself (payload) and the server's session for it (kept as the bytes the
 * server sent, which go on to the survey prompt).
 */
public final class SurveyData implements Parcelable {
    public static final Parcelable.Creator<SurveyData> CREATOR = new Parcelable.Creator<SurveyData>() {
        @Override
        public SurveyData createFromParcel(Parcel in) {
            String surveyId = in.readString();
            String triggerId = in.readString();
            long createdTimeMs = in.readLong();
            byte[] payload = in.createByteArray();
            Profile3 profile = GeneratedBase.parseFrom(Profile3.DEFAULT_INSTANCE, payload, 0, payload.length,
                    ExtensionRegistryLite.getEmptyRegistry());
            return new SurveyData(surveyId, triggerId, createdTimeMs, profile, ByteString.copyFrom(in.createByteArray()));
        }

        @Override
        public SurveyData[] newArray(int size) {
            return new SurveyData[size];
        }
    };

    public final String surveyId;
    public final String triggerId;
    public final long createdTimeMs;
    public final Profile3 payload;
    public final ByteString session;

    public SurveyData(String surveyId, String triggerId, long createdTimeMs, Profile3 payload, ByteString session) {
        this.surveyId = surveyId;
        this.triggerId = triggerId;
        this.createdTimeMs = createdTimeMs;
        this.payload = payload;
        this.session = session;
    }

    public String getSurveyId() {
        return surveyId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(surveyId);
        out.writeString(triggerId);
        out.writeLong(createdTimeMs);
        out.writeByteArray(payload.toByteArray());
        out.writeByteArray(session.toByteArray());
    }
}
