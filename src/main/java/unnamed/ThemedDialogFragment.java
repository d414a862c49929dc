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
        final View inflate = layoutInflater.inflate(2131624129, viewGroup, false);
        final LottieAnimationView lottieAnimationView = (LottieAnimationView)inflate.findViewById(2131427438);
        lottieAnimationView.setOutlineProvider(new RoundOutlineProvider(this));
        lottieAnimationView.setClipToOutline(true);
        lottieAnimationView.setAnimation(this.themeResId);
        lottieAnimationView.playAnimation();
        ((Button)inflate.findViewById(2131427399)).setOnClickListener(new ClickListener(this, 20, null));
        return inflate;
    }
    
    @Override
    public final Dialog onCreateDialog(final Bundle bundle) {
        final Dialog onCreateDialog = super.onCreateDialog(bundle);
        onCreateDialog.getWindow().getAttributes().windowAnimations = this.getTheme();
        return onCreateDialog;
    }
    
    public final void setDismissListener(final DismissCallback dismissListener) {
        Preconditions.checkStatePlain(this.viewModel != null);
        this.viewModel.dismissListener = dismissListener;
    }
    
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.viewModel = (DialogViewModel2)ModelProviders.get(DialogViewModel2.class, this.getViewModelStore(), this.getDefaultViewModelProviderFactory(), CreationExtras.Empty.INSTANCE);
        int n2;
        int themeResId;
        switch (this.requireArguments().getInt("THEME_ID_ARG", 0x0)) {
            default: {
                throw new IllegalStateException("Unexpected theme id.");
            }
            case 0: {
                final int n = 2131886101;
                n2 = 2132018619;
                themeResId = n;
                break;
            }
            case 1: {
                final int n3 = 2131886102;
                n2 = 2132018620;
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
        if (dismissListener != null) {
            dismissListener.onDismissed();
        }
    }
}
