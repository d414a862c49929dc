/*
 * Dialog fragment showing a Lottie animation and one button, styled light or dark by the theme id
 * stored in its arguments. onCreate turns that id into an animation resource and a style.
 * onCreateView plays the animation clipped to rounded corners, and onCreateDialog reuses the style
 * for the window animations. The dismiss listener lives in DialogViewModel2, so it must be set
 * after onCreate, and it survives recreation of the fragment.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.airbnb.lottie.LottieAnimationView;

public final class ThemedDialogFragment extends BaseDialogFragment
{
    private DialogViewModel2 viewModel;
    /**
     * Holds the raw animation resource chosen in onCreate; the style itself goes to setTheme.
     */
    int themeResId;
    
    static ThemedDialogFragment newInstance(final int n) {
        final ThemedDialogFragment themedDialogFragment = new ThemedDialogFragment();
        final Bundle arguments = new Bundle();
        arguments.putInt("THEME_ID_ARG", n);
        themedDialogFragment.setArguments(arguments);
        return themedDialogFragment;
    }
    
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View inflate = layoutInflater.inflate(R.layout.themed_dialog_fragment, viewGroup, false);
        final LottieAnimationView lottieAnimationView = (LottieAnimationView)inflate.findViewById(R.id.themed_dialog_animation);
        lottieAnimationView.setOutlineProvider(new RoundOutlineProvider(this));
        lottieAnimationView.setClipToOutline(true);
        // Relies on onCreate having already set themeResId.
        lottieAnimationView.setAnimation(this.themeResId);
        lottieAnimationView.playAnimation();
        ((Button)inflate.findViewById(R.id.themed_dialog_button)).setOnClickListener(new ClickListener(this, 20, null));
        return inflate;
    }
    
    @Override
    public final Dialog onCreateDialog(final Bundle bundle) {
        final Dialog onCreateDialog = super.onCreateDialog(bundle);
        // The window animations use the dialog theme resource as their animation style.
        onCreateDialog.getWindow().getAttributes().windowAnimations = this.getTheme();
        return onCreateDialog;
    }
    
    public final void setDismissListener(final DismissCallback dismissListener) {
        // Checks that onCreate has already run and created the view model.
        Preconditions.checkStatePlain(this.viewModel != null);
        this.viewModel.dismissListener = dismissListener;
    }
    
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.viewModel = (DialogViewModel2)ModelProviders.get(DialogViewModel2.class, this.getViewModelStore(), this.getDefaultViewModelProviderFactory(), CreationExtras.Empty.INSTANCE);
        int n2;
        int themeResId;
        // Id 0 gives the light animation and style, 1 gives the dark pair, and any other id throws
        // IllegalStateException. A missing argument reads as 0.
        switch (this.requireArguments().getInt("THEME_ID_ARG", 0x0)) {
            default: {
                throw new IllegalStateException("Unexpected theme id.");
            }
            case 0: {
                final int n = R.raw.themed_dialog_animation_light;
                n2 = R.style.ThemedDialogLight;
                themeResId = n;
                break;
            }
            case 1: {
                final int n3 = R.raw.themed_dialog_animation_dark;
                n2 = R.style.ThemedDialogDark;
                themeResId = n3;
                break;
            }
        }
        this.themeResId = themeResId;
        this.setTheme(n2);
    }
    
    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        final DismissCallback dismissListener = this.viewModel.dismissListener;
        // Does nothing when no listener was set.
        if (dismissListener != null) {
            dismissListener.onDismissed();
        }
    }
}
