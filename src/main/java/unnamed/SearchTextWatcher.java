/*
 * Text watcher that, on every text change, cancels any queued run of the given Runnable and posts
 * it again on the search bar.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.leanback.widget.SearchBar;

public final class SearchTextWatcher implements TextWatcher {
    final Runnable mRunnable;
    final SearchBar searchBar;

    public SearchTextWatcher(SearchBar searchBar2, Runnable runnable) {
        this.searchBar = searchBar2;
        this.mRunnable = runnable;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Removing before posting keeps at most one copy queued, so several edits in one pass of
        // the message loop lead to one run.
        this.searchBar.removeCallbacks(this.mRunnable);
        this.searchBar.post(this.mRunnable);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
