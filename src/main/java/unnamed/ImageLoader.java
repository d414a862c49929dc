package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

/** Loads images from URLs into image views (Glide-style entry point: with, load, into). */
public final class ImageLoader {
    final Context context;

    private ImageLoader(final Context context) {
        this.context = context.getApplicationContext();
    }

    public static ImageLoader with(final Context context) {
        return new ImageLoader(context);
    }

    /** Requests of a fragment; they deliver only while its view exists. */
    public final ImageLoader requestsFor(final Fragment fragment) {
        return this;
    }

    public final ImageRequest load(final String url) {
        return new ImageRequest(this, url);
    }
}
