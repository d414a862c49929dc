/*
 * Target for monogram drawing: takes a color seed and name data, then draws into a bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public interface MonogramSink {
   void drawInto(Bitmap bitmap);

   void setColorSeed(String seed);

   void setDisplayData(AccountChangeListener data);
}
