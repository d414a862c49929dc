/*
 * Forwards a popup window's dismiss callback to the AnchoredPopupHelper passed to the constructor
 * by calling its onDismissed.
 */
package unnamed;

import android.widget.PopupWindow;

final class PopupDismissListener implements PopupWindow.OnDismissListener {
    final AnchoredPopupHelper owner;

    @Override
    public final void onDismiss() {
        this.owner.onDismissed();
    }

    public PopupDismissListener(AnchoredPopupHelper helper) {
        this.owner = helper;
    }
}
