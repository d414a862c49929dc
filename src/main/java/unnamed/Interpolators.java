/*
 * Holds shared time interpolators, so animations can reuse one instance of each curve instead of
 * allocating their own.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public final class Interpolators {
  public static final TimeInterpolator linearInterpolator = new LinearInterpolator();
  /**
   * Starts and ends slowly; fastOutLinearIn below accelerates from rest, and linearOutSlowIn
   * decelerates to rest.
   */
  public static final TimeInterpolator fastOutSlowInInterpolator = new FastOutSlowInInterpolator();
  public static final TimeInterpolator fastOutLinearInInterpolator = new FastOutLinearInInterpolator();
  public static final TimeInterpolator linearOutSlowInInterpolator = new LinearOutSlowInInterpolator();

  static {
    new DecelerateInterpolator();
  }
}
