package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

final class EditBackCallback extends mn {
    final EditFeedbackFragment fragment;

    public EditBackCallback(EditFeedbackFragment editFeedbackFragment) {
        super(true);
        this.fragment = editFeedbackFragment;
    }

    @Override
    public final void b() {
        View view = this.fragment.getView();
        if (view == null || TextUtils.isEmpty(((EditText) xh.a(view, 2131427655)).getText().toString())) {
            this.fragment.requireActivity().finish();
            return;
        }
        EditFeedbackFragment editFeedbackFragment = this.fragment;
        editFeedbackFragment.submit((EditText) xh.a(editFeedbackFragment.getView(), 2131427655));
    }
}
