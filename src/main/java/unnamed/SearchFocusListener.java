/*
 * Focus-change listener with three behaviours chosen by an integer mode: modes 0 and 1 act on a
 * SearchBar, and any other value acts on an AccountViewHolder. Mode 0 hides the keyboard on focus
 * and starts speech recognition once if auto-start is set. Mode 1 shows the keyboard on focus and
 * hides it on blur. Both SearchBar modes then refresh the bar's UI, and the default mode records
 * the focused holder's position as the adapter's selected index.
 */
package unnamed;

import android.view.View;

import androidx.leanback.widget.SearchBar;
import androidx.leanback.widget.SearchBarAccess;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    // Selects which of the shared focus behaviours this listener performs.
    private final int switching_field;
    /**
     * Held as Object because the constructor used fixes its type; the mode must match it, or the
     * casts below throw ClassCastException.
     */
    final Object target;

    public SearchFocusListener(SearchBar searchBar, int i) {
        this.switching_field = i;
        this.target = searchBar;
    }

    public SearchFocusListener(AccountViewHolder accountViewHolder, int i) {
        this.switching_field = i;
        this.target = accountViewHolder;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (this.switching_field) {
            case 0:
                if (z) {
                    SearchBarAccess.hideNativeKeyboard((SearchBar) this.target);
                    SearchBar searchBar = (SearchBar) this.target;
                    if (SearchBarAccess.autoStartRecognition(searchBar)) {
                        searchBar.startRecognition();
                        // Clearing the flag makes auto-start happen once, so focusing the bar
                        // again does not restart recognition.
                        SearchBarAccess.setAutoStartRecognition((SearchBar) this.target, false);
                    }
                }
                SearchBarAccess.updateUi((SearchBar) this.target, z);
                return;
            case 1:
                if (z) {
                    // Posting to the bar's handler defers showing the keyboard until after this
                    // focus callback returns.
                    SearchBarAccess.handler((SearchBar) this.target).post(() -> SearchBarAccess.showNativeKeyboard((SearchBar) this.target));
                } else {
                    SearchBarAccess.hideNativeKeyboard((SearchBar) this.target);
                }
                SearchBarAccess.updateUi((SearchBar) this.target, z);
                return;
            default:
                if (z) {
                    Object obj = this.target;
                    int position = ((AnimatedHolder) obj).getPosition();
                    // A negative position is ignored, and the previous selected index stays in
                    // place.
                    if (position >= 0) {
                        ((AccountViewHolder) obj).adapter.selectedIndex = position;
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
