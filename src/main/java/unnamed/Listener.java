/*
 * Callbacks that receive a menu with a boolean state, or judge whether a menu is accepted.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

public interface Listener  {
    void onStateChanged(MenuBuilder foregroundListener, boolean state);
    boolean isAccepted(MenuBuilder foregroundListener);
}
