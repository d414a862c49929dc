/*
 * Builds the account header row in code, without a layout file. newInstance stores the Account in
 * the argument bundle. onViewCreated reads it back, shows its name, gets a monogram sink and
 * starts the asynchronous owner-info load. The load's callback is given ownerInfo, and the
 * observer of ownerInfo draws the header.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.google.common.util.concurrent.Futures;
import androidx.lifecycle.MutableLiveData;

/**
 * Header that shows the account being verified: its avatar (a monogram until the photo is
 * loaded) and its display name. The owner data (LiveDataObserver kind 1 draws it) is loaded when
 * the view is created.
 */
public final class AccountHeaderFragment extends BaseFragment {
    /**
     * newInstance writes the account under this key and onViewCreated reads it back, so both must
     * use this same key.
     */
    private static final String ACCOUNT_ARG = "ACCOUNT_ARG";
    /**
     * This is null until onViewCreated sets it.
     */
    public MonogramSink avatarRenderer;
    private TextView nameView;
    private final MutableLiveData ownerInfo = new MutableLiveData() {
    };

    public static AccountHeaderFragment newInstance(final Account account) {
        final AccountHeaderFragment fragment = new AccountHeaderFragment();
        final Bundle args = new Bundle();
        args.putParcelable(ACCOUNT_ARG, account);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.HORIZONTAL);
        final ImageView picture = new ImageView(inflater.getContext());
        picture.setId(R.id.account_picture);
        root.addView(picture, new LinearLayout.LayoutParams(
                inflater.getContext().getResources().getDimensionPixelSize(R.dimen.account_picture_width),
                inflater.getContext().getResources().getDimensionPixelSize(R.dimen.account_picture_height)));
        this.nameView = new TextView(inflater.getContext());
        // The start padding is one third of the picture width; for example, a 96px picture leaves
        // a 32px gap.
        this.nameView.setPaddingRelative(inflater.getContext().getResources().getDimensionPixelSize(R.dimen.account_picture_width) / 3, 0, 0, 0);
        root.addView(this.nameView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        // requireArguments throws if the fragment has no arguments, so create it only through
        // newInstance.
        final Account account = (Account) requireArguments().getParcelable(ACCOUNT_ARG);
        this.avatarRenderer = ReauthComponentProvider.getComponent(requireContext().getApplicationContext()).createMonogramSink();
        this.nameView.setText(account.name);
        // Tying the observer to the view lifecycle removes it when the view is destroyed, even if
        // the fragment itself stays alive.
        this.ownerInfo.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 1));
        // The callback runs on the main thread's executor.
        Futures.addCallback(OwnerInfo.load(requireContext(), account), new DispatchingCallback(this.ownerInfo, 0),
                ContextCompat.getMainExecutor(requireContext()));
    }

    public final TextView getNameView() {
        return this.nameView;
    }
}
