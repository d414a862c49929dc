/*
 * Fragment showing a pin pad whose length and options come from the arguments bundle built by
 * newInstance. The layout is inflated in onCreateView, the view model and pad are bound in
 * onViewCreated, and the pad is hidden on each resume. The other methods forward to the pad or
 * store a callback in the view model, so they need onViewCreated to have run first.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.transition.Fade;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class PinEntryFragment2 extends BaseFragment {

    public PinEntryViewModel viewModel;
    PinPadController pinView;

    /**
     * The arguments are read back by key in onCreateView and onViewCreated, so renaming a key here
     * needs the same change there.
     */
    static PinEntryFragment2 newInstance(int pinLength, boolean disableForgotPinButton, boolean showSwitchProfile, boolean obfuscatePinEntry) {
        Bundle args = new Bundle();
        args.putInt("PIN_LENGTH", pinLength);
        args.putBoolean("DISABLE_FORGOT_PIN_BUTTON", disableForgotPinButton);
        args.putBoolean("SHOW_SWITCH_PROFILE", showSwitchProfile);
        args.putBoolean("OBFUSCATE_PIN_ENTRY", obfuscatePinEntry);
        PinEntryFragment2 fragment = new PinEntryFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        boolean obfuscatePinEntry = requireArguments().getBoolean("OBFUSCATE_PIN_ENTRY");
        int layoutId = true != obfuscatePinEntry ? R.layout.pin_entry_fragment : R.layout.pin_entry_fragment_obfuscated;
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Hides the pad; pinView is already bound because onViewCreated runs before onResume.
        resetPin();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ViewModelStore owner = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        factory.getClass();
        CreationExtras extras = CreationExtras.Empty.INSTANCE;
        extras.getClass();
        // The model comes from this fragment's own store, so it outlives the view and keeps the
        // callback across configuration changes.
        viewModel = (PinEntryViewModel) ModelProviders.get(PinEntryViewModel.class, owner, factory, extras);
        Bundle args = requireArguments();
        pinView = (PinPadController) view.findViewById(R.id.pin_pad_view);
        // The third argument inverts the disable flag, so the pad receives whether forgot-pin is
        // enabled.
        pinView.show(args.getInt("PIN_LENGTH"), args.getBoolean("SHOW_SWITCH_PROFILE"), !args.getBoolean("DISABLE_FORGOT_PIN_BUTTON"), new PinEntryListenerAdapter(this));
        // setAccessibilityPaneTitle exists only from API 28.
        if (Build.VERSION.SDK_INT >= 28) {
            view.setAccessibilityPaneTitle(getString(R.string.pin_entry_pane_title));
        }
    }

    public final boolean isPinReady() {
        return pinView.isInputEnabled();
    }

    final void clearPin() {
        pinView.reset();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fade enterAnim = new Fade(Fade.IN);
        setEnterTransition(enterAnim);
        Fade exitAnim = new Fade(Fade.OUT);
        setExitTransition(exitAnim);
    }

    final void resetPin() {
        pinView.hide();
    }

    final void showKeyboard() {
        pinView.clear();
    }

    final void setCallback(PinEntryListener callback) {
        viewModel.callback = callback;
    }

    public final void setForgotPinEnabled(boolean enabled) {
        pinView.setInputEnabled(enabled);
    }
}
