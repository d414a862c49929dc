/*
 * Resolves the ReauthComponent for a context. A context that is a ComponentSupplier is asked
 * first, then one that is a ComponentOwner. In any other case the static fallback from
 * setComponent is returned, and that stays null until it is set.
 */
package unnamed;

import android.content.Context;

public final class ReauthComponentProvider {
    private static volatile ReauthComponent component;

    public static synchronized ReauthComponent getComponent(final Context context) {
        if (context instanceof ComponentSupplier) {
            return (ReauthComponent)((ComponentSupplier)context).get();
        }
        if (context instanceof ComponentOwner) {
            return (ReauthComponent)((ComponentOwner)context).component();
        }
        return ReauthComponentProvider.component;
    }

    public static synchronized void setComponent(final ReauthComponent component) {
        ReauthComponentProvider.component = component;
    }

    static {
        ReauthComponentProvider.component = null;
    }
}
