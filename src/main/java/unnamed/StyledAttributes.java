/*
 * One class reused for unrelated jobs, with target, source and cache meaning different things per
 * constructor. The jobs are a TypedArray reader over a Context, a lifecycle dispatcher posting
 * StateDispatch runnables on a Handler, a view-size resolver, a lazily cached data directory, and
 * a singleton holding the package names of installed dream services. Each method casts the fields
 * to the types its constructor stored, so it must be called on an instance built by the matching
 * constructor, or a ClassCastException follows. TypedArray-backed instances are released with
 * release once reading is done.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.stream.Collectors;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class StyledAttributes {
    /**
     * Volatile so the double-checked lock in getInstance publishes a fully built instance.
     */
    private static volatile StyledAttributes sInstance;
    public final Object target;
    public final Object source;
    /**
     * Mutable slot whose meaning depends on the mode: the dream package list, the last posted
     * StateDispatch, the data directory, a pre-draw listener, or the slot array.
     */
    public Object cache;
    /**
     * Static, so every view-backed instance shares it once it is computed from the default
     * display.
     */
    static Integer cachedMaxSize;

    /**
     * Lifecycle mode; the Handler created here is bound to the constructing thread's looper.
     */
    public StyledAttributes(LifecycleOwner owner) {
        this.source = new LifecycleRegistry(owner);
        this.target = new Handler();
    }

    /**
     * The array argument only selects this overload; its contents are not read.
     */
    public StyledAttributes(Context ctx, short[] shorts) {
        this.source = new Object();
        this.target = ctx.getApplicationContext();
    }

    /**
     * Uses a SyncLock as the lock object and rejects a null context; the array argument is not
     * read.
     */
    public StyledAttributes(Context ctx, char[] chars) {
        this.source = new SyncLock();

        com.google.common.base.Preconditions.checkArgument(ctx != null, "Context cannot be null");
        this.target = ctx.getApplicationContext();

    }

    /**
     * Dream-list mode used by getInstance; it stores the given context as is and loads the dream
     * services immediately.
     */
    public StyledAttributes(Context context) {

        this.source = new Object();
        this.cache = new ArrayList();
        this.target = context;
        this.loadDreamServices();
    }

    public StyledAttributes(View ctx) {
        this.source = new ArrayList();
        this.target = ctx;
    }

    /**
     * The array argument only selects this overload; its contents are not read.
     */
    public StyledAttributes(Context ctx, byte[] bytes) {
        this.source = new Object();
        this.target = ctx.getApplicationContext();
    }

    /**
     * Buffer mode: two SlotBuffers built from null arrays, and a 32-entry Slot array in cache.
     */
    public StyledAttributes() {
        this.target = new SlotBuffer((char[]) null, (byte[]) null);
        this.source = new SlotBuffer((char[]) null, (byte[]) null);
        this.cache = new Slot[32];
    }

    /**
     * Only the first call's context is kept; contexts passed to later calls are ignored.
     */
    public static StyledAttributes getInstance(Context context) {
        if (StyledAttributes.sInstance == null) {
            synchronized (StyledAttributes.class) { // double-checked locking
                if (StyledAttributes.sInstance == null) {
                    StyledAttributes.sInstance = new StyledAttributes(context);
                }
            }
        }

        return StyledAttributes.sInstance;
    }

    /**
     * Example: (100, Integer.MIN_VALUE) passes, while (0, 100) fails because 0 is neither positive
     * nor MIN_VALUE.
     */
    public static final boolean areValidSizes(int width, int height) {
        if ((StyledAttributes.isValidSize(width)) && (StyledAttributes.isValidSize(height))) {
            return true;
        }

        return false;
    }

    public static StyledAttributes fromStyle(Context context, int defStyleRes, int[] attrs) {
        // The TypedArray comes from the style resource alone, with no AttributeSet.
        return new StyledAttributes(context, context.obtainStyledAttributes(defStyleRes, attrs));
    }

    private StyledAttributes(Context context, TypedArray attributes) {
        this.target = context;
        this.source = attributes;
    }

    public static StyledAttributes fromAttributes(Context context, AttributeSet attributeSet, int[] attributes) {
        return new StyledAttributes(context, context.obtainStyledAttributes(attributeSet, attributes));
    }

    public static StyledAttributes fromAttributesWithDefault(Context context, AttributeSet attributeSet, int[] attributes, int defStyleAttr, int defStyleRes) {
        return new StyledAttributes(context, context.obtainStyledAttributes(attributeSet, attributes, defStyleAttr, defStyleRes));
    }

    private static final boolean isValidSize(int size) {
        // Positive sizes and Integer.MIN_VALUE are valid; zero and every other negative value are
        // not.
        if (size <= 0) {
            if (size != Integer.MIN_VALUE) {
                return false;
            }
        }

        return true;
    }

    /**
     * Queries services that handle the DreamService action and keeps only their package names,
     * replacing the list under the source lock. A package with several dream services appears once
     * per service.
     */
    final void loadDreamServices() {
        synchronized (this.source) {
            this.cache = (List) ((Context) this.target).getPackageManager().queryIntentServices(new Intent("android.service.dreams.DreamService"), 0).stream().map(PackageNameFunction.instance).collect(Collectors.toList());
        }
    }

    public final void postRunnable(Lifecycle.Event event) {
        StateDispatch nextRunnable;

        // The previous dispatch runs inline before the new one is queued at the front of the
        // handler's queue, and the new one then replaces it in cache.
        if (this.cache != null) {
            ((StateDispatch) this.cache).run();
        }
        nextRunnable = new StateDispatch(((LifecycleRegistry) this.source), event);
        this.cache = nextRunnable;
        ((Handler) this.target).postAtFrontOfQueue(nextRunnable);
    }

    public final AttributeAccessor createHelper() {
        return new AttributeAccessor(this);
    }

    /**
     * Fetched on the first call under the source lock, then returned from cache.
     */
    public final File getDataDirectory() {
        Object dataDir;

        synchronized (this.source) {
            if (this.cache == null) {
                this.cache = ((Context) this.target).getDataDir();
            }
            dataDir = this.cache;
        }
        return (File) dataDir;
    }

    public final int getDimensionOffset(int index, int defValue) {
        return ((TypedArray) this.source).getDimensionPixelOffset(index, defValue);
    }

    public final int getDimensionSize(int index, int defValue) {
        return ((TypedArray) this.source).getDimensionPixelSize(index, defValue);
    }

    public final int getIntValue(int index, int defValue) {
        return ((TypedArray) this.source).getInt(index, defValue);
    }

    public final int getIntegerValue(int index, int defValue) {
        return ((TypedArray) this.source).getInteger(index, defValue);
    }

    public final int getLayoutDimension2(int index, int defValue) {
        return ((TypedArray) this.source).getLayoutDimension(index, defValue);
    }

    /**
     * Height available for content: the layout param height minus vertical padding, otherwise the
     * current height minus padding; see resolveDimension.
     */
    public final int getResolvedHeight() {
        int padding = ((View) this.target).getPaddingTop() + ((View) this.target).getPaddingBottom();
        int layoutHeight = 0;
        ViewGroup.LayoutParams layoutParams = ((View) this.target).getLayoutParams();
        if (layoutParams != null) {
            layoutHeight = layoutParams.height;
        }

        return this.resolveDimension(((View) this.target).getHeight(), layoutHeight, padding);
    }

    public final int getResolvedWidth() {
        int padding = ((View) this.target).getPaddingLeft() + ((View) this.target).getPaddingRight();
        int layoutWidth = 0;
        ViewGroup.LayoutParams layoutParams = ((View) this.target).getLayoutParams();
        if (layoutParams != null) {
            layoutWidth = layoutParams.width;
        }

        return this.resolveDimension(((View) this.target).getWidth(), layoutWidth, padding);
    }

    /**
     * Unregisters the stored pre-draw listener only while the observer is alive, then clears the
     * listener and the pending list either way.
     */
    public final void removeDrawListener() {
        ViewTreeObserver viewTreeObserver = ((View) this.target).getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(((ViewTreeObserver.OnPreDrawListener) this.cache));
        }
        this.cache = null;
        ((List) this.source).clear();
    }

    /**
     * Tries the layout param, then the current view size, each minus padding. Example: param 200
     * with padding 20 gives 180; wrap_content (-2) with a view height of 0 falls through. Returns
     * 0 while a layout is pending or when the param is anything other than wrap_content.
     */
    private final int resolveDimension(int viewSize, int paramSize, int padding) {
        int adjusted = paramSize - padding;
        if (adjusted > 0) {
            return adjusted;
        }

        adjusted = viewSize - padding;
        if (adjusted > 0) {
            return adjusted;
        }

        if ((((View) this.target).isLayoutRequested()) || (paramSize != -2)) {
            return 0;
        }

        // For wrap_content, fall back to the largest display dimension.
        final Context context = ((View) this.target).getContext();
        // Computed on the first wrap_content fallback and reused for every view afterwards.
        if (cachedMaxSize == null) {
            final WindowManager windowManager = (WindowManager) context.getSystemService("window");
            com.google.common.base.Preconditions.checkNotNull(windowManager);
            final Display display = windowManager.getDefaultDisplay();
            final Point point = new Point();
            display.getSize(point);
            // The larger of the two display sides, so the result does not depend on orientation.
            cachedMaxSize = Math.max(point.x, point.y);
        }

        return cachedMaxSize;
    }

    public final boolean getBooleanValue(int i, boolean b) {
        return ((TypedArray) this.source).getBoolean(i, b);
    }

    public final boolean hasValue2(int i) {
        return ((TypedArray) this.source).hasValue(i);
    }

    /**
     * A referenced resource goes through AppCompatResources; an inline value, a zero id or a null
     * result falls back to the TypedArray.
     */
    public final ColorStateList getColorStateList2(int index) {
        if (((TypedArray) this.source).hasValue(index)) {
            int resId = ((TypedArray) this.source).getResourceId(index, 0);
            if (resId != 0) {
                ColorStateList csl = AppCompatResources.getColorStateList(((Context) this.target), resId);
                if (csl != null) {
                    return csl;
                }
            }
        }
        return ((TypedArray) this.source).getColorStateList(index);
    }

    /**
     * A referenced resource is loaded through DrawableUtils; otherwise the TypedArray supplies the
     * drawable.
     */
    public final Drawable getDrawable2(int index) {
        if (((TypedArray) this.source).hasValue(index)) {
            int resId = ((TypedArray) this.source).getResourceId(index, 0);
            if (resId != 0) {
                return DrawableUtils.getDrawable(((Context) this.target), resId);
            }
        }
        return ((TypedArray) this.source).getDrawable(index);
    }

    /**
     * Unlike getDrawable2, an inline value returns null; only referenced resources are loaded,
     * through AppCompatDrawableManager.
     */
    public final Drawable getDrawableFromResource(int index) {
        if (((TypedArray) this.source).hasValue(index)) {
            int resId = ((TypedArray) this.source).getResourceId(index, 0);
            if (resId != 0) {
                return AppCompatDrawableManager.get().getDrawable(((Context) this.target), resId);
            }
        }
        return null;
    }

    public final int getResourceId2(int index, int defVal) {
        return ((TypedArray) this.source).getResourceId(index, defVal);
    }

    public final CharSequence getText2(int index) {
        return ((TypedArray) this.source).getText(index);
    }

    public final String getString2(int index) {
        return ((TypedArray) this.source).getString(index);
    }

    /**
     * Recycles the TypedArray, so none of the getters may be used on this instance afterwards.
     */
    public final void release() {
        ((TypedArray) this.source).recycle();
    }
}
