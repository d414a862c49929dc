/*
 * Reacts to observed lifecycle values for the re-authentication activity, with kind selecting both
 * the value's type and the reaction. Kinds 0 and 2 show alert dialogs, 1 finishes with a result
 * code, 3 adds or removes the loading placeholder, 4 offers PIN creation, 5 launches it, 6 dims or
 * restores content around an account picker, 7 shows or dismisses a themed dialog, and any higher
 * kind sets the description text. The value is cast to Boolean, Integer, PinVerificationState or
 * String to match, so each observer must watch a source of that type.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.google.android.libraries.tv.reauth.ReauthActivity;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.Observer;

public final class ReauthActivityListener implements Observer {

    private final int kind;
    public final ReauthActivity activity;

    public ReauthActivityListener(ReauthActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object bool) {
        switch (this.kind) {
            case 0:
                // Unboxing a null Boolean throws, so sources for the Boolean kinds must not emit
                // null; false does nothing here.
                if ((Boolean) bool) {
                    ReauthActivity activityBase = this.activity;
                    FragmentHost fragmentHost = activityBase.getFragmentHost();
                    MessageDialogFragment message = MessageDialogFragment.newInstance(
                            activityBase.getResources().getString(R.string.reauth_network_alert_title),
                            activityBase.getResources().getString(R.string.reauth_network_alert_message),
                            R.drawable.ic_reauth_network_alert
                    );
                    // Both alerts share the tag "alert_message_fragment". This one gets
                    // DialogKeyHandler kind 4, and the general alert below gets kind 3.
                    message.showNow(fragmentHost, "alert_message_fragment");
                    message.setOnKeyListener(new DialogKeyHandler(activityBase, 4));
                }

                return;

            case 1:
                int result = (Integer) bool;
                // The Integer is passed unchanged as the activity's result.
                this.activity.finishWithResult(result);
                return;

            case 2:
                if ((Boolean) bool) {
                    ReauthActivity activityBase = this.activity;
                    FragmentHost fragmentHost = activityBase.getFragmentHost();
                    MessageDialogFragment message = MessageDialogFragment.newInstance(
                            activityBase.getResources().getString(R.string.reauth_alert_title),
                            activityBase.getResources().getString(R.string.reauth_alert_message),
                            R.drawable.ic_reauth_alert
                    );
                    message.showNow(fragmentHost, "alert_message_fragment");
                    message.setOnKeyListener(new DialogKeyHandler(activityBase, 3));
                }

                return;

            case 3:
                Boolean boolVal = (Boolean) bool;
                ReauthActivity activity = this.activity;

                BaseFragment currentFragment = activity.getCurrentFragment();

                // true adds a placeholder only when one is not already current, and false removes
                // the current fragment only when it is the placeholder. Repeated values therefore
                // neither stack placeholders nor remove other fragments.
                if (boolVal) {
                    if (!(currentFragment instanceof PinPadPlaceholderFragment)) {
                        FragmentHost fragmentManager = activity.getFragmentHost();
                        FragmentTransaction2 transaction = fragmentManager.beginTransaction();
                        transaction.add(R.id.fragment_container, new PinPadPlaceholderFragment());
                        transaction.commit();
                    }
                } else {
                    if (currentFragment instanceof PinPadPlaceholderFragment) {
                        FragmentHost fragmentManager = activity.getFragmentHost();
                        FragmentTransaction2 transaction = fragmentManager.beginTransaction();
                        transaction.remove(currentFragment);
                        transaction.commit();
                    }
                }

                return;

            case 4:
                if ((Boolean) bool) {
                    ReauthActivity activityBase = this.activity;
                    // The view model state is reset before the prompt opens.
                    activityBase.viewModel.resetState();

                    FragmentHost fragmentHost = activityBase.getFragmentHost();
                    ChoiceDialogFragment confirmation = ChoiceDialogFragment.newInstance(
                            activityBase.viewModel.account,
                            R.string.create_pin_prompt_title,
                            R.string.create_pin_prompt_description,
                            R.string.create_pin_prompt_accept,
                            R.string.create_pin_prompt_decline
                    );

                    // The dialog is non-cancelable, and its two callbacks are PinFlowAction kinds
                    // 4 and 5 on the same activity.
                    confirmation.setCancelable(false);
                    confirmation.showNow(fragmentHost, null);
                    confirmation.setCallbacks(
                            new PinFlowAction(activityBase, 4),
                            new PinFlowAction(activityBase, 5)
                    );
                }

                return;

            case 5:
                PinVerificationState state = (PinVerificationState) bool;
                // A null state is ignored; otherwise the third launchCreatePin argument is always
                // true here.
                if (state != null) {
                    ReauthActivity activityBase = this.activity;
                    boolean raptRequired = state.raptRequired;
                    activityBase.launchCreatePin(state.createPin, raptRequired, true);
                }

                return;

            case 6:
                boolVal = (Boolean) bool;
                activity = this.activity;

                currentFragment = activity.getFragmentHost().findFragmentById(R.id.progress_fragment_container);
                // Nothing happens unless the progress container holds an AccountPickerFragment.
                // The picker is told whether it is expanded before the content is animated.
                if (currentFragment instanceof AccountPickerFragment) {
                    View fragmentContainer = activity.getFragmentContainer();
                    AccountPickerFragment accountPicker = (AccountPickerFragment) currentFragment;
                    accountPicker.setExpanded(boolVal);
                    if (boolVal) {
                        // Expanding fades the fragment container to the dimmed alpha over 1000 ms.
                        // If a PinEntryFragment2 is current, its pin view's animators run in the
                        // same AnimatorSet, which is kept on the activity so collapsing can cancel
                        // it.
                        float alpha = activity.getResources().getFloat(R.dimen.pin_pad_content_dim_alpha);
                        activity.animatorSet = new AnimatorSet();

                        currentFragment = activity.getCurrentFragment();
                        if (currentFragment instanceof PinEntryFragment2) {
                            PinEntryFragment2 fragment = (PinEntryFragment2) currentFragment;
                            List animators = new ArrayList<>(fragment.pinView.getBinding());
                            animators.add(ObjectAnimator.ofFloat(fragmentContainer, "alpha", alpha));

                            activity.animatorSet.playTogether(animators);
                            activity.animatorSet.setDuration(1000L);
                            activity.animatorSet.setInterpolator(AnimationUtils.loadInterpolator(currentFragment.getContext(), R.anim.pin_pad_dim_interpolator));
                            activity.animatorSet.start();
                        } else {
                            // Without a PinEntryFragment2, a ViewPropertyAnimator does the fade
                            // instead; it starts on its own and is not stored.
                            fragmentContainer.animate().alpha(alpha).setStartDelay(0L).setDuration(1000L);
                        }
                    } else {
                        // Collapsing stops a still-running dim set, resets the PIN and fades back
                        // to full opacity in 300 ms.
                        AnimatorSet animatorSet = activity.animatorSet;
                        if ((animatorSet != null) && animatorSet.isRunning()) {
                            activity.animatorSet.cancel();
                        }
                        BaseFragment fragment = activity.getCurrentFragment();
                        if (fragment instanceof PinEntryFragment2) {
                            PinEntryFragment2 pinEntryFragment = (PinEntryFragment2) fragment;
                            pinEntryFragment.resetPin();
                        }
                        fragmentContainer.animate().alpha(1.0f).setDuration(300L);
                    }
                }

                return;

            case 7:
                boolVal = (Boolean) bool;
                activity = this.activity;

                if (boolVal) {
                    FragmentHost fragmentHost = activity.getFragmentHost();
                    // The dialog is kept on the activity so a later false value can dismiss it;
                    // its dismiss callback is ReauthFlowCallback kind 0.
                    activity.fragmentHelper = ThemedDialogFragment.newInstance(
                            activity.viewModel.theme
                    );

                    activity.fragmentHelper.showNow(
                            fragmentHost,
                            ThemedDialogFragment.class.getSimpleName()
                    );

                    activity.fragmentHelper.setDismissListener(
                            new ReauthFlowCallback(activity, 0));
                } else {
                    BaseDialogFragment fragmentHelper = activity.fragmentHelper;
                    // A false value before any dialog was shown does nothing.
                    if (fragmentHelper != null) {
                        fragmentHelper.dismiss();
                    }
                }

                return;

            default:
                String description = (String) bool;
                // A null description leaves the current text in place.
                if (description != null) {
                    this.activity.getDescriptionView().setText(description);
                }
        }
    }
}
