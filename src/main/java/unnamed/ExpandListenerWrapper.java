/*
 * Forwards menu item expand and collapse events to a wrapped listener. Each MenuItem is first
 * passed through the MenuContext's wrapMenuItem, so the listener sees the wrapped item, and its
 * boolean result is returned unchanged.
 */
package unnamed;

import android.view.MenuItem;

final class ExpandListenerWrapper implements MenuItem.OnActionExpandListener {
    private final MenuItem.OnActionExpandListener listener;
    final MenuContext wrapper;

    public ExpandListenerWrapper(MenuContext menuContext, MenuItem.OnActionExpandListener onActionExpandListener) {
        wrapper = menuContext;
        listener = onActionExpandListener;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
        MenuWrapperBase base = wrapper;
        return listener.onMenuItemActionCollapse(base.wrapMenuItem(menuItem));
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        MenuWrapperBase base = wrapper;
        return listener.onMenuItemActionExpand(base.wrapMenuItem(menuItem));
    }
}
