/*
 * Hosts the account picker list. After the activity is created, it obtains a monogram sink and the
 * activity-scoped ReauthActivityViewModel. It then builds an AccountListAdapter from the view
 * model's pinList and selectedIndex, and wires it to the list with a linear layout and an
 * accessibility delegate. The delegate drives setExpanded, which switches the adapter between one
 * row and all rows and sends the matching RecyclerView notifications.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class AccountPickerFragment extends BaseFragment
{
    private AccountListAdapter adapter;
    public MonogramSink imageCache;
    public ReauthActivityViewModel viewModel;
    
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        return layoutInflater.inflate(R.layout.account_picker_fragment, viewGroup, false);
    }
    
    @Override
    public final void onActivityCreated(final Bundle bundle) {
        super.onActivityCreated(bundle);
        this.imageCache = ReauthComponentProvider.getComponent(this.requireActivity().getApplicationContext()).createMonogramSink();
        // Scoped to the activity's store, so this fragment shares one view model instance with the
        // activity.
        this.viewModel = (ReauthActivityViewModel)ModelProviders.get(ReauthActivityViewModel.class, this.requireActivity().getViewModelStore(), this.requireActivity().getDefaultViewModelProviderFactory(), CreationExtras.Empty.INSTANCE);
        final ReauthActivityViewModel viewModel = this.viewModel;
        // Needs the view to exist already, since requireView is called right after.
        this.adapter = new AccountListAdapter(viewModel.pinList, viewModel.selectedIndex, new AccountChangeListener(this, null), this.imageCache, new Handler());
        final RecyclerView recyclerView = (RecyclerView)this.requireView().findViewById(R.id.account_picker_list);
        this.requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        recyclerView.setAdapter(this.adapter);
        recyclerView.setAccessibilityDelegateCompat(new ListAccessibilityDelegate(this, recyclerView));
    }
    
    final void setExpanded(final boolean b) {
        final AccountListAdapter adapter = this.adapter;
        // Repeated calls with the same value do nothing.
        if (adapter.expanded == b) {
            return;
        }
        adapter.expanded = b;
        // With one item or none, the flag still changes, but no rows need inserting or removing.
        if (adapter.items.size() <= 1) {
            return;
        }
        if (b) {
            // Adds rows 1 to size-1 after the existing row 0. Example: five items insert four rows
            // starting at position 1.
            adapter.notifyItemRangeInserted(1, adapter.items.size() - 1);
            adapter.layoutManager.scrollToPosition(0);
            // Row 0's holder is enabled and focused directly, because it was bound while collapsed
            // with focus and clicks turned off.
            final AccountViewHolder accountViewHolder = (AccountViewHolder)adapter.recyclerView.findViewHolderForAdapterPosition(0);
            accountViewHolder.itemView.setEnabled(true);
            accountViewHolder.itemView.setFocusable(true);
            accountViewHolder.itemView.requestFocus();
            accountViewHolder.expandArrow.animate().rotation(180.0f);
            return;
        }
        final ViewGroup.LayoutParams layoutParams = adapter.recyclerView.getLayoutParams();
        // Fixes the list height at its current measured value so it does not shrink while rows
        // animate out; CollapseTransition later replaces this height.
        layoutParams.height = adapter.recyclerView.getMeasuredHeight();
        adapter.recyclerView.setLayoutParams(layoutParams);
        final int pinnedCount = adapter.pinnedCount;
        // Removals total size-1 rows. Example: five items with pinnedCount 2 remove two rows at 0,
        // then 5-2-1=2 rows from 1, leaving one row to match getItemCount.
        if (pinnedCount > 0) {
            adapter.notifyItemRangeRemoved(0, pinnedCount);
        }
        adapter.notifyItemRangeRemoved(1, adapter.items.size() - adapter.pinnedCount - 1);
        // The transition is stored on the adapter and the adapter's runnable is posted, so neither
        // runs within this call.
        adapter.pendingTransition = new CollapseTransition(adapter, layoutParams);
        adapter.scheduleUpdate();
    }
}
