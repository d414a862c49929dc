package com.google.android.tvrecommendations;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.DeferredLayoutTask;
import unnamed.NotificationsAdapter;
import unnamed.PanelFocusChangeListener;

/**
 * The list of the notifications side panel. While attached it re-runs the adapter's focus handling
 * on every focus change in the window. New data that arrives while items are animating is laid out
 * only after the animations end.
 */
public class NotificationsPanelView extends RecyclerView {
    public NotificationsAdapter panelAdapter;
    private final PanelFocusChangeListener focusChangeListener = new PanelFocusChangeListener(this);

    public NotificationsPanelView(Context context) {
        this(context, null);
    }

    public NotificationsPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalFocusChangeListener(this.focusChangeListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalFocusChangeListener(this.focusChangeListener);
        super.onDetachedFromWindow();
    }

    /**
     * Holds back layout until the running item animations end; DeferredLayoutTask then lifts the
     * suppression and requests a layout.
     */
    public final void deferLayoutWhileAnimating() {
        ItemAnimator animator = getItemAnimator();
        if (animator != null && animator.isRunning()) {
            suppressLayout(true);
            animator.isRunning(new DeferredLayoutTask(this, 0));
        }
    }
}
