/*
 * Animatable float property that reads and writes a View's horizontal pivot, for use with
 * ObjectAnimator.
 */
package unnamed;

import android.util.FloatProperty;
import android.view.View;

final class PivotXProperty extends FloatProperty {

  public PivotXProperty() {
    super("pivotX");
  }

  @Override
  public final Object get(Object object) {
    View view = (View) object;
    return Float.valueOf(view.getPivotX());
  }

  @Override
  public final void setValue(Object object, float value) {
    ((View) object).setPivotX(value);
  }
}
