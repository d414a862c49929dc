package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Annotation;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.function.Function;

@Deprecated
public final class MiscUtils {

    /**
     * Loads an annotated resource string and places a span made from the given drawable wherever
     * an "icon" annotation appears.
     *
     * @param context the context used to load the string
     * @param iconBackground the drawable used to build the icon span
     * @param iconResTextId value passed on to the span factory
     * @return the text with the icon spans applied
     */
    public static SpannableString createIconText(
            Context context, Drawable iconBackground, int iconResTextId) {
        // Raw Function: each icon annotation's value is passed in, and the returned object becomes
        // the span.
        Function spanify = new DrawableSpanFunction(
                iconBackground, iconResTextId);
        // The cast requires the resource to carry markup, because getText returns a plain String
        // otherwise.
        SpannedString text = (SpannedString) context.getText(R.string.loading);
        SpannableString spannableString = new SpannableString(text);
        for (Annotation annotation :
                text.getSpans(0, text.length(), Annotation.class)) {
            if (annotation.getKey().equals("icon")) {
                Object span = spanify.apply(annotation.getValue());
                // Span bounds come from the original text, and the copy keeps the same offsets.
                // Inclusive flags let text inserted at either edge join the span.
                spannableString.setSpan(span, text.getSpanStart(annotation),
                        text.getSpanEnd(annotation), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        return spannableString;
    }

    /** Closes the Closeable and ignores any errors. */
    public static void closeQuietly(Closeable closeable) {
        // Null is accepted so callers can pass a resource that was never opened.
        if (closeable == null) {
            return;
        }

        try {
            closeable.close();
        } catch (IOException ignored) {
            // Ignored.
        }
    }

    public static boq instantiateGlideModule(String className) {
        try {
            Class<?> clazz = Class.forName(className);
            Object module = null;
            try {
                module = clazz.getDeclaredConstructor().newInstance();
            } catch (InstantiationException e) {
                // rethrowInstantiationError always throws, but the compiler cannot see that, so
                // module may still be null below.
                rethrowInstantiationError(clazz, e);
            } catch (IllegalAccessException e) {
                rethrowInstantiationError(clazz, e);
            } catch (NoSuchMethodException e) {
                rethrowInstantiationError(clazz, e);
            } catch (InvocationTargetException e) {
                rethrowInstantiationError(clazz, e);
            }
            // instanceof also rejects a null module, as well as any object that is not a boq.
            if (!(module instanceof boq)) {
                throw new RuntimeException("Expected instanceof GlideModule, but found: "
                        + module);
            }
            return (boq) module;
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
    }

    private static void rethrowInstantiationError(Class<?> clazz, Exception e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for "
                + clazz, e);
    }

    /** Returns the code if it is one of the known values 1 to 4, otherwise 0. */
    public static int normalizeCode(int code) {
        switch (code) {
            case 1:
            case 2:
            case 3:
            case 4:
                return code;
            default:
                return 0;
        }
    }
}
