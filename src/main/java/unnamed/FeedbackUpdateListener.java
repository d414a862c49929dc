/*
 * LiveData observer for FeedbackFragment whose behaviour depends on variant. 0 shows a system-logs
 * options dialog built from a list, and 1 copies a new text into the fragment's feedbackText and
 * an EditText. Any other value unchecks a Switch and clears bugReportTriggered in the fragment's
 * arguments when a non-null string arrives. view is cast to the type each variant expects.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.google.common.collect.ImmutableList;

import java.util.List;
import com.google.common.base.Strings;

public final class FeedbackUpdateListener implements Observer {
    private final int variant;
    public final FeedbackFragment fragment;
    public final View view;

    @Override
    public final void onChanged(Object obj) {
        switch (this.variant) {
            case 0:
                List list = (List) obj;
                ImmutableList emptyList = ImmutableList.of();
                View root = this.view;
                String title = root.getContext().getString(R.string.system_logs_title);
                String information = root.getContext().getString(R.string.system_logs_info);
                // An empty list or an empty title resource throws instead of opening an empty
                // dialog.
                if (TextUtils.isEmpty(title) || list.isEmpty()) {
                    throw new IllegalStateException("Title and information are required");
                }
                Fragment host = this.fragment;
                DialogOptions options = new DialogOptions(3, title, information, null, null, list, -1);
                OptionsDialogFragment dialog = new OptionsDialogFragment();
                Bundle bundle = new Bundle();
                // The options travel in the dialog's arguments under ARGUMENT_OPTIONS.
                bundle.putParcelable("ARGUMENT_OPTIONS", options);
                dialog.setArguments(bundle);
                // The tag system_logs_dialog lets the fragment manager look this dialog up later.
                dialog.show(host.requireActivity().getSupportFragmentManager(), "system_logs_dialog");
                return;
            case 1:
                String text = (String) obj;
                FeedbackFragment feedbackFragment = this.fragment;
                feedbackFragment.feedbackText = text;
                ((EditText) this.view).setText(feedbackFragment.feedbackText);
                // Focus moves to the field only when the text is null or empty.
                if (Strings.isNullOrEmpty(feedbackFragment.feedbackText)) {
                    ((EditText) this.view).requestFocus();
                    return;
                }
                return;
            default:
                // Null values are ignored and leave the switch and arguments untouched.
                if (((String) obj) != null) {
                    ((Switch) this.view).setChecked(false);
                    FeedbackFragment feedbackFragment2 = this.fragment;
                    fcg message = feedbackFragment2.arguments;
                    fcb messageBuilder = (fcb) message.B(5);
                    messageBuilder.p(message);
                    if (!messageBuilder.b.A()) {
                        messageBuilder.n();
                    }
                    FeedbackArguments feedbackArguments = (FeedbackArguments) messageBuilder.b;
                    FeedbackArguments defaultInstance = FeedbackArguments.DEFAULT_INSTANCE;
                    feedbackArguments.bugReportTriggered = false;
                    // The fragment's arguments are replaced by the rebuilt copy, so later readers
                    // see the flag cleared.
                    feedbackFragment2.arguments = (FeedbackArguments) messageBuilder.k();
                    return;
                }
                return;
        }
    }

    public FeedbackUpdateListener(FeedbackFragment feedbackFragment, View view, int variant) {
        this.variant = variant;
        this.fragment = feedbackFragment;
        this.view = view;
    }
}
