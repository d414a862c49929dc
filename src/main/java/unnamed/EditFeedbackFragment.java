/*
 * Fragment where the user writes or revises the feedback text. show() packs the arguments into the
 * fragment's Bundle with fkq.i and swaps the fragment into the activity content. onViewCreated
 * unpacks them with fkq.h, paints the window background, fills the device model and hint, prefills
 * the text and opens the keyboard. submit() builds updated arguments carrying the text and hands
 * them to FeedbackFragment; EditBackCallback calls it on back press when text is present.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import androidx.activity.OnBackPressedCallback;
import androidx.core.view.ViewCompat;

public final class EditFeedbackFragment extends LifecycleFragment {
    private static final eke logger = eke.k("com/google/android/libraries/tv/feedback/ui/EditFeedbackFragment");
    private FeedbackArguments arguments;
    private final OnBackPressedCallback backCallback = new EditBackCallback(this);
    private InputMethodManager inputMethodManager;

    public static void show(FragmentActivity activity, FeedbackArguments feedbackArguments) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        EditFeedbackFragment editFeedbackFragment = new EditFeedbackFragment();
        // A new fragment has no arguments yet, so a Bundle is attached before writing into it.
        if (editFeedbackFragment.getArguments() == null) {
            editFeedbackFragment.setArguments(new Bundle());
        }
        Bundle bundle = editFeedbackFragment.getArguments();
        feedbackArguments.getClass();
        fkq.i(bundle, feedbackArguments);
        // Replacing in android.R.id.content removes whatever fragment currently fills the activity
        // content.
        transaction.replace(android.R.id.content, editFeedbackFragment);
        transaction.commit();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // Bound to the view lifecycle owner, so the callback is removed when the view is destroyed
        // and registered again if the view is recreated.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), this.backCallback);
        return layoutInflater.inflate(R.layout.edit_feedback_fragment, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ServiceFactory.checkMainThread();
        Bundle bundle2 = getArguments();
        // Falls back to the default instance when the arguments are missing or cannot be parsed
        FeedbackArguments feedbackArguments = FeedbackArguments.DEFAULT_INSTANCE;
        if (bundle2 != null) {
            try {
                feedbackArguments = (FeedbackArguments) fkq.h(bundle2, FeedbackArguments.DEFAULT_INSTANCE, ExtensionRegistryLite.getEmptyRegistry());
            } catch (InvalidProtocolBufferException e) {
                Logging.logWithCause(logger.e(), "Failed to parse fragment arguments", "com/google/android/libraries/tv/feedback/ui/EditFeedbackFragment", "getArguments", 'W', "EditFeedbackFragment.java", e);
            }
        }
        this.arguments = feedbackArguments;
        Context context = requireContext();
        // A new 16-entry cache each time the view is created, so nothing is shared across
        // recreations.
        LruCache lruCache = new LruCache(16);
        Context applicationContext = context.getApplicationContext();
        BackgroundDrawable background = Backgrounds.builder(new int[]{R.style.FeedbackBackground}, applicationContext, lruCache).build();
        requireActivity().getWindow().getDecorView().setBackground(background);
        // The overlay colour is set on the drawable after it is attached to the decor view.
        background.setOverlayColor(requireContext().getColor(R.color.feedback_background_overlay));
        TextView textView = (TextView) ViewCompat.requireViewById(view, R.id.edit_feedback_device_model);
        FeedbackRequest feedbackRequest = this.arguments.details;
        if (feedbackRequest == null) {
            feedbackRequest = FeedbackRequest.DEFAULT_INSTANCE;
        }
        // With an empty device model the TextView keeps its existing text.
        if (!feedbackRequest.deviceModel.isEmpty()) {
            FeedbackRequest feedbackRequest2 = this.arguments.details;
            if (feedbackRequest2 == null) {
                feedbackRequest2 = FeedbackRequest.DEFAULT_INSTANCE;
            }
            textView.setText(feedbackRequest2.deviceModel);
        }
        // Only assigned here; submit uses it, so submit must not run before onViewCreated.
        this.inputMethodManager = (InputMethodManager) requireContext().getSystemService("input_method");
        EditText editText = (EditText) ViewCompat.requireViewById(view, R.id.edit_feedback_text);
        FeedbackRequest feedbackRequest3 = this.arguments.details;
        // A non-empty locale string becomes the hint verbatim; otherwise the feedback_hint
        // resource is used.
        if ((feedbackRequest3 == null ? FeedbackRequest.DEFAULT_INSTANCE : feedbackRequest3).locale.isEmpty()) {
            editText.setHint(view.getContext().getString(R.string.feedback_hint));
        } else {
            FeedbackRequest feedbackRequest4 = this.arguments.details;
            if (feedbackRequest4 == null) {
                feedbackRequest4 = FeedbackRequest.DEFAULT_INSTANCE;
            }
            editText.setHint(feedbackRequest4.locale);
        }
        // 6 is EditorInfo.IME_ACTION_DONE, so the keyboard offers a done action.
        editText.setImeOptions(6);
        editText.setOnEditorActionListener(new EditorActionHandler(this, 2));
        // Unlimited lines plus no horizontal scrolling lets long text wrap instead of running
        // along one line.
        editText.setMaxLines(Integer.MAX_VALUE);
        editText.setHorizontallyScrolling(false);
        // Prefilled with the current userText, so coming back to edit shows the earlier text.
        editText.setText(this.arguments.userText);
        editText.requestFocus();
        this.inputMethodManager.showSoftInput(editText, 0);
    }

    public final void submit(EditText editText) {
        String text = editText.getText().toString();
        // The app version prefix is added only when userText was empty, that is on first
        // submission. For example, appVersion "2.1" and text "No sound" give "2.1: No sound". A
        // later edit starts from that stored text, so the prefix is not added twice.
        if (this.arguments.userText.isEmpty()) {
            FeedbackArguments feedbackArguments = this.arguments;
            FeedbackRequest feedbackRequest = feedbackArguments.details;
            if (feedbackRequest == null) {
                feedbackRequest = FeedbackRequest.DEFAULT_INSTANCE;
            }
            if (!feedbackRequest.appVersion.isEmpty()) {
                FeedbackRequest feedbackRequest2 = this.arguments.details;
                String prefix = (feedbackRequest2 == null ? FeedbackRequest.DEFAULT_INSTANCE : feedbackRequest2).appVersion;
                text = prefix + ": " + text;
            }
        }
        // Hide the keyboard before leaving this screen.
        this.inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        FragmentActivity activity = requireActivity();
        fcg message = this.arguments;
        fcb messageBuilder = (fcb) message.B(5);
        messageBuilder.p(message);
        if (!messageBuilder.b.A()) {
            messageBuilder.n();
        }
        FeedbackArguments builderArguments = (FeedbackArguments) messageBuilder.b;
        text.getClass();
        builderArguments.userText = text;
        // The built copy goes on to FeedbackFragment; this.arguments itself is not reassigned.
        FeedbackArguments updatedArguments = (FeedbackArguments) messageBuilder.k();
        FeedbackFragment.show(activity, updatedArguments);
    }
}
