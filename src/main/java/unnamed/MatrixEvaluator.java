/*
 * Animator evaluator that blends two matrices element by element.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public class MatrixEvaluator implements TypeEvaluator {
  /**
   * The scratch arrays and the result matrix are reused, so the returned Matrix is overwritten by
   * the next evaluate call.
   */
  private final float[] startValues = new float[9];
  private final float[] endValues = new float[9];
  private final Matrix result = new Matrix();

  public Matrix evaluateMatrix(float fraction, Matrix startValue, Matrix endValue) {
    startValue.getValues(startValues);
    endValue.getValues(endValues);
    for (int i = 0; i < 9; i++) {
      float diff = endValues[i] - startValues[i];
      // Linear blend written back into endValues; for example, start 2, end 10 and fraction 0.25
      // give 2 + 8 * 0.25 = 4.
      endValues[i] = startValues[i] + (diff * fraction);
    }
    result.setValues(endValues);
    return result;
  }

  @Override
  public Object evaluate(float fraction, Object startValue, Object endValue) {
    return evaluateMatrix(fraction, (Matrix) startValue, (Matrix) endValue);
  }
}
