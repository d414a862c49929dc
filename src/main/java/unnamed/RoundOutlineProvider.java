/*
 * Gives a view a rounded-rectangle outline matching its current width and height. The corner
 * radius is read from a dimension through the owning fragment's context on each call, and
 * requireContext throws if the fragment is not attached.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

final class RoundOutlineProvider extends ViewOutlineProvider
{
    final ThemedDialogFragment fragment;

    public RoundOutlineProvider(final ThemedDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void getOutline(final View view, final Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), this.fragment.requireContext().getResources().getDimensionPixelSize(R.dimen.themed_dialog_animation_corner_radius));
    }
}
