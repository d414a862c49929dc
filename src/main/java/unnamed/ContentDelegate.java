/*
 * Abstract base for objects that manage a window's content, views, theme, title, night mode and
 * action bar. The static side keeps a set of live delegates, each held through a WeakReference and
 * guarded by activeLock, along with shared locale state and a lazily cached autoStoreLocales flag.
 * Subclasses implement the view and lifecycle operations.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public abstract class ContentDelegate {

    static final DelegateRegistry delegateRefs = new DelegateRegistry(new RegistryBackend(1));
    public static final int defaultNightMode = -100;
    public static LocaleSet requestedLocales = null;
    public static LocaleSet appLocales = null;
    /**
     * Stays null until shouldAutoStoreLocales first runs; after that it holds the cached answer.
     */
    private static Boolean autoStoreLocales = null;
    public static boolean localesStored = false;

    public static final DelegateSet activeDelegates = new DelegateSet();

    /**
     * Every pass over activeDelegates that can remove entries runs while holding this lock.
     */
    public static final Object activeLock = new Object();
    public static final Object storageLock = new Object();

    /** Drops the given delegate and any cleared references from the active set. */
    public static void unregister(ContentDelegate delegate) {
        synchronized (activeLock) {
            Iterator iterator = activeDelegates.iterator();
            while (iterator.hasNext()) {
                // A null referent means the delegate was garbage-collected, so such entries are
                // pruned in the same pass as the one being unregistered.
                ContentDelegate next = (ContentDelegate) ((WeakReference) iterator.next()).get();
                if (next == delegate || next == null) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Reads the boolean autoStoreLocales meta-data of the NoBindService component and caches it
     * statically. Missing meta-data or an unknown component both give false, and later calls skip
     * the package lookup.
     */
    static boolean shouldAutoStoreLocales(Context context) {
        if (autoStoreLocales == null) {
            try {
                ServiceInfo serviceInfo = context.getPackageManager().getServiceInfo(new ComponentName(context, NoBindService.class), 640);
                if (serviceInfo.metaData != null) {
                    autoStoreLocales = Boolean.valueOf(serviceInfo.metaData.getBoolean("autoStoreLocales"));
                } else {
                    autoStoreLocales = Boolean.FALSE;
                }
            } catch (PackageManager.NameNotFoundException e) {
                autoStoreLocales = Boolean.FALSE;
            }
        }
        return autoStoreLocales.booleanValue();
    }

    public Context getContext() {
        throw null;
    }

    public abstract View findViewById(int i);

    public abstract void setContentView(View view, ViewGroup.LayoutParams layoutParams);

    public abstract void invalidateOptionsMenu();

    public abstract void onPostResume();

    public abstract void onDestroy();

    public abstract void onStop();

    public abstract void setTheme(int i);

    public abstract void setContentViewOnly(View view);

    public abstract void addContentView(View view, ViewGroup.LayoutParams layoutParams);

    public abstract void setTitle(CharSequence charSequence);

    public abstract void onSupportContentChanged();

    public abstract void setNightMode(int i);

    public abstract ActionBarDelegate createActionBarDelegate();
}
