/*
 * Runs a PIN entry screen. It inflates the layout, binds the field and hint, and masks input. On
 * submit it sends the typed PIN, together with an account token, through a chain of futures that
 * ends in a DispatchingCallback. It shares ReauthActivityViewModel with its activity. The field's
 * clickable flag marks a submission in progress: submitPin clears it, and runAfterShake plays the
 * shake only while it is cleared. onViewCreated must run before any method that touches the views,
 * and onActivityCreated must run before submitPin.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;

public final class PinEntryFragment extends BaseFragment {
    public EditText pinField;
    public TextView hintView;
    private View actionContainer;
    private Animation shakeAnimation;
    public ReauthActivityViewModel viewModel;
    public InputMethodManager inputMethodManager;

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        return layoutInflater.inflate(R.layout.password_entry_fragment, viewGroup, false);
    }

    @Override
    public final void onActivityCreated(final Bundle bundle) {
        super.onActivityCreated(bundle);
        // Uses the activity's store, so the activity and its other fragments get this same view
        // model instance.
        final ViewModelStore store = this.requireActivity().getViewModelStore();
        final ViewModelProvider.Factory factory = this.requireActivity().getDefaultViewModelProviderFactory();
        factory.getClass();
        final CreationExtras a = CreationExtras.Empty.INSTANCE;
        a.getClass();
        this.viewModel = (ReauthActivityViewModel)ModelProviders.get(ReauthActivityViewModel.class, store, factory, a);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        this.pinField = (EditText)view.findViewById(R.id.password_entry_field);
        this.hintView = (TextView)view.findViewById(R.id.password_entry_hint);
        // input_method is the input-method service name; the manager it returns backs
        // showKeyboard.
        this.inputMethodManager = (InputMethodManager)this.requireContext().getSystemService("input_method");
        view.getViewTreeObserver().addOnPreDrawListener(new TransitionPreDrawListener(this, view, 1));
        this.shakeAnimation = AnimationUtils.loadAnimation(this.requireContext(), R.anim.pin_entry_shake);
        this.actionContainer = view.findViewById(R.id.pin_status);
        this.pinField.setTransformationMethod(new DotPasswordTransformation());
        this.pinField.setOnEditorActionListener(new EditorActionHandler(this, 3));
        this.pinField.setOnKeyListener(new KeyHandler(this, 11, null));
        // Mode 0 toggles hintView, which is assigned above, before this watcher can fire.
        this.pinField.addTextChangedListener(new FieldTextWatcher(this, 0));
        this.pinField.setClickable(true);
        final TextView textView = (TextView)this.requireView().findViewById(R.id.password_entry_title);
        boolean focusable = true;
        // The title is made focusable only when touch exploration is reported active.
        if (!Preconditions.isAccessibilityTouchExplorationActive(this.requireContext())) {
            focusable = false;
        }
        textView.setFocusable(focusable);
        // setAccessibilityPaneTitle exists only from API level 28.
        if (Build.VERSION.SDK_INT >= 28) {
            view.setAccessibilityPaneTitle(this.getString(R.string.verify_password_description));
        }
        this.pinField.requestFocus();
    }

    public final void submitPin() {
        // Locking the field before the asynchronous check lets runAfterShake tell that a
        // submission is pending.
        this.pinField.setClickable(false);
        this.pinField.setFocusable(false);
        final ReauthActivityViewModel viewModel = this.viewModel;
        final String string = this.pinField.getText().toString();
        viewModel.loading.g(true);
        final ReauthHelper pinChecker = viewModel.helper;
        final ListenableFuture pinFuture = Futures.immediateFuture(string);
        final ListenableFuture pinInfoFuture = viewModel.surveyEventLogger.requestToken(viewModel.account);
        final StringTransform urlBuilder = viewModel.urlBuilder;
        // whenAllSucceed runs PinCheckCallable once both the PIN and token futures succeed, and
        // fails if either one fails. The result then passes through PinCheckResultFunction into
        // DispatchingCallback. Every stage uses DirectExecutor, so each runs on the thread that
        // completes the stage before it.
        Futures.addCallback(Futures.transform(Futures.whenAllSucceed(pinFuture, pinInfoFuture).call(new PinCheckCallable(pinChecker, pinFuture, pinInfoFuture, urlBuilder, 4), DirectExecutor.INSTANCE), new PinCheckResultFunction(pinChecker, 1), DirectExecutor.INSTANCE), new DispatchingCallback(viewModel, 12), DirectExecutor.INSTANCE);
    }

    final void runAfterShake(final AnimationEndCallback animationEndCallback) {
        // After submitPin the field is not clickable, so the shake plays and the callback waits
        // for it to end; while the field is clickable the callback runs at once.
        if (!this.pinField.isClickable()) {
            this.shakeAnimation.setAnimationListener(new PinPadAnimationListener(animationEndCallback, 2));
            this.pinField.startAnimation(this.shakeAnimation);
            return;
        }
        animationEndCallback.onComplete();
    }

    public final void showKeyboard() {
        // Flag 1 is SHOW_IMPLICIT.
        this.inputMethodManager.showSoftInput(this.pinField, 1);
    }

    public final void setActionsVisible(final boolean b) {
        // 4 is INVISIBLE, which keeps the container's layout space; 0 is VISIBLE.
        this.actionContainer.setVisibility((true != b) ? 4 : 0);
    }
}
