package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public final class Interpolators {
  public static final TimeInterpolator linearInterpolator = new LinearInterpolator();
  public static final TimeInterpolator fastOutSlowInInterpolator = new acg();
  public static final TimeInterpolator fastOutLinearInInterpolator = new acf();
  public static final TimeInterpolator linearOutSlowInInterpolator = new ach();

  static {
    new DecelerateInterpolator();
  }
}
