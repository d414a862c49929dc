package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.libraries.surveys.internal.view.PromptDialogFragment;

/**
 * A screen of the survey prompt (PromptDialogFragment, its parent): its arguments, the survey
 * logo, and whether it is the screen in front (active, while resumed). The view comes from
 * createView unless a screen builds its own.
 */
public abstract class SurveyFragment extends Fragment {
    public Bundle arguments;
    public int logo;
    public boolean active;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = getArguments() != null ? getArguments() : new Bundle();
        logo = arguments.getInt("LogoResId", 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }

    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        active = true;
    }

    @Override
    public void onPause() {
        active = false;
        super.onPause();
    }

    /** The prompt's frame, null outside a prompt. */
    public SurveyHeader getHeader() {
        Fragment parent = getParentFragment();
        return parent instanceof PromptDialogFragment ? ((PromptDialogFragment) parent).header : null;
    }

    public abstract void setQuestionText(String questionText);
}
