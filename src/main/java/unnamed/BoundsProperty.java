/*
 * Exposes a View's left, top, right and bottom as one Rect-valued animatable property, delegating
 * reads and writes to BoundsAnimationUtils.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Property;
import android.view.View;

final class BoundsProperty extends Property {

  public BoundsProperty() {
    super(Rect.class, "bounds");
  }

  @Override
  public final Object get(Object object) {
    return BoundsAnimationUtils.getBounds((View) object);
  }

  @Override
  public final void set(Object object, Object value) {
    BoundsAnimationUtils.setBounds((View) object, (Rect) value);
  }
}
