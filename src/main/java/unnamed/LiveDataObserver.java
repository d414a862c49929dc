/*
 * Applies LiveData updates from the reauth and PIN-creation view models to their screens, and a
 * kind fixed at construction decides how the value is read and used. Kinds 0 and 2 to 11 act on a
 * CreatePinActivity and kind 1 on an AccountHeaderFragment. These kinds show or dismiss dialogs,
 * install the PIN entry fragment and finish with a result code. Kinds 12 to 19 and the default act
 * on a ReauthActivity: they set the title and view visibility and show or update PinEntryFragment2
 * or PinEntryFragment. Dialogs shown here get DialogKeyHandler, PinFlowAction or
 * ReauthFlowCallback instances, which send the user's choices back into the activities.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.libraries.tv.reauth.CreatePinActivity;
import com.google.android.libraries.tv.reauth.ReauthActivity;
import androidx.lifecycle.Observer;

public final class LiveDataObserver implements Observer {
  /**
   * Selects the branch in onChanged and with it the casts of value and target, so each observed
   * LiveData must carry the type its kind expects.
   */
  private final int kind;
  public final Object target;

  @Override
  public final void onChanged(Object value) {
    switch (kind) {
      case 0:
        // Unboxing requires a non-null value, and the code is passed unchanged to
        // finishWithResult.
        int resultCode = (Integer) value;
        ((CreatePinActivity) target).finishWithResult(resultCode);
        break;
      case 1:
        OwnerInfo clientData = (OwnerInfo) value;
        BaseFragment currentFragment = (BaseFragment) target;
        // The placeholder bitmap is sized from the account picture dimensions, so the fragment's
        // view must exist when this update arrives.
        Bitmap bitmap =
            Bitmap.createBitmap(
                currentFragment
                    .getView()
                    .getResources()
                    .getDimensionPixelSize(R.dimen.account_picture_width),
                currentFragment
                    .getView()
                    .getResources()
                    .getDimensionPixelSize(R.dimen.account_picture_height),
                Bitmap.Config.ARGB_8888);
        ((AccountHeaderFragment) target).avatarRenderer.setColorSeed(clientData.displayName);
        // The display name becomes the description of a SignalsConfig with bit 8 set, which is
        // wrapped as avatar data so the renderer can draw it into the bitmap.
        MessageBuilder displayDataBuilder = SignalsConfig.DEFAULT_INSTANCE.newBuilder();
        if (!displayDataBuilder.instance.isMutable()) {
          displayDataBuilder.copyOnWrite();
        }
        SignalsConfig displayDataMessage = (SignalsConfig) displayDataBuilder.instance;
        displayDataMessage.bitField |= 8;
        displayDataMessage.description = clientData.displayName;
        ((AccountHeaderFragment) target)
            .avatarRenderer
            .setDisplayData(ReauthUtils.wrapAvatarData((SignalsConfig) displayDataBuilder.build()));
        ((AccountHeaderFragment) target).avatarRenderer.drawInto(bitmap);
        // The drawn avatar is the placeholder while the image at photoUrl loads into
        // account_picture, and the name view gets the same display name.
        BitmapDrawable drawable =
            new BitmapDrawable(currentFragment.requireContext().getResources(), bitmap);
        ((ImageRequest)
                ((ImageRequest)
                        ImageLoader.with(currentFragment.getContext())
                            .requestsFor(currentFragment)
                            .load(clientData.photoUrl)
                            .placeholder(drawable))
                    .transformed())
            .into((ImageView) currentFragment.getView().findViewById(R.id.account_picture));
        ((AccountHeaderFragment) target).getNameView().setText(clientData.displayName);
        break;
      case 2:
        boolean makeVisible = (Boolean) value;
        // True creates and shows a new PinPadFragment and keeps it in pinPresenter. False
        // dismisses that stored fragment, or does nothing if none was shown.
        if (makeVisible) {
          FragmentHost fragmentHost = ((ActivityBase) target).getFragmentHost();
          PinPadFragment pinPadFragment1 = new PinPadFragment();
          ((CreatePinActivity) target).pinPresenter = pinPadFragment1;
          ((CreatePinActivity) target).pinPresenter.show(fragmentHost, null);
          break;
        }
        BaseDialogFragment pinPadFragment2 = ((CreatePinActivity) target).pinPresenter;
        if (pinPadFragment2 != null) {
          pinPadFragment2.dismiss();
          break;
        }
        break;
      case 3:
        // Kinds 3 and 4 show the same non-cancelable message dialog and differ only in the string
        // resource. False leaves any dialog already shown untouched.
        boolean show = (Boolean) value;
        if (show) {
          ActivityBase activity = (ActivityBase) target;
          BaseDialogFragment dialogFragment =
              MessageDialogFragment2.newInstance(R.string.verify_account_error);
          // setCancelable(false) runs before show, as in the other dialog branches.
          dialogFragment.setCancelable(false);
          dialogFragment.show(activity.getFragmentHost(), null);
        }
        break;
      case 4:
        boolean showMessage = (Boolean) value;
        if (showMessage) {
          ActivityBase activity = (ActivityBase) target;
          BaseDialogFragment dialogFragment =
              MessageDialogFragment2.newInstance(R.string.create_pin_error);
          dialogFragment.setCancelable(false);
          dialogFragment.show(activity.getFragmentHost(), null);
        }
        break;
      case 5:
        boolean displayPinEntry = (Boolean) value;
        if (displayPinEntry) {
          ActivityBase activity = (ActivityBase) target;
          // The keyboard is requested only when the flow uses an account and touch exploration is
          // off. The first argument, which kind 17 fills from vm.pinLength, is fixed at 4 here.
          boolean showKeyboardOnPinEntry =
              ((CreatePinActivity) target).viewModel.usesAccount
                  && !ReauthUtils.isAccessibilityTouchExplorationActive(
                      ((CreatePinActivity) target).getApplicationContext());
          PinEntryFragment2 pinEntryFragment =
              PinEntryFragment2.newInstance(4, true, false, showKeyboardOnPinEntry);
          FragmentTransaction2 t = activity.getFragmentHost().beginTransaction();
          t.replace(R.id.fragment_container, pinEntryFragment);
          // The callback is attached only after commitNow places the fragment in the container,
          // and then the container, title and description are made visible.
          t.commitNow();
          pinEntryFragment.setCallback(((CreatePinActivity) target).viewModel);
          ((CreatePinActivity) target).fragmentContainer.setVisibility(View.VISIBLE);
          ((CreatePinActivity) target).titleView.setVisibility(View.VISIBLE);
          ((CreatePinActivity) target).descriptionView.setVisibility(View.VISIBLE);
        }
        break;
      case 6:
        boolean showLetsCreatePinDialog = (Boolean) value;
        if (showLetsCreatePinDialog) {
          ActivityBase activity = (ActivityBase) target;
          FragmentHost fragmentHost = activity.getFragmentHost();
          // After showNow, PinFlowAction kinds 1 and 0 are handed to setCallbacks in that order,
          // so one choice launches verification and the other retries or verifies.
          ChoiceDialogFragment linkNotEligibleDialog =
              ChoiceDialogFragment.newInstance(
                  ((CreatePinActivity) target).viewModel.account,
                  R.string.reauth_lets_create_pin_dialog_title,
                  R.string.create_pin_add_fop_description_2,
                  R.string.add_bank_card_title,
                  R.string.not_now);
          // With cancel disabled, the dialog can only be left through one of its two callbacks.
          linkNotEligibleDialog.setCancelable(false);
          linkNotEligibleDialog.showNow(fragmentHost, /* tag= */ null);
          linkNotEligibleDialog.setCallbacks(
              new PinFlowAction(activity, 1), new PinFlowAction(activity, 0));
        }
        break;
      case 7:
        boolean show0 = (Boolean) value;
        if (show0) {
          ActivityBase activity = (ActivityBase) target;
          FragmentHost fragmentHost = activity.getFragmentHost();
          MessageDialogFragment messageDialogFragment =
              MessageDialogFragment.newInstance(
                  ((CreatePinActivity) target)
                      .getResources()
                      .getString(R.string.issuer_server_error_title),
                  ((CreatePinActivity) target)
                      .getResources()
                      .getString(R.string.reauth_error_message),
                  R.raw.reauth_network_error);

          // Kinds 7 and 8 share the alert_message_fragment tag. DialogKeyHandler kind 0 makes Back
          // reset the status and any other key open Wi-Fi settings.
          messageDialogFragment.showNow(fragmentHost, "alert_message_fragment");
          messageDialogFragment.setOnKeyListener(
              new DialogKeyHandler(target, /* kind= */ 0));
        }
        break;
      case 8:
        Integer messageId = (Integer) value;
        // A value of 0 means show nothing. Any other value is a string resource for the title,
        // shown with try_again, and key-down returns to PIN creation through DialogKeyHandler kind
        // 2.
        if (messageId != 0) {
          ActivityBase activity = (ActivityBase) target;
          FragmentHost fragmentHost = activity.getFragmentHost();
          MessageDialogFragment messageDialogFragment0 =
              MessageDialogFragment.newInstance(
                  ((CreatePinActivity) target).getResources().getString(messageId),
                  ((CreatePinActivity) target).getResources().getString(R.string.try_again),
                  R.raw.reauth_warning_error);
          messageDialogFragment0.showNow(fragmentHost, "alert_message_fragment");
          messageDialogFragment0.setOnKeyListener(
              new DialogKeyHandler(target, /* kind= */ 2));
        }
        break;
      case 9:
        boolean showLinkNotEligibleDialog = (Boolean) value;
        if (showLinkNotEligibleDialog) {
          ActivityBase activity = (ActivityBase) target;
          FragmentHost fragmentHost = activity.getFragmentHost();
          // Same dialog pattern as kind 6. Its choices are PinFlowAction 2, which fetches
          // eligibility, and 3, which records a decline and finishes with 0.
          ChoiceDialogFragment linkNotEligibleDialog =
              ChoiceDialogFragment.newInstance(
                  ((CreatePinActivity) target).viewModel.account,
                  R.string.reauth_account_not_eligible_title,
                  R.string.reauth_link_create_pin_description,
                  R.string.reauth_link_create_pin_ok,
                  R.string.reauth_link_create_pin_not_now);
          linkNotEligibleDialog.setCancelable(false);
          linkNotEligibleDialog.showNow(fragmentHost, /* tag= */ null);
          linkNotEligibleDialog.setCallbacks(
              new PinFlowAction(activity, 2), new PinFlowAction(activity, 3));
        }
        break;
      case 10:
        PinAction action = (PinAction) value;
        // Dispatches on the enum ordinal, so reordering PinAction changes which branch runs.
        // Ordinal 0 and any ordinal above 3 do nothing.
        switch (action.ordinal()) {
          // Ordinals 1 and 2 differ only in the error text. Both blank the description and clear
          // the PIN when the container holds a PinEntryFragment2.
          case 1:
            ((TextView) ((CreatePinActivity) target).findViewById(R.id.error))
                .setText(R.string.create_pin_reenter_error);
            ((TextView) ((CreatePinActivity) target)
                    .findViewById(R.id.description))
                .setText("");
            currentFragment =
                ((ActivityBase) target).getFragmentHost().findFragmentById(R.id.fragment_container);
            if (currentFragment instanceof PinEntryFragment2) {
              ((PinEntryFragment2) currentFragment).clearPin();
              break;
            }
            break;
          case 2:
            ((TextView) ((CreatePinActivity) target).findViewById(R.id.error))
                .setText(R.string.create_pin_initial_error);
            ((TextView) ((CreatePinActivity) target)
                    .findViewById(R.id.description))
                .setText("");
            currentFragment =
                ((ActivityBase) target).getFragmentHost().findFragmentById(R.id.fragment_container);
            if (currentFragment instanceof PinEntryFragment2) {
              ((PinEntryFragment2) currentFragment).clearPin();
              break;
            }
            break;
          // Ordinal 3 resets the PIN and shows the keyboard again unless accessibility touch
          // exploration is active.
          case 3:
            BaseFragment fragment =
                ((ActivityBase) target).getFragmentHost().findFragmentById(R.id.fragment_container);
            if (fragment instanceof PinEntryFragment2) {
              ((PinEntryFragment2) fragment).resetPin();
              boolean enableKeyboard =
                  !ReauthUtils.isAccessibilityTouchExplorationActive(
                      ((CreatePinActivity) target).getApplicationContext());
              if (enableKeyboard) {
                ((PinEntryFragment2) fragment).showKeyboard();
              }
            }
            break;
          default:
            break;
        }
        break;
      case 11:
        boolean show1 = (Boolean) value;
        // The dialog is kept in pinFlow so a later false can dismiss it. It is shown under its
        // class's simple name, and ReauthFlowCallback kind 1 is its dismiss listener.
        if (show1) {
          ActivityBase activity = (ActivityBase) target;
          FragmentHost fragmentHost = activity.getFragmentHost();
          ((CreatePinActivity) target).pinFlow =
              ThemedDialogFragment.newInstance(
                  ((CreatePinActivity) target).viewModel.retryCount);
          ((CreatePinActivity) target)
              .pinFlow
              .showNow(fragmentHost, ThemedDialogFragment.class.getSimpleName());
          ((CreatePinActivity) target)
              .pinFlow
              .setDismissListener(new ReauthFlowCallback(activity, /* kind= */ 1));
        } else {
          BaseDialogFragment pinFlowFragment = ((CreatePinActivity) target).pinFlow;
          if (pinFlowFragment != null) {
            pinFlowFragment.dismiss();
          }
        }
        break;
      case 12:
        String title = (String) value;
        // A null title leaves the current text in place.
        if (title != null) {
          ((ReauthActivity) target).getTitleView().setText(title);
        }
        break;
      case 13:
        // INVISIBLE keeps the title and description space in the layout, unlike the GONE used by
        // kind 14.
        Boolean isUserAddressVisible = (Boolean) value;
        ((ReauthActivity) target)
            .getDescriptionView()
            .setVisibility(isUserAddressVisible ? View.VISIBLE : View.INVISIBLE);
        ((ReauthActivity) target)
            .getTitleView()
            .setVisibility(isUserAddressVisible ? View.VISIBLE : View.INVISIBLE);
        break;
      case 14:
        // The status view and the other views switch in opposite directions. For example, true
        // shows tv_ui_action_status and sets the description, title and container to GONE.
        Boolean showTvUiActionStatus = (Boolean) value;
        ((ReauthActivity) target)
            .findViewById(R.id.tv_ui_action_status)
            .setVisibility(showTvUiActionStatus ? View.VISIBLE : View.GONE);
        ((ReauthActivity) target)
            .getDescriptionView()
            .setVisibility(showTvUiActionStatus ? View.GONE : View.VISIBLE);
        ((ReauthActivity) target)
            .getTitleView()
            .setVisibility(showTvUiActionStatus ? View.GONE : View.VISIBLE);
        View fragmentContainer =
            ((ReauthActivity) target).getFragmentContainer();
        // The container is checked for null before its visibility is set, so a screen without one
        // still updates the other views.
        if (fragmentContainer != null) {
          fragmentContainer.setVisibility(showTvUiActionStatus ? View.GONE : View.VISIBLE);
        }
        break;
      case 15:
        boolean showCreatePinFragment = (Boolean) value;
        if (showCreatePinFragment) {
          ActivityBase activity = (ActivityBase) target;
          FragmentTransaction2 t = activity.getFragmentHost().beginTransaction();
          // Kinds 15 and 16 replace the same progress container, so the latest true value decides
          // which fragment is shown. False changes nothing.
          t.replace(
              R.id.progress_fragment_container,
              AccountHeaderFragment.newInstance(
                  ((ReauthActivity) target)
                      .viewModel.account));
          t.commitNow();
        }
        break;
      case 16:
        boolean showAccountPickerFragment = (Boolean) value;
        if (showAccountPickerFragment) {
          ActivityBase activity = (ActivityBase) target;
          FragmentTransaction2 t = activity.getFragmentHost().beginTransaction();
          t.replace(
              R.id.progress_fragment_container,
              new AccountPickerFragment(
                  ));
          t.commitNow();
        }
        break;
      case 17:
        boolean showEnterPinFragment = (Boolean) value;
        // The current fragment is read first. True either installs a new PinEntryFragment2 or
        // resets the existing one. False removes it only if it is a PinEntryFragment2.
        currentFragment =
            ((ReauthActivity) target).getCurrentFragment();
        if (showEnterPinFragment) {
          if ((!(currentFragment instanceof PinEntryFragment2))) {
            // Boolean.TRUE.equals treats a null value as false. For example, TRUE with 2 accounts
            // shows the account row, while TRUE with 1 account does not.
            boolean isUserAccountVisible =
                Boolean.TRUE.equals((((ReauthActivity) target).viewModel).isUserAccountVisible.getValue())
                    && ((((ReauthActivity) target).viewModel).accounts.size() > 1);
            ReauthActivityViewModel vm = ((ReauthActivity) target).viewModel;
            PinEntryFragment2 fragment =
                PinEntryFragment2.newInstance(
                    vm.pinLength,
                    false,
                    isUserAccountVisible,
                    vm.featureEnabledWithoutTouchExploration);
            FragmentTransaction2 t = ((ActivityBase) target).getFragmentHost().beginTransaction();
            t.replace(R.id.fragment_container, fragment);
            t.commitNow();
            fragment.setCallback(((ReauthActivity) target).viewModel);
          } else {
            PinEntryFragment2 fragment = (PinEntryFragment2) currentFragment;
            fragment.resetPin();
            boolean enableKeyboard =
                !ReauthUtils.isAccessibilityTouchExplorationActive(
                    ((ReauthActivity) target).getApplicationContext());
            if (enableKeyboard) {
              fragment.showKeyboard();
            }
          }
        } else {
          if (currentFragment instanceof PinEntryFragment2) {
            FragmentTransaction2 t = ((ActivityBase) target).getFragmentHost().beginTransaction();
            t.remove(currentFragment);
            t.commit();
          }
        }
        break;
      case 18:
        Boolean useAddFop = (Boolean) value;
        // If the current fragment is neither PIN entry type, the update is ignored.
        BaseFragment f = ((ReauthActivity) target).getCurrentFragment();
        if (f instanceof PinEntryFragment2) {
          // True posts RunnableTask 13 or 14 to the fragment's view after 300 ms. False
          // immediately disables forgot-PIN or hides the actions.
          if (useAddFop) {
            ((PinEntryFragment2) f)
                .getView().postDelayed(new RunnableTask(target, f, 13, null), 300L);
          } else {
            ((PinEntryFragment2) f).setForgotPinEnabled(false);
          }
        } else if (f instanceof PinEntryFragment) {
          if (useAddFop) {
            ((PinEntryFragment) f)
                .getView().postDelayed(new RunnableTask(target, f, 14, null), 300L);
          } else {
            ((PinEntryFragment) f).setActionsVisible(false);
          }
        }
        break;
      case 19:
        Boolean showDurableBinding = (Boolean) value;
        if (showDurableBinding) {
          currentFragment =
              ((ReauthActivity) target).getCurrentFragment();
          // An existing PinEntryFragment runs PinPadActionRunnable kind 0 after its shake.
          // Otherwise a new PinEntryFragment replaces whatever the container holds.
          if ((currentFragment instanceof PinEntryFragment)) {
            PinEntryFragment pinEntryFragment = (PinEntryFragment) currentFragment;
            pinEntryFragment.runAfterShake(new PinPadActionRunnable(pinEntryFragment, 0));
          } else {
            PinEntryFragment fragment = new PinEntryFragment();
            FragmentTransaction2 t = ((ActivityBase) target).getFragmentHost().beginTransaction();
            t.replace(R.id.fragment_container, fragment);
            t.commit();
          }
        }
        break;
      default:
        // The Void value carries no data. The event only triggers PinPadActionRunnable kind 1
        // after the shake, and only when a PinEntryFragment is current.
        Void unset = (Void) value;
        currentFragment =
            ((ReauthActivity) target).getCurrentFragment();
        if ((currentFragment instanceof PinEntryFragment)) {
          PinEntryFragment pinEntryFragment = (PinEntryFragment) currentFragment;
          pinEntryFragment.runAfterShake(new PinPadActionRunnable(target, 1));
        }
        break;
    }
  }

  public LiveDataObserver(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }
}
