/*
 * Shows a two-button choice dialog for an account, with the title, description and button labels
 * passed as string resource IDs in the fragment arguments. newInstance packs those arguments.
 * onCreateView reads them back, wires focus-scaling and click listeners on both buttons and embeds
 * an AccountHeaderFragment in a child container. onActivityCreated fetches a ChoiceViewModel
 * scoped to this fragment. setCallbacks stores the confirm and cancel actions in that view model,
 * so it works only after onActivityCreated has run.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ChoiceDialogFragment extends BaseDialogFragment {
    public ChoiceViewModel viewModel;

    /**
     * n through n4 are the title, description, first-button and second-button string resource IDs,
     * stored under the keys that onCreateView reads back.
     */
    public static ChoiceDialogFragment newInstance(final Account account, final int n, final int n2, final int n3, final int n4) {
        final ChoiceDialogFragment choiceDialogFragment = new ChoiceDialogFragment();
        final Bundle bundle = new Bundle();
        bundle.putParcelable("ACCOUNT_ARG", account);
        bundle.putInt("title_res_id", n);
        bundle.putInt("description_res_id", n2);
        bundle.putInt("first_choice_res_id", n3);
        bundle.putInt("second_choice_res_id", n4);
        choiceDialogFragment.setArguments(bundle);
        return choiceDialogFragment;
    }

    /**
     * Changes both scale axes by n relative to the current scale over 200 ms; +0.05 and then −0.05
     * takes a view at 1.0 to 1.05 and back to 1.0.
     */
    public static void animateScale(final View view, final float n) {
        view.animate().scaleXBy(n).scaleYBy(n).setDuration(200L);
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View inflate = layoutInflater.inflate(R.layout.choice_dialog_fragment, viewGroup, false);
        final Bundle arguments = this.requireArguments();
        // getParcelable returns null if ACCOUNT_ARG is missing, and that null is passed on to
        // AccountHeaderFragment.newInstance.
        final Account account = (Account)arguments.getParcelable("ACCOUNT_ARG");
        ((TextView)inflate.findViewById(R.id.choice_dialog_title)).setText(arguments.getInt("title_res_id"));
        ((TextView)inflate.findViewById(R.id.choice_dialog_description)).setText(arguments.getInt("description_res_id"));
        ((Button)inflate.findViewById(R.id.choice_dialog_first_button)).setText(arguments.getInt("first_choice_res_id"));
        ((Button)inflate.findViewById(R.id.choice_dialog_second_button)).setText(arguments.getInt("second_choice_res_id"));
        final Button button = (Button)inflate.findViewById(R.id.choice_dialog_first_button);
        button.setOnFocusChangeListener(FocusScaleListener.SCALE_UP);
        button.setOnClickListener(new PinPadClickListener(this, 13));
        final Button button2 = (Button)inflate.findViewById(R.id.choice_dialog_second_button);
        button2.setOnFocusChangeListener(FocusScaleListener.SCALE_DOWN);
        button2.setOnClickListener(new PinPadClickListener(this, 14));
        final AccountHeaderFragment accountFragment = AccountHeaderFragment.newInstance(account);
        // replace removes any fragment already in that container before the header is added.
        final FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.choice_dialog_account_container, accountFragment);
        transaction.commit();
        return inflate;
    }

    @Override
    public final void onActivityCreated(final Bundle bundle) {
        super.onActivityCreated(bundle);
        final ViewModelStore store = this.getViewModelStore();
        final ViewModelProvider.Factory factory = this.getDefaultViewModelProviderFactory();
        // These getClass() calls only force a NullPointerException if the factory or the extras is
        // null.
        factory.getClass();
        final CreationExtras a = CreationExtras.Empty.INSTANCE;
        a.getClass();
        this.viewModel = (ChoiceViewModel)ModelProviders.get(ChoiceViewModel.class, store, factory, a);
    }

    public final void setCallbacks(final ChoiceCallback onConfirm, final ChoiceCallback onCancel) {
        // Checks that onActivityCreated has already assigned the view model.
        Preconditions.checkStatePlain(this.viewModel != null);
        final ChoiceViewModel viewModel = this.viewModel;
        viewModel.onConfirm = onConfirm;
        viewModel.onCancel = onCancel;
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Applies ReauthDialogTheme during onCreate, before onCreateView inflates the layout.
        this.setTheme(R.style.ReauthDialogTheme);
    }
}
