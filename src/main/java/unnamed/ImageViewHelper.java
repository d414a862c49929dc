/*
 * Serves several unrelated roles, each fixed by the constructor that filled storage. The roles
 * are: an ImageView helper that loads drawable, tint and tint mode from style attributes and keeps
 * a drawable level; a table of ten ints with one bit per filled slot; a stack of up to 256
 * objects; a typed writer into ContentValues; a bounded map that merges entries by name and code;
 * and a lock holder. Each method casts storage to the type its role needs, so calling it on an
 * instance built for another role throws ClassCastException. count likewise serves as level,
 * bitmask, stack depth or overflow total.
 */
package unnamed;

import android.content.ContentValues;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.collection.ArrayMap;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class ImageViewHelper {
    /**
     * Lazily created shared instance in the map role.
     */
    private static ImageViewHelper instance;
    public final Object storage;
    public int count;

    /**
     * Map role: storage is an ArrayMap keyed by name and code, and count totals the entries that
     * did not fit.
     */
    private ImageViewHelper(char[] unused) {
        this.count = 0;
        this.storage = new ArrayMap();
    }

    /**
     * ContentValues role used by putValue.
     */
    public ImageViewHelper(byte[] unused) {
        this.storage = new ContentValues();
    }

    /**
     * Stack role: 256 slots, with count as the depth.
     */
    public ImageViewHelper(char[] unused, byte[] unused2) {
        this.storage = new Object[256];
    }

    /**
     * Synchronized on the class, and the inner block takes the same reentrant monitor, so the null
     * check and the creation happen under one lock.
     */
    public static synchronized ImageViewHelper getInstance() {
        ImageViewHelper instance;
        synchronized (ImageViewHelper.class) {
            if (ImageViewHelper.instance == null) {
                ImageViewHelper.instance = new ImageViewHelper((char[]) null);
            }
            instance = ImageViewHelper.instance;
        }
        return instance;
    }

    /**
     * Table role: ten int slots, with bit i of count marking slot i as written.
     */
    public ImageViewHelper() {
        this.storage = new int[10];
    }

    public final void setEntry(int index, int value) {
        // Indexes of 10 or more are dropped without error.
        if (index >= 10) {
            return;
        }
        // For example, setEntry(1, 7) sets the bit with value 2 in count and stores 7 in slot 1.
        this.count = (1 << index) | this.count;
        ((int[]) this.storage)[index] = value;
    }

    /**
     * ImageView role: storage is the view, and count is the drawable level kept between
     * captureLevel and applyLevel.
     */
    public ImageViewHelper(ImageView imageView) {
        this.count = 0;
        this.storage = imageView;
    }

    /**
     * Pushes the level saved by captureLevel onto the drawable the view now shows; without a
     * drawable nothing happens.
     */
    public final void applyLevel() {
        Drawable drawable = ((ImageView) this.storage).getDrawable();
        if (drawable != null) {
            drawable.setLevel(this.count);
        }
    }

    /**
     * Does not check the fill bit, so an unwritten slot reads 0.
     */
    public final int getEntry(int index) {
        return ((int[]) this.storage)[index];
    }

    public final void refreshDrawable() {
        Drawable drawable = ((ImageView) this.storage).getDrawable();
        if (drawable != null) {
            DrawableHelper.mutate(drawable);
        }
    }

    /**
     * Reads the view's styleable attributes and records them with saveAttributeDataForStyleable.
     * It then fills a missing drawable from attribute index 1, and applies the tint list (index 2)
     * and tint mode (index 3) only when those attributes are present.
     */
    public final void loadAttributes(AttributeSet attrs, int defStyle) {
        StyledAttributes styled = StyledAttributes.fromAttributesWithDefault(((ImageView) this.storage).getContext(), attrs, ResourceStyleables.attrs, defStyle, 0);
        Object imageView = this.storage;
        TypedArray raw = (TypedArray) styled.source;
        ViewCompat.saveAttributeDataForStyleable((View) imageView, ((ImageView) imageView).getContext(), ResourceStyleables.attrs, attrs, raw, defStyle, 0);

        // The finally block releases the styled attributes even when loading a drawable or tint
        // throws.
        try {
            Drawable drawable = ((ImageView) this.storage).getDrawable();
            if (drawable == null) {
                // A drawable already on the view takes precedence; -1 marks an absent resource id,
                // and a failed load leaves the view untouched.
                int resId = styled.getResourceId2(1, -1);
                if (resId != -1) {
                    drawable = DrawableUtils.getDrawable(((ImageView) this.storage).getContext(), resId);
                    if (drawable != null) {
                        ((ImageView) this.storage).setImageDrawable(drawable);
                    }
                }
            }

            if (drawable != null) {
                DrawableHelper.mutate(drawable);
            }

            if (styled.hasValue2(2)) {
                ImageView imageView2 = (ImageView) this.storage;
                ColorStateList colorStateList = styled.getColorStateList2(2);
                ImageViewCompat.setImageTintList(imageView2, colorStateList);
            }

            if (styled.hasValue2(3)) {
                ImageView imageView2 = (ImageView) this.storage;
                // The raw int at index 3, or -1 if absent, is converted to a PorterDuff mode by
                // Logging.parseTintMode, with null passed as the fallback.
                PorterDuff.Mode mode = Logging.parseTintMode(styled.getIntValue(3, -1), null);
                ImageViewCompat.setImageTintMode(imageView2, mode);
            }

        } finally {
            styled.release();
        }
    }

    /**
     * Saves a drawable's level so that applyLevel can put it back later.
     */
    public final void captureLevel(Drawable drawable) {
        this.count = drawable.getLevel();
    }

    public final void setImageResource(int resId) {
        Drawable drawable;
        // Resource id 0 clears the image; any other id sets the loaded drawable, which may be
        // null.
        if (resId != 0) {
            drawable = DrawableUtils.getDrawable(((ImageView) this.storage).getContext(), resId);
            if (drawable != null) {
                DrawableHelper.mutate(drawable);
            }
            ((ImageView) this.storage).setImageDrawable(drawable);
        } else {
            ((ImageView) this.storage).setImageDrawable(null);
        }
        refreshDrawable();
    }

    /**
     * True for any background other than a RippleDrawable, including no background at all.
     */
    public final boolean hasNoRipple() {
        return !(((ImageView) this.storage).getBackground() instanceof RippleDrawable);
    }

    public final int getSecondEntry() {
        // The bit with value 2 marks slot 1 as written; -1 means slot 1 was never set.
        if ((this.count & 2) != 0) {
            return ((int[]) this.storage)[1];
        }
        return -1;
    }

    /**
     * Tests the fill bit of a table slot; for example, hasBit(1) is true after setEntry(1, 7).
     */
    public final boolean hasBit(int bit) {
        return ((1 << bit) & this.count) != 0;
    }

    public final ChannelValues newCursor() {
        return new ChannelValues(this);
    }

    public final void push(Object value) {
        // Pushes beyond 256 entries are dropped silently.
        if (this.count < 256) {
            ((Object[]) this.storage)[this.count] = value;
            this.count++;
        }
    }

    public final Object pop() {
        if (this.count > 0) {
            this.count--;
            Object[] slots = (Object[]) this.storage;
            Object value = slots[this.count];
            // The popped slot is cleared so the array no longer references the object; an empty
            // stack returns null.
            slots[this.count] = null;
            return value;
        }
        return null;
    }
    /**
     * Lock role: storage holds a new ReentrantLock.
     */
    public ImageViewHelper(byte[] buf, byte[] unused) {
        this.storage = new ReentrantLock();
    }

    /**
     * Dispatches on the runtime type to the matching ContentValues put. A null value stores a
     * null, a byte array is stored as a String decoded with the platform default charset, and any
     * other type throws IllegalArgumentException naming its class.
     */
    public final void putValue(String key, Object value) {
        if (value == null) {
            ((ContentValues) this.storage).putNull(key);
            return;
        }
        if (value instanceof Integer) {
            Object storage = this.storage;
            Integer integer = (Integer) value;
            ((ContentValues) storage).put(key, integer);
            return;
        }
        if (value instanceof Short) {
            Object storage = this.storage;
            Short shortValue = (Short) value;
            ((ContentValues) storage).put(key, shortValue);
            return;
        }
        if (value instanceof Long) {
            Object storage = this.storage;
            Long l = (Long) value;
            ((ContentValues) storage).put(key, l);
            return;
        }
        if (value instanceof String) {
            Object storage = this.storage;
            String stringValue = (String) value;
            ((ContentValues) storage).put(key, stringValue);
            return;
        }
        if (value instanceof Boolean) {
            Object storage = this.storage;
            Boolean b = (Boolean) value;
            ((ContentValues) storage).put(key, b);
            return;
        }
        if (!(value instanceof byte[])) {
            Class type = value.getClass();
            throw new IllegalArgumentException("bad value type: ".concat(String.valueOf(type.getName())));
        }
        Object storage = this.storage;
        String stringValue = new String((byte[]) value);
        ((ContentValues) storage).put(key, stringValue);
    }

    /**
     * Returns every merged entry, plus one UNKNOWN entry with code 1002 carrying the overflow
     * total when that total is positive. It then resets the map and the total, so each count is
     * reported once; for example, 100 stored entries and an overflow of 5 give 101 entries.
     */
    public final synchronized Snapshot snapshot() {
        Object storage = this.storage;
        ArrayList list = new ArrayList<>(((Map) storage).values());
        int count = this.count;
        if (count > 0) {
            list.add(new Entry("UNKNOWN", 1002, count));
            this.count = 0;
        }
        ((Map) this.storage).clear();
        return new Snapshot(list);
    }

    /**
     * Entries are keyed by name and code. A match has its count combined with Counts.merge, and a
     * new key is stored while fewer than 100 keys exist; otherwise its count is merged into the
     * overflow total that snapshot reports.
     */
    public final synchronized void addOrMerge(Entry entry) {
        Key key = new Key(entry.name, entry.code);
        Entry existing = (Entry) ((Map) this.storage).get(key);
        if (existing != null) {
            existing.count = Counts.merge(existing.count, entry.count);
        } else {
            Object storage;
            Object map = storage = this.storage;
            if (((ArrayMap) storage).size() < 100) {
                ((Map) map).put(key, entry);
                return;
            }
            this.count = Counts.merge(this.count, entry.count);
        }
    }

}
