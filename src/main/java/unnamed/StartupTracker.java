/*
 * Records activity startup times into a shared StartupState through lifecycle callbacks. The first
 * created activity fills firstActivityTimes and each later one overwrites nextActivityTimes. Start
 * and resume times go to firstActivityTimes until a second activity has been created. Every resume
 * attaches a FirstDrawListener and a PreDrawListener to the content view; the marks they post are
 * kept only once, and the full-draw mark unregisters this tracker.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

public final class StartupTracker implements Application.ActivityLifecycleCallbacks {
public final Application application;
  final StartupState state;
  public StartupTracker(
      
      StartupState state,
      Application application) {
    this.state = state;
    this.application = application;
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    long startTime = SystemClock.elapsedRealtime();
    StartupTimes times;
    // A null createdAt on the first slot marks that no activity has been created yet.
    if (state.firstActivityTimes.createdAt == null) {
      times = state.firstActivityTimes;
    } else {
      times = state.nextActivityTimes;
    }

    times.activityName = activity.getClass().getSimpleName();
    times.createdAt = startTime;
  }

  @Override
  public void onActivityDestroyed(Activity activity) {}

  @Override
  public void onActivityPaused(Activity activity) {}

  @Override
  public void onActivitySaveInstanceState(
      Activity activity,
      Bundle outState) {}

  @Override
  public void onActivityStopped(Activity activity) {}

  @Override
  public void onActivityResumed(Activity activity) {
    StartupTimes startupTimes;
    // Picks the slot by the second activity's createdAt, so a resume before any second creation
    // counts for the first activity.
    if (state.nextActivityTimes.createdAt == null) {
      startupTimes = state.firstActivityTimes;
    } else {
      startupTimes = state.nextActivityTimes;
    }
    // Only the first resume of the chosen slot is timed; later resumes keep the earlier value.
    if (startupTimes.resumedAt == null) {
      startupTimes.resumedAt = SystemClock.elapsedRealtime();
    }

    try {
      View v = activity.findViewById(android.R.id.content);
      ViewTreeObserver treeObserver = v.getViewTreeObserver();
      treeObserver.addOnDrawListener(
          new FirstDrawListener(this, v, null));

      treeObserver.addOnPreDrawListener(
          new PreDrawListener(this, v));

    } catch (RuntimeException ignored) {
      return;
    }
  }

  @Override
  public void onActivityStarted(Activity activity) {
    StartupTimes times;

    if (state.nextActivityTimes.createdAt == null) {
      times = state.firstActivityTimes;
    } else {
      times = state.nextActivityTimes;
    }

    // As with resume, only the first start of the chosen slot is recorded.
    if (times.startedAt == null) {
      times.startedAt = SystemClock.elapsedRealtime();
    }
  }
}
