package unnamed;

import android.accounts.Account;

import com.google.common.base.Function;

import java.util.List;

/**
 * Applies a loaded value to the reauth view model. Kind 2 takes the accounts registered on the
 * device: more than one lets the PIN pad offer switching profiles.
 */
public final class ViewModelFunction implements Function {
    private final ReauthActivityViewModel viewModel;
    private final int kind;

    public ViewModelFunction(final ReauthActivityViewModel viewModel, final int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object apply(final Object input) {
        switch (this.kind) {
            case 2: {
                final List<Account> accounts = (List<Account>) input;
                this.viewModel.accounts = accounts;
                this.viewModel.isUserAccountVisible.g(Boolean.valueOf(accounts.size() > 1));
                return accounts;
            }
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
