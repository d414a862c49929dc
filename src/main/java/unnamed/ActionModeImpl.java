/*
 * Action mode that forwards titles, subtitles and a custom view to the context view held in a
 * shared ActionModeState. It owns a menu that reports item selections and state changes back here,
 * and it passes them on to the ActionModeCallback. Only the mode recorded as the state's
 * activeMode acts on invalidate and finish. finish clears the callback, so later menu events are
 * ignored, and it clears activeMode, so later invalidate and finish calls return early.
 */
package unnamed;

import android.content.Context;
import androidx.appcompat.widget.ActionBarContextView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ActionModeImpl extends ActionModeBase implements MenuCallback {
    /**
     * Weak reference, so the mode does not keep a removed custom view alive.
     */
    private WeakReference customViewRef;
    final ActionModeState state;
    private final Context context;
    public ActionModeCallback callback;
    public final FragmentHandler menu;

    public ActionModeImpl(final ActionModeState state, final Context context, final ActionModeCallback callback) {
        this.state = state;
        this.context = context;
        this.callback = callback;
        (this.menu = new FragmentHandler(context)).initialize();
        // Registers as the menu's callback only after the menu has been created and initialized.
        this.menu.menuCallback = this;
    }

    @Override
    public final void onMenuStateChanged(final FragmentHandler fragmentHandler) {
        // Ignored once finish has cleared the callback.
        if (this.callback == null) {
            return;
        }
        this.invalidate();
        this.state.contextView.n();
    }

    @Override
    public final boolean onMenuItemSelected(final FragmentHandler fragmentHandler, final MenuItem menuItem) {
        final ActionModeCallback callback = this.callback;
        // False after finish or when the callback does not handle the item.
        return callback != null && callback.onActionItemClicked(this, menuItem);
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // A new inflater on every call, bound to the mode's context.
        return new SupportMenuInflater(this.context);
    }

    @Override
    public final View getCustomView() {
        final WeakReference customViewRef = this.customViewRef;
        View view;
        // Null if no custom view was set or the view has been collected.
        if (customViewRef != null) {
            view = (View)customViewRef.get();
        }
        else {
            view = null;
        }
        return view;
    }

    @Override
    public final void finish() {
        // A mode that is no longer the active one does nothing.
        if (this.state.activeMode != this) {
            return;
        }
        // When ActionModeState.shouldAnimate returns false, destruction is handed to the state as
        // pending mode and callback instead of being called here.
        if (!ActionModeState.shouldAnimate(this.state.animating, false)) {
            final ActionModeState state = this.state;
            state.pendingMode = this;
            state.pendingCallback = this.callback;
        }
        else {
            this.callback.onDestroyActionMode(this);
        }
        // Cleared after the hand-off, so later menu callbacks are dropped.
        this.callback = null;
        this.state.setAnimating(false);
        final ActionBarContextView contextView = this.state.contextView;
        if (contextView.i == null) {
            contextView.i();
        }
        final ActionModeState state3 = this.state;
        // Cleanup runs later through the host's queue, after activeMode has been cleared below.
        state3.host.post(state3.cleanupRunnable);
        this.state.activeMode = null;
    }

    @Override
    public final void invalidate() {
        if (this.state.activeMode != this) {
            return;
        }
        // Items-changed dispatch is paused while the callback prepares the menu, and the finally
        // block resumes it even if preparation throws.
        this.menu.stopDispatchingItemsChanged();
        try {
            this.callback.onPrepareActionMode(this, this.menu);
        }
        finally {
            this.menu.startDispatchingItemsChanged();
        }
    }

    @Override
    public final void setCustomView(final View view) {
        this.state.contextView.j(view);
        this.customViewRef = new WeakReference(view);
    }

    @Override
    public final void setTitle(final int n) {
        // Resolves the string with the state's context, then delegates to the text overload.
        this.setTitle(this.state.context.getResources().getString(n));
    }

    @Override
    public final void setTitle(final CharSequence charSequence) {
        this.state.contextView.k(charSequence);
    }

    @Override
    public final void setSubtitle(final int n) {
        this.setSubtitle(this.state.context.getResources().getString(n));
    }

    @Override
    public final void setSubtitle(final CharSequence charSequence) {
        this.state.contextView.l(charSequence);
    }

    @Override
    public final void setTitleOptional(final boolean titleOptional) {
        // Stores the flag locally and forwards it, but isTitleOptional reads the context view
        // rather than this field.
        this.titleOptional = titleOptional;
        this.state.contextView.m(titleOptional);
    }

    @Override
    public final boolean isTitleOptional() {
        return this.state.contextView.j;
    }

    @Override
    public final Menu getMenu() {
        return this.menu;
    }

    @Override
    public final CharSequence getTitle() {
        return this.state.contextView.h;
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.state.contextView.g;
    }
}
