/*
 * Shows the feedback form and wires its controls. show puts the fragment, with its arguments
 * packed into a bundle, in the activity's content area. onViewCreated restores those arguments, or
 * falls back to defaults, and connects the editor, the switch and the buttons. It also links three
 * activity-scoped holders, whose LiveData feeds the logs view, the editor text and the switch.
 * Send reads the stored arguments and feedbackText, queues the report update on the helper's
 * serial executor and closes the activity at once.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.feedback.FeedbackOptions;

import java.util.List;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import androidx.lifecycle.MutableLiveData;

/**
 * The feedback form: the user's text, a switch that adds the system logs and the bugreport (when
 * one was started for this feedback), a look at the system logs, clear, cancel and send. Sending
 * stores the certified report, which is sent once its bugreport is done.
 */
public final class FeedbackFragment extends LifecycleFragment {
    private static final eke logger = eke.k("com/google/android/libraries/tv/feedback/ui/FeedbackFragment");
    /** Request code of the activities the form starts for a result (none: it starts none). */
    public static final int requestCode = 0;
    /**
     * Set in onViewCreated before any button listener exists, so submit can read feedbackId and
     * bugReportTriggered without a null check.
     */
    public FeedbackArguments arguments;
    /**
     * submit sends this string, not the editor's current text, as the description. A non-empty
     * value when the view is created moves the initial focus to send.
     */
    public String feedbackText = "";

    public static void show(FragmentActivity activity, FeedbackArguments feedbackArguments) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        FeedbackFragment feedbackFragment = new FeedbackFragment();
        Bundle bundle = new Bundle();
        // The arguments travel serialized in the bundle, so onViewCreated must parse them back.
        fkq.i(bundle, feedbackArguments);
        feedbackFragment.setArguments(bundle);
        // Replacing the fragment removes any fragment already in the content area. commit only
        // schedules the transaction, so the form is not attached when show returns.
        transaction.replace(android.R.id.content, feedbackFragment);
        transaction.commit();
    }

    /** Focus moves on from the view to the view with the id. */
    public static void setNextFocus(View view, int id) {
        // Setting both ids makes D-pad down and forward navigation land on the same view.
        view.setNextFocusForwardId(id);
        view.setNextFocusDownId(id);
    }

    public final void enableButton(Button button) {
        // Enabled and focusable change together, so a disabled button cannot take D-pad focus.
        button.setEnabled(true);
        button.setFocusable(true);
    }

    public final void disableButton(Button button) {
        button.setEnabled(false);
        button.setFocusable(false);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return layoutInflater.inflate(R.layout.feedback_fragment, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ServiceFactory.checkMainThread();
        FeedbackArguments feedbackArguments = FeedbackArguments.DEFAULT_INSTANCE;
        if (getArguments() != null) {
            // On a parse failure the error is logged and the form goes on with the default
            // arguments, so arguments is never null afterwards.
            try {
                feedbackArguments = (FeedbackArguments) fkq.h(getArguments(), FeedbackArguments.DEFAULT_INSTANCE, ExtensionRegistryLite.getEmptyRegistry());
            } catch (InvalidProtocolBufferException e) {
                Logging.logWithCause(logger.e(), "Failed to parse fragment arguments", "com/google/android/libraries/tv/feedback/ui/FeedbackFragment", "getArguments", 'D', "FeedbackFragment.java", e);
            }
        }
        this.arguments = feedbackArguments;
        // A missing details message becomes the default request, so the later reads of
        // deviceModel, locale, feedbackEmail and packageName need no null checks.
        FeedbackRequest request = feedbackArguments.details == null ? FeedbackRequest.DEFAULT_INSTANCE : feedbackArguments.details;
        Context context = requireContext();
        BackgroundDrawable background = Backgrounds.builder(new int[]{R.style.FeedbackBackground}, context.getApplicationContext(), new LruCache(16)).build();
        requireActivity().getWindow().getDecorView().setBackground(background);
        background.setOverlayColor(context.getColor(R.color.feedback_background_overlay));
        ((TextView) view.findViewById(R.id.feedback_title)).setText(request.deviceModel);

        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        LinearLayout textContainer = view.findViewById(R.id.feedback_empty_focus);
        TextView label = view.findViewById(R.id.feedback_text_label);
        EditText editText = view.findViewById(R.id.feedback_text);
        Switch includeLogs = view.findViewById(R.id.feedback_include_logs);
        Button viewLogs = view.findViewById(R.id.feedback_editor_empty_focus);
        Button clear = view.findViewById(R.id.feedback_clear);
        Button cancel = view.findViewById(R.id.feedback_cancel);
        Button send = view.findViewById(R.id.feedback_filled_focus);

        textContainer.setOnFocusChangeListener(new FeedbackFocusListener(textContainer, label, 0));
        textContainer.setOnClickListener(v -> editText.requestFocus());
        editText.setOnFocusChangeListener(new FeedbackFocusListener(inputMethodManager, editText, 1));
        editText.setOnEditorActionListener(new FeedbackEditorActionListener(inputMethodManager, view));
        editText.addTextChangedListener(new FeedbackTextWatcher(this, send, viewLogs, clear, includeLogs, cancel));
        // The text is set after the watcher is added, so the watcher sees the starting text just
        // as it sees typing.
        editText.setText(feedbackArguments.userText);
        // The layout's own hint stays when the locale is empty.
        if (!request.locale.isEmpty()) {
            editText.setHint(request.locale);
        }
        // The switch starts on when a bug report is enabled or already triggered.
        includeLogs.setChecked(feedbackArguments.bugReportEnabled || feedbackArguments.bugReportTriggered);

        // The holders are scoped to the activity, so they outlive this view. A recreated view gets
        // the same LiveData objects back, and their latest values are delivered again to the new
        // observers.
        ViewModelProvider models = new ViewModelProvider(requireActivity());
        SystemLogsHolder logsHolder = models.get(SystemLogsHolder.class);
        FeedbackTextHolder textHolder = models.get(FeedbackTextHolder.class);
        BugreportHolder bugreportHolder = models.get(BugreportHolder.class);
        // Each LiveData is created only once, so observers of earlier views and later ones share
        // it.
        if (logsHolder.listener == null) {
            logsHolder.listener = new MutableLiveData();
        }
        if (textHolder.listener == null) {
            textHolder.listener = new MutableLiveData();
        }
        if (bugreportHolder.listener == null) {
            bugreportHolder.listener = new MutableLiveData();
        }
        // Observers are bound to the view's lifecycle, so they are removed when the view is
        // destroyed and do not pile up on recreation.
        logsHolder.listener.observe(getViewLifecycleOwner(), new FeedbackUpdateListener(this, view, 0));
        textHolder.listener.observe(getViewLifecycleOwner(), new FeedbackUpdateListener(this, editText, 1));
        bugreportHolder.listener.observe(getViewLifecycleOwner(), new FeedbackUpdateListener(this, includeLogs, 2));

        FeedbackHelper helper = FeedbackHelper.getInstance();
        // This replaces any earlier listener each time the view is created, so only the latest
        // bugreport holder is told of changes.
        helper.sessionListener = new AccountChangeListener(bugreportHolder);
        // The log command runs on the helper's executor, not on the click. postValue is used
        // because that thread need not be the main one. An empty result posts nothing and leaves
        // the logs shown before.
        viewLogs.setOnClickListener(v -> helper.executor.execute(() -> {
            List logs = SystemLogsFetcher.runCommand(helper.systemLogsFetcher.defaultCommandArgs);
            if (!logs.isEmpty()) {
                logsHolder.listener.postValue(logs);
            }
        }));
        clear.setOnClickListener(v -> textHolder.listener.setValue(""));
        cancel.setOnClickListener(v -> requireActivity().finish());
        // The switch is read at click time, not when the listener is created.
        send.setOnClickListener(v -> submit(helper, request, includeLogs.isChecked()));
        if (feedbackText.isEmpty()) {
            editText.requestFocus();
        } else {
            send.requestFocus();
        }
    }

    /** Stores the report as certified (to be sent once its bugreport is done) and closes the form. */
    private void submit(FeedbackHelper helper, FeedbackRequest request, boolean includeLogs) {
        FeedbackReportBuilder report = new FeedbackReportBuilder(requireContext());
        report.description = feedbackText;
        report.email = request.feedbackEmail;
        FeedbackOptions options = report.toFeedbackOptions();
        options.r = request.packageName;
        // The bugreport goes along only when the switch is on and a bug report was triggered. For
        // example, with the switch on but nothing triggered, logs are included but the bugreport
        // is not.
        boolean withBugreport = includeLogs && arguments.bugReportTriggered;
        // A failed update is only logged with the feedback id; nothing retries it.
        FutureUtils.logFailureOnComplete(
                helper.asyncRunner.update(
                        new FeedbackRecordUpdater(helper, arguments.feedbackId, feedbackText, options,
                                includeLogs, withBugreport, withBugreport, request),
                        helper.serialExecutor),
                "Failed to submit feedback with id:%s", arguments.feedbackId);
        // The activity closes without waiting for the queued update to finish.
        requireActivity().finish();
    }
}
