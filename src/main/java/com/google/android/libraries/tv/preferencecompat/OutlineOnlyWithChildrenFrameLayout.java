/*
 * FrameLayout that always installs a ChildrenOutlineProvider as its real outline provider and
 * keeps the caller's provider in requestedOutlineProvider. The wrapper is built once, on the first
 * setOutlineProvider call, and is then reused. After every layout pass the outline is invalidated
 * so it is recomputed from the new child positions.
 */
package com.google.android.libraries.tv.preferencecompat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import unnamed.ChildrenOutlineProvider;

/** FrameLayout that wraps any outline provider set on it in its own provider. */
public class OutlineOnlyWithChildrenFrameLayout extends FrameLayout {
    /**
     * Created lazily and reused, so repeated setOutlineProvider calls never make a second wrapper.
     */
    private ViewOutlineProvider wrappedOutlineProvider;
    /**
     * Holds the last provider passed to setOutlineProvider, including null.
     */
    public ViewOutlineProvider requestedOutlineProvider;

    public OutlineOnlyWithChildrenFrameLayout(final Context context) {
        super(context);
    }

    @Override
    protected final void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after children are positioned, so the recomputed outline reflects the new layout.
        invalidateOutline();
    }

    @Override
    public final void setOutlineProvider(final ViewOutlineProvider outlineProvider) {
        requestedOutlineProvider = outlineProvider;
        if (wrappedOutlineProvider == null) {
            wrappedOutlineProvider = new ChildrenOutlineProvider(this);
        }
        // The superclass always receives the wrapper, even when outlineProvider is null, so
        // getOutlineProvider returns the wrapper rather than the value just passed in.
        super.setOutlineProvider(wrappedOutlineProvider);
    }

    public OutlineOnlyWithChildrenFrameLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public OutlineOnlyWithChildrenFrameLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OutlineOnlyWithChildrenFrameLayout(
            final Context context,
            final AttributeSet attrs,
            final int defStyleAttr,
            final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
