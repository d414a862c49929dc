/*
 * Base screen for one survey question. onCreateView inflates the question layout, shows the HTML
 * question text and puts the subclass's createContent view inside a scroll view. It also registers
 * a ScrollElevationListener on that scroll view, and onDestroyView unregisters it. The header,
 * footer, content and scroll views are public so that listener can read them. isViewReady reports
 * whether all of them and the activity are present.
 */
package unnamed;

import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.libraries.surveys.internal.view.ScrollViewWithSizeCallback;

public abstract class QuestionFragment extends SurveyFragment {
    public View headerView;
    public View footerView;
    public View contentView;

    public ScrollViewWithSizeCallback scrollView;
    private TextView questionText;
    private final ScrollElevationListener scrollListener = new ScrollElevationListener(this);
    /**
     * Keeps the scroll listener from being registered twice: set when it is added, cleared when it
     * is removed.
     */
    private boolean listenerAttached = false;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.survey_question, parent, false);
        headerView = rootView.findViewById(R.id.survey_header_body);
        questionText = (TextView) rootView.findViewById(R.id.survey_question_primary_text);
        // Text saved under QuestionTextFromHtml wins over getQuestionText, so text changed through
        // setQuestionText survives recreation of the view.
        CharSequence text = savedInstanceState != null ? savedInstanceState.getCharSequence("QuestionTextFromHtml") : null;
        if (text == null) {
            text = HtmlUtils.fromHtml(getQuestionText());
        }
        questionText.setText(text);
        questionText.setContentDescription(text.toString());
        contentView = createContent();
        scrollView = (ScrollViewWithSizeCallback) rootView.findViewById(R.id.survey_question_scroll_view);
        scrollView.addView(contentView);
        ScrollViewWithSizeCallback scrollView = this.scrollView;
        ScrollElevationListener listener = this.scrollListener;
        scrollView.a = listener;
        if (!this.listenerAttached && !(scrollView == null)) {
            scrollView.getViewTreeObserver().addOnScrollChangedListener(listener);
            this.listenerAttached = true;
        }
        ImageUtils.setImage((ImageView) rootView.findViewById(R.id.survey_logo), logo);
        SurveyHeader header = getHeader();
        if (header != null) {
            // Without a header, footerView is not assigned, so on a first creation it stays null
            // and isViewReady returns false.
            footerView = header.getView().findViewById(R.id.survey_footer_life_raft);
        }
        ViewFinder.setup(rootView, null);
        return rootView;
    }

    public abstract View createContent();

    public abstract String getQuestionText();

    @Override
    public final void onDestroyView() {
        // Removal runs only when the flag says the listener was added; clearing the flag lets the
        // next onCreateView register it again.
        if (this.listenerAttached) {
            ScrollViewWithSizeCallback scrollViewWithSizeCallback = this.scrollView;
            if (!(scrollViewWithSizeCallback == null)) {
                ScrollElevationListener listener = this.scrollListener;
                scrollViewWithSizeCallback.getViewTreeObserver().removeOnScrollChangedListener(listener);
                this.listenerAttached = false;
            }
        }
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        TextView textView = this.questionText;
        if (textView != null) {
            // Saves whatever is currently shown, including text set by setQuestionText.
            outState.putCharSequence("QuestionTextFromHtml", textView.getText());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // With the Context2.isEnabled check off this always proceeds; with it on, only once
        // isViewReady holds. Then, if accessibility is enabled, the header takes focus and event
        // type 8, TYPE_VIEW_FOCUSED, announces it.
        if (!Context2.isEnabled(ConfigHolder.get(Context2.flag)) || isViewReady()) {
            if (AccessibilityUtils.isAccessibilityEnabled(getActivity())) {
                View headerView = this.headerView;
                if (headerView != null) {
                    headerView.requestFocus();
                    this.headerView.sendAccessibilityEvent(8);
                }
            }
        }
    }

    @Override
    public final void setQuestionText(String questionText) {
        // Same gate as onResume: with the check on and the views not ready, the new text is
        // dropped instead of being written to a possibly null TextView.
        if (!Context2.isEnabled(ConfigHolder.get(Context2.flag)) || isViewReady()) {
            Spanned spanned = HtmlUtils.fromHtml(questionText);
            this.questionText.setText(spanned);
            this.questionText.setContentDescription(spanned.toString());
        }
    }

    public final boolean isViewReady() {
        // True only with an attached activity and all five views non-null.
        return (getActivity() == null || this.questionText == null || this.headerView == null || this.footerView == null || this.contentView == null || this.scrollView == null) ? false : true;
    }
}
