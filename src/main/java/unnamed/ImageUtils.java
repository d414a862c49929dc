package unnamed;

import android.view.View;
import android.widget.ImageView;

/** Survey logos: a resource id of 0 means no logo, and the image view goes. */
public final class ImageUtils {
    private ImageUtils() {
    }

    public static void setImage(ImageView imageView, int resId) {
        if (resId == 0) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setImageResource(resId);
            imageView.setVisibility(View.VISIBLE);
        }
    }
}
