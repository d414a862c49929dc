/*
 * Shows the placeholder in an image view at once, then downloads the image at the URL on a
 * background thread and posts it back to the main thread, cropped to a circle if asked. The
 * placeholder and circle setters must be called before into, which reads both fields. The view's
 * tag holds the URL the view currently expects, so a late result for another URL is dropped. A
 * failed download leaves the placeholder in place.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One image load: the placeholder is shown at once; the image at the URL, if any, replaces it
 * when it has been downloaded (cropped to a circle when asked).
 */
public final class ImageRequest {
    /**
     * One thread shared by every request, so downloads run one at a time in the order they were
     * submitted.
     */
    private static final ExecutorService LOADER = Executors.newSingleThreadExecutor();
    private final ImageLoader loader;
    private final String url;
    private Drawable placeholder;
    private boolean circle;

    ImageRequest(final ImageLoader loader, final String url) {
        this.loader = loader;
        this.url = url;
    }

    public final ImageRequest placeholder(final Drawable placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    /** The default transformation, a circle crop. */
    public final ImageRequest transformed() {
        return circleCrop();
    }

    public final ImageRequest circleCrop() {
        this.circle = true;
        return this;
    }

    public final void into(final ImageView view) {
        view.setImageDrawable(this.placeholder);
        // With no URL the tag is cleared, so a pending load for the view's earlier URL no longer
        // matches and cannot replace this placeholder.
        if (TextUtils.isEmpty(this.url)) {
            view.setTag(null);
            return;
        }
        // The tag is set before the task is queued, so the check on the main thread always
        // compares against the newest binding.
        view.setTag(this.url);
        final Handler main = new Handler(Looper.getMainLooper());
        LOADER.execute(() -> {
            final Bitmap bitmap = download(this.url);
            // Null comes from an IOException or from a stream BitmapFactory cannot decode; the
            // placeholder stays.
            if (bitmap == null) {
                return;
            }
            final Bitmap shown = this.circle ? cropCircle(bitmap) : bitmap;
            // Views may only be touched on the main thread, so the bitmap is handed over through
            // its looper.
            main.post(() -> {
                // The view may have been rebound to another image meanwhile.
                if (this.url.equals(view.getTag())) {
                    view.setImageBitmap(shown);
                }
            });
        });
    }

    private static Bitmap download(final String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            Log.w("ImageRequest", "Unable to load " + url, e);
            return null;
        } finally {
            // The connection is closed whether the decode succeeded or threw.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static Bitmap cropCircle(final Bitmap source) {
        final int size = Math.min(source.getWidth(), source.getHeight());
        final Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        final Matrix matrix = new Matrix();
        // This centres the square crop: for a 300x200 source, size is 200 and the shift is (-50,
        // 0), so the middle 200x200 is painted into a circle of radius 100 and the corners stay
        // transparent.
        matrix.setTranslate(-(source.getWidth() - size) / 2f, -(source.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        new Canvas(output).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return output;
    }
}
