package unnamed;

import android.view.View;

/** The survey prompt's frame around the question screens; its view holds the footer (survey_footer_life_raft). */
public final class SurveyHeader {
    private final View view;

    public SurveyHeader(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
