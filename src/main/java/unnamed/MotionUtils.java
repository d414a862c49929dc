/*
 * Static helpers used across the app. Lazily caches the main thread and a main-looper Handler, and
 * offers checks that throw WrongThreadException when called on the wrong thread, plus posting to
 * the main queue. Calls FragmentManager's noteStateNotSaved by reflection, caching the Method, and
 * reports any failure as IllegalStateException. Resolves a theme easing attribute into a
 * TimeInterpolator from an interpolator resource, a cubic-bezier(...) string or a path(...)
 * string. Also applies tints, reads layout direction and sets outline paths according to API
 * level.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import androidx.core.graphics.PathParser;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.animation.PathInterpolatorCompat;
import androidx.fragment.app.FragmentManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MotionUtils {

  private static Thread mainThread;
  private static Method noteStateNotSavedMethod;
  private static volatile Handler mainHandler;

  /**
   * Created on first use and kept in a volatile field; every Handler it returns posts to the main
   * looper.
   */
  public static Handler getMainHandler() {
    if (mainHandler == null) {
      mainHandler = new Handler(Looper.getMainLooper());
    }
    return mainHandler;
  }

  public static void checkBackgroundThread() {
    if (isOnMainThread()) {
      throw new WrongThreadException("Must be called on a background thread");
    }
  }

  public static void checkMainThread() {
    if (!isOnMainThread()) {
      throw new WrongThreadException("Must be called on the main thread");
    }
  }

  public static void postOnMainThread(Runnable runnable) {
    getMainHandler().post(runnable);
  }

  public static boolean isOnMainThread() {
    return isOnMainThread(Thread.currentThread());
  }

  /**
   * The main thread is looked up once and compared by identity afterwards.
   */
  public static boolean isOnMainThread(Thread thread) {
    if (mainThread == null) {
      mainThread = Looper.getMainLooper().getThread();
    }
    return thread == mainThread;
  }

  public static void noteStateNotSaved(FragmentManager fragmentHost) {
    // The method is not public, so it is looked up and invoked reflectively.
    if (noteStateNotSavedMethod == null) {
      try {
        // getDeclaredMethod finds only methods declared on FragmentManager itself, not inherited ones. The
        // lookup is cached after the first success.
        noteStateNotSavedMethod = FragmentManager.class.getDeclaredMethod("noteStateNotSaved");
        noteStateNotSavedMethod.setAccessible(true);
      } catch (NoSuchMethodException e) {
        // throwNoteStateError always throws, so invoke is never reached with a null Method.
        throwNoteStateError(e);
      }
    }
    try {
      noteStateNotSavedMethod.invoke(fragmentHost);
    } catch (IllegalAccessException e) {
      throwNoteStateError(e);
    } catch (InvocationTargetException e) {
      // InvocationTargetException wraps whatever noteStateNotSaved itself threw; it is rethrown
      // wrapped in IllegalStateException like the access failures.
      throwNoteStateError(e);
    }
  }

  private static void throwNoteStateError(Throwable exception) {
    throw new IllegalStateException("Could not access method FragmentManager#noteStateNotSaved",
        exception);
  }
  
  public static TimeInterpolator resolveMotionEasing(Context context, int attrId, TimeInterpolator fallback) {
    TypedValue typedValue = new TypedValue();
    // An attribute the theme does not define returns the fallback unchanged.
    if (!context.getTheme().resolveAttribute(attrId, typedValue, true)) {
      return fallback;
    } else if (typedValue.type == 3) {
      String motionEasingValue = String.valueOf(typedValue.string);
      // A string in neither function form is treated as a resource and loaded by its resourceId.
      if (!matchesFunction(motionEasingValue, "cubic-bezier") && !matchesFunction(motionEasingValue, "path")) {
        return AnimationUtils.loadInterpolator(context, typedValue.resourceId);
      } else {
        Interpolator interpolator;
        String[] controlPoints;
        if (matchesFunction(motionEasingValue, "cubic-bezier")) {
          // For cubic-bezier(0.2, 0, 0, 1) the argument is split into four parts; the spaces left
          // before 0, 0 and 1 do not matter, as Float.parseFloat trims them.
          controlPoints = extractArgument(motionEasingValue, "cubic-bezier").split(",");
          int controlPointsLength = controlPoints.length;
          if (controlPointsLength != 4) {
            // Three or five control points fail here, reporting the count found.
            throw new IllegalArgumentException(Logging.appendInt(controlPointsLength, "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: "));
          }

          interpolator = PathInterpolatorCompat.create(parseControlPoint(controlPoints, 0), parseControlPoint(controlPoints, 1), parseControlPoint(controlPoints, 2), parseControlPoint(controlPoints, 3));
        } else {
          if (!matchesFunction(motionEasingValue, "path")) {
            String invalidValue = String.valueOf(motionEasingValue);
            throw new IllegalArgumentException("Invalid motion easing type: ".concat(invalidValue));
          }

          String pathData = extractArgument(motionEasingValue, "path");
          Path path = new Path();
          PathParser.PathDataNode[] nodes = PathParser.createNodesFromPathData(pathData);

          try {
            // A path string the parser cannot turn into a Path is rethrown with the path text in
            // the message.
            PathParser.PathDataNode.nodesToPath(nodes, path);
          } catch (RuntimeException e) {
            String pathDataValue = String.valueOf(pathData);
            throw new RuntimeException("Error in parsing ".concat(pathDataValue), e);
          }

          interpolator = PathInterpolatorCompat.create(path);
        }

        return interpolator;
      }
    } else {
      throw new IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
    }
  }

  private static float parseControlPoint(String[] controlPoints, int index) {
    // A value outside 0 to 1, such as 1.5, throws; a non-number throws NumberFormatException.
    float controlPoint = Float.parseFloat(controlPoints[index]);
    if (controlPoint >= 0.0F && controlPoint <= 1.0F) {
      return controlPoint;
    } else {
      throw new IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: " + controlPoint);
    }
  }

  private static String extractArgument(String motionEasingFunction, String function) {
    // Drops the name and opening parenthesis and the last closing one: path(M0,0 L1,1) gives M0,0
    // L1,1. Callers check matchesFunction first so the indices hold.
    return motionEasingFunction.substring(function.length() + 1, motionEasingFunction.length() - 1);
  }

  private static boolean matchesFunction(String motionEasingFunction, String function) {
    // Needs both the name followed by an opening parenthesis at the start and a closing one at the
    // end.
    return motionEasingFunction.startsWith(function + "(") && motionEasingFunction.endsWith(")");
  }

  public static boolean isRtl(View view) {
    return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
  }

  /**
   * A null drawable gives null, and a null tint returns the drawable untouched.
   */
  public static Drawable applyTint(Drawable drawable, ColorStateList tint, PorterDuff.Mode tintMode) {
    if (drawable == null) {
      return null;
    } else if (tint == null) {
      return drawable;
    } else {
      // mutate() keeps the tint off other drawables that share this one's constant state.
      Drawable wrappedDrawable = drawable.mutate();
      DrawableCompat.setTintList(wrappedDrawable, tint);
      // A null mode leaves the drawable's current tint mode.
      if (tintMode != null) {
        DrawableCompat.setTintMode(wrappedDrawable, tintMode);
      }
      return wrappedDrawable;
    }
  }

  public static void setOutlinePath(Outline outline, Path path) {
    // API 30 and later accept any path; older levels only take convex ones.
    if (Build.VERSION.SDK_INT >= 30) {
      outline.setPath(path);
    } else {
      if (Build.VERSION.SDK_INT >= 29) {
        try {
          // On API 29 a rejected path is caught and the outline is left as it was.
          outline.setConvexPath(path);
        } catch (IllegalArgumentException e) {
          return;
        }
      } else if (path.isConvex()) {
        outline.setConvexPath(path);
      }
    }
  }
}
