/*
 * Animatable float property for uniform View scale: it reads the X scale and writes one value to
 * both the X and Y scales.
 */
package unnamed;

import android.util.FloatProperty;
import android.view.View;

final class ScaleProperty extends FloatProperty {

  public ScaleProperty() {
    super("scale");
  }

  @Override
  public final Object get(Object object) {
    View view = (View) object;
    // Only X is read, because the setter keeps X and Y equal.
    return Float.valueOf(view.getScaleX());
  }

  @Override
  public final void setValue(Object object, float value) {
    View view = (View) object;
    view.setScaleX(value);
    view.setScaleY(value);
  }
}
