/*
 * Shows a popup tied to an anchor view and picks between two popup types by screen size. getPopup
 * builds the popup once and caches it, copying in the menu, the dismiss listener, the anchor, the
 * adapter, the modal flag and the gravity. setModal and setAdapter store their value and also pass
 * it to a popup that already exists, so the value applies whether it is set before or after the
 * popup is built. showAt and showIfAnchored both go through getPopup, and onDismissed clears the
 * cache so the next request builds a fresh popup.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class AnchoredPopupHelper {
    /**
     * Public and read in two places: once when getPopup builds the popup, and again on every
     * showAt call for the right-edge shift. A change after the popup is built affects only that
     * shift.
     */
    public int gravity = 8388611;
    private final Context context;
    private final fb menuBuilder;
    /**
     * May be null; showIfAnchored checks for null, but showAt with hasAnchor true reads its width
     * and layout direction directly.
     */
    public View anchorView;
    private final boolean overlapAnchor;
    private final int popupStyle;
    private fj popup;
    private fm adapter;
    private boolean modal;
    public PopupWindow.OnDismissListener onDismissListener;
    /**
     * Built once with this helper and handed to every popup that getPopup creates.
     */
    private final PopupWindow.OnDismissListener dismissListener = new fk(this);

    public AnchoredPopupHelper(Context context, fb menuBuilder, View anchorView, boolean overlapAnchor) {
        // Uses a fixed style resource id when the caller gives none.
        this(context, menuBuilder, anchorView, overlapAnchor, 2130968611);
    }

    public AnchoredPopupHelper(Context context, fb menuBuilder, View anchorView, boolean overlapAnchor, int popupStyle) {
        this.context = context;
        this.menuBuilder = menuBuilder;
        this.anchorView = anchorView;
        this.overlapAnchor = overlapAnchor;
        this.popupStyle = popupStyle;
    }

    public final fj getPopup() {
        if (popup == null) {
            Display display = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
            Point point = new Point();
            // getRealSize gives the full display size, not reduced by system bars.
            display.getRealSize(point);

            fj newPopup;
            // Example: on a 1080×2340 display the shorter side, 1080, is compared with the pixel
            // size of the dimension resource. At or above that size the ev popup is used; below it
            // the ft popup, which also gets the menu in its constructor.
            if (Math.min(point.x, point.y) >= context.getResources().getDimensionPixelSize(2131165206)) {
                newPopup = new ev(context, anchorView, popupStyle, overlapAnchor);
            } else {
                newPopup = new ft(context, menuBuilder, anchorView, popupStyle, overlapAnchor);
            }

            // Every setting gathered so far is copied into the new popup before it is cached, so
            // any later caller of getPopup gets a popup that is already set up.
            newPopup.j(menuBuilder);
            newPopup.p(dismissListener);
            newPopup.l(anchorView);
            newPopup.d(adapter);
            newPopup.m(modal);
            newPopup.n(gravity);
            popup = newPopup;
        }
        return popup;
    }

    public final void show() {
        // Does nothing unless a popup already exists and reports that it is showing; this method
        // never creates one.
        if (isShowing()) {
            popup.k();
        }
    }

    protected void onDismissed() {
        // Clears the cache before calling the outside listener, so a show request made from inside
        // that listener builds a new popup with the current settings.
        popup = null;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public final void setModal(boolean modal) {
        this.modal = modal;
        if (popup != null) {
            popup.m(modal);
        }
    }

    public final void setAdapter(fm adapter) {
        this.adapter = adapter;
        if (popup != null) {
            popup.d(adapter);
        }
    }

    /**
     * With hasAnchor false the offsets and the touch rectangle are left as they were, and only the
     * showTitle flag is passed on before showing.
     */
    public final void showAt(int x, int y, boolean hasAnchor, boolean showTitle) {
        fj popupPanel = getPopup();
        popupPanel.q(showTitle);

        if (hasAnchor) {
            // With right-aligned gravity, x is shifted by the anchor width
            int absoluteGravity = Gravity.getAbsoluteGravity(gravity, anchorView.getLayoutDirection());
            if ((absoluteGravity & 7) == 5) {
                // Example: with right gravity, x = 500 and an anchor 200 px wide, the popup
                // receives x = 300.
                x -= anchorView.getWidth();
            }
            popupPanel.o(x);
            popupPanel.r(y);

            // Bounds of a 48dp square centred on the given point
            int halfTouchTarget = (int) (context.getResources().getDisplayMetrics().density * 48.0f / 2.0f);
            // Example: at density 2.75 the half size is (int)(2.75 × 48 / 2) = 66, so a point at
            // (300, 400) gives the rectangle from (234, 334) to (366, 466).
            popupPanel.g = new Rect(
                    x - halfTouchTarget, y - halfTouchTarget,
                    x + halfTouchTarget, y + halfTouchTarget);
        }
        popupPanel.s();
    }

    public final boolean isShowing() {
        return popup != null && popup.u();
    }

    /**
     * Returns true if the popup is already showing, false if there is no anchor, and otherwise
     * shows at (0, 0) without any anchor offset or title flag.
     */
    public final boolean showIfAnchored() {
        if (isShowing()) {
            return true;
        }
        if (anchorView == null) {
            return false;
        }
        showAt(0, 0, false, false);
        return true;
    }
}
