/*
 * Animation property that reads and writes an ImageView's image matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public final class ImageMatrixProperty
    extends Property {
  /**
   * Reused by every get call, so a returned matrix is overwritten by the next read; callers must
   * copy it to keep it.
   */
  private final Matrix matrix = new Matrix();

  public ImageMatrixProperty() {
    super(
        Matrix.class,
        "imageMatrixProperty");
  }

  @Override
  public final Object get(
      Object obj) {
    ImageView imageView = (ImageView) obj;

    // Copies the view's matrix into the shared one instead of returning the view's own object.
    this.matrix.set(imageView.getImageMatrix());

    return this.matrix;
  }

  @Override
  public final void set(
      Object obj,
      Object value) {
    ImageView imageView = (ImageView) obj;

    imageView.setImageMatrix((Matrix) value);
  }
}
