/*
 * Callback whose a() resets state on dn. When j is set and e exists, both translations return to
 * 0. Then c is hidden, c.a(false) is called and l is cleared. Callback h runs once with g before
 * both are nulled, and b is passed to wu.c if present.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import android.view.View;

final class HideAnimationListener extends xt {
    final dn host;

    public HideAnimationListener(dn actionBar) {
        this.host = actionBar;
    }

    @Override
    public final void a() {
        dn actionBar = this.host;
        if (actionBar.j) {
            View view = actionBar.e;
            if (view != null) {
                view.setTranslationY(0.0f);
                this.host.c.setTranslationY(0.0f);
            }
        }
        this.host.c.setVisibility(View.GONE);
        this.host.c.a(false);
        dn actionBar2 = this.host;
        actionBar2.l = null;
        eb callback = actionBar2.h;
        if (callback != null) {
            callback.a(actionBar2.g);
            actionBar2.g = null;
            actionBar2.h = null;
        }
        ActionBarOverlayLayout actionBarOverlayLayout = this.host.b;
        if (actionBarOverlayLayout != null) {
            wu.c(actionBarOverlayLayout);
        }
    }
}
