package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.libraries.tv.preferencecompat.OutlineOnlyWithChildrenFrameLayout;

/**
 * Outline of an OutlineOnlyWithChildrenFrameLayout: the one its callers asked for while the layout
 * has children, none (an empty outline, so no shadow) while it is empty.
 */
public final class ChildrenOutlineProvider extends ViewOutlineProvider {
    private final OutlineOnlyWithChildrenFrameLayout layout;

    public ChildrenOutlineProvider(final OutlineOnlyWithChildrenFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void getOutline(final View view, final Outline outline) {
        final ViewOutlineProvider requested = this.layout.requestedOutlineProvider;
        if (requested != null && this.layout.getChildCount() > 0) {
            requested.getOutline(view, outline);
        } else {
            outline.setEmpty();
        }
    }
}
