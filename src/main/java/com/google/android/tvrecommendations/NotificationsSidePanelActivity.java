package com.google.android.tvrecommendations;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.transition.Transition;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.NotificationUris;
import unnamed.NotificationsAdapter;
import unnamed.TaskRunnable;
import unnamed.TransitionCallback;
import unnamed.TransitionPreDrawListener;

/**
 * Side panel listing the notifications shown on TV. On the first frame the panel layout
 * (2131624128) slides in from the end and starts the loader (TransitionPreDrawListener, then
 * TaskRunnable 17); the loader keeps the adapter on NotificationContentProvider's panel rows. The
 * window's enter transition undims the window and, when it ends, hides the placeholder view
 * (TaskRunnable 18).
 */
public class NotificationsSidePanelActivity extends Activity implements LoaderManager.LoaderCallbacks<Cursor> {
    public View containerView;
    public NotificationsPanelView panelView;
    public NotificationsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.adapter = new NotificationsAdapter();
        FrameLayout sceneRoot = new FrameLayout(this);
        setContentView(sceneRoot);
        Transition enterTransition = getWindow().getEnterTransition();
        if (enterTransition != null) {
            enterTransition.addListener(new TransitionCallback(this, 0));
        }
        sceneRoot.getViewTreeObserver().addOnPreDrawListener(new TransitionPreDrawListener(this, sceneRoot, 0));
    }

    public static void onEnterTransitionEnd(NotificationsSidePanelActivity activity) {
        if (activity.containerView != null) {
            activity.containerView.post(new TaskRunnable(activity, 18));
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new CursorLoader(this, NotificationUris.PANEL, NotificationsAdapter.PROJECTION, null, null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        this.adapter.swapCursor(cursor);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        this.adapter.swapCursor(null);
    }
}
