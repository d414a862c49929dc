package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import java.util.List;

public final class FeedbackUpdateListener implements afz {
    private final int variant;
    public final FeedbackFragment fragment;
    public final View view;

    @Override
    public final void a(Object obj) {
        switch (this.variant) {
            case 0:
                List list = (List) obj;
                int listConstant = ehs.d;
                ehs emptyList = ejd.a;
                View root = this.view;
                String title = root.getContext().getString(2131951766);
                String information = root.getContext().getString(2131951765);
                if (TextUtils.isEmpty(title) || list.isEmpty()) {
                    throw new IllegalStateException("Title and information are required");
                }
                ac host = this.fragment;
                DialogOptions options = new DialogOptions(3, title, information, null, null, list, -1);
                OptionsDialogFragment dialog = new OptionsDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("ARGUMENT_OPTIONS", options);
                dialog.ad(bundle);
                dialog.o(host.B().a(), "system_logs_dialog");
                return;
            case 1:
                String text = (String) obj;
                FeedbackFragment feedbackFragment = this.fragment;
                feedbackFragment.feedbackText = text;
                ((EditText) this.view).setText(feedbackFragment.feedbackText);
                if (StringChecks.isNullOrEmpty(feedbackFragment.feedbackText)) {
                    ((EditText) this.view).requestFocus();
                    return;
                }
                return;
            default:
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
