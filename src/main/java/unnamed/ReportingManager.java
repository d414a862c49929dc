/*
 * Contract for a reporting component: setup with a Context and a MenuBuilder, reactions to auth
 * changes and events, several yes-or-no checks on menu-typed arguments, and a reset.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;

public interface ReportingManager {
    void initialize(Context context, MenuBuilder flags);
    void onAuthChanged(MenuBuilder flags, boolean force);
    void onEvent(Listener listener);
    boolean isActive();
    boolean isAllowed(SubMenuBuilder accountData);
    boolean shouldSkip(MenuItemImpl supplier);
    boolean canRetry(MenuItemImpl supplier);
    void reset();
}
