package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The answer state of one survey shown for a trigger: which trigger and survey it belongs to and
 * the answer given so far (null until the survey prompt records one). The controller creates it
 * and it travels to the prompt as a parcelable extra.
 */
public final class SurveyTriggerState implements Parcelable {
    public static final Parcelable.Creator<SurveyTriggerState> CREATOR = new Parcelable.Creator<SurveyTriggerState>() {
        @Override
        public SurveyTriggerState createFromParcel(Parcel in) {
            return new SurveyTriggerState(in.readString(), in.readString());
        }

        @Override
        public SurveyTriggerState[] newArray(int size) {
            return new SurveyTriggerState[size];
        }
    };

    public final String triggerId;
    public final String surveyId;
    public AnswerState answer;
    /** False once the survey is declined. */
    public boolean shouldShow = true;
    /** The answer's status code (4: declined). */
    public int status;

    public SurveyTriggerState(String triggerId, String surveyId) {
        this.triggerId = triggerId;
        this.surveyId = surveyId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The answer is not written: it is recorded only after the state has been handed over. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(triggerId);
        out.writeString(surveyId);
    }
}
