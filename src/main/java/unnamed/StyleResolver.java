/*
 * Turns an Android style resource into a cached TileStyle message by reading its attributes
 * through a fresh theme, and keeps bitmap helpers alongside. resolveStyle is synchronized and keys
 * its cache by style id. The whole cache is dropped whenever the resources' configuration differs
 * from the one last seen, so values resolved for another density, locale or night mode are not
 * reused. A weak map records bitmap info together with each bitmap's generation id.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Pair;
import android.util.SparseArray;

import java.util.Map;
import java.util.WeakHashMap;

public final class StyleResolver {
  /**
   * Weak keys let an entry disappear once its bitmap is no longer strongly reachable.
   */
  private static final Map bitmapInfoCache = new WeakHashMap();
  /**
   * Maps a style resource id to its resolved TileStyle; the entries are valid only for
   * lastConfiguration.
   */
  private static final SparseArray styleCache = new SparseArray();
  /**
   * A 1x1 ARGB_8888 bitmap created once and shared by all callers.
   */
  public static final Bitmap placeholderBitmap =
      Bitmap.createBitmap(new int[] {0}, 1, 1, Bitmap.Config.ARGB_8888);
  private static Configuration lastConfiguration;

  public static synchronized TileStyle resolveStyle(
      Resources resources,
      int style) {
    // On the first call lastConfiguration is null, so equals is false; the empty cache is cleared
    // and the configuration is recorded.
    if (!resources.getConfiguration().equals(lastConfiguration)) {
      lastConfiguration = resources.getConfiguration();
      styleCache.clear();
    }

    TileStyle cached = (TileStyle) styleCache.get(style);

    if (cached != null) {
      return cached;
    }

    // builder produces the returned TileStyle; appearanceBuilder below produces the nested
    // appearance attached to it.
    fcb builder = TileStyle.defaultInstance.l();
    Resources.Theme theme = resources.newTheme();
    theme.applyStyle(style, true);
    // Attributes are read by index into the StyleableAttrs.tileStyle array, so each index below
    // must match that array's order.
    TypedArray a =
        theme.obtainStyledAttributes(
            StyleableAttrs.tileStyle);
    fcb appearanceBuilder = TileAppearance.defaultInstance.l();

    // Unset dimensions default to 0; getDimensionPixelSize rounds sizes, while the offsets below
    // use getDimensionPixelOffset, which truncates.
    int size = a.getDimensionPixelSize(13, 0);
    if (!appearanceBuilder.b.A()) {
      appearanceBuilder.n();
    }
    ((TileAppearance) appearanceBuilder.b).size = size;

    int secondarySize = a.getDimensionPixelSize(8, 0);
    if (!appearanceBuilder.b.A()) {
      appearanceBuilder.n();
    }
    ((TileAppearance) appearanceBuilder.b).secondarySize = secondarySize;

    int offsetX = a.getDimensionPixelOffset(3, 0);
    if (!appearanceBuilder.b.A()) {
      appearanceBuilder.n();
    }
    ((TileAppearance) appearanceBuilder.b).offsetX = offsetX;

    int offsetY = a.getDimensionPixelOffset(4, 0);
    if (!appearanceBuilder.b.A()) {
      appearanceBuilder.n();
    }
    ((TileAppearance) appearanceBuilder.b).offsetY = offsetY;

    int color = a.getColor(2, 0);
    if (!appearanceBuilder.b.A()) {
      appearanceBuilder.n();
    }
    ((TileAppearance) appearanceBuilder.b).color = color;

    int secondaryOffsetX = a.getDimensionPixelOffset(6, 0);
    if (!appearanceBuilder.b.A()) {
      appearanceBuilder.n();
    }
    ((TileAppearance) appearanceBuilder.b).secondaryOffsetX = secondaryOffsetX;

    int secondaryOffsetY = a.getDimensionPixelOffset(7, 0);
    if (!appearanceBuilder.b.A()) {
      appearanceBuilder.n();
    }
    ((TileAppearance) appearanceBuilder.b).secondaryOffsetY = secondaryOffsetY;

    int secondaryColor = a.getColor(5, 0);
    if (!appearanceBuilder.b.A()) {
      appearanceBuilder.n();
    }
    ((TileAppearance) appearanceBuilder.b).secondaryColor = secondaryColor;

    int tertiaryColor = a.getColor(1, 0);
    if (!appearanceBuilder.b.A()) {
      appearanceBuilder.n();
    }
    ((TileAppearance) appearanceBuilder.b).tertiaryColor = tertiaryColor;

    // Scale defaults to 1.0 when the style leaves it unset, unlike the other numeric attributes,
    // which default to 0.
    float scale = a.getFloat(12, 1.0f);
    if (!appearanceBuilder.b.A()) {
      appearanceBuilder.n();
    }
    ((TileAppearance) appearanceBuilder.b).scale = scale;

    boolean secondaryFlag = a.getBoolean(10, false);
    if (!appearanceBuilder.b.A()) {
      appearanceBuilder.n();
    }
    ((TileAppearance) appearanceBuilder.b).secondaryFlag = secondaryFlag;

    boolean tertiaryFlag = a.getBoolean(9, false);
    if (!appearanceBuilder.b.A()) {
      appearanceBuilder.n();
    }
    ((TileAppearance) appearanceBuilder.b).tertiaryFlag = tertiaryFlag;

    boolean primaryFlag = a.getBoolean(11, false);
    if (!appearanceBuilder.b.A()) {
      appearanceBuilder.n();
    }
    ((TileAppearance) appearanceBuilder.b).primaryFlag = primaryFlag;

    boolean quaternaryFlag = a.getBoolean(0, false);
    if (!appearanceBuilder.b.A()) {
      appearanceBuilder.n();
    }
    ((TileAppearance) appearanceBuilder.b).quaternaryFlag = quaternaryFlag;

    // Text is written only when present, so an unset attribute leaves the field at its default.
    String string = a.getString(14);

    if (string != null) {
      if (!appearanceBuilder.b.A()) {
        appearanceBuilder.n();
      }
      ((TileAppearance) appearanceBuilder.b).text = string;
    }

    if (!builder.b.A()) {
      builder.n();
    }
    TileStyle message = (TileStyle) builder.b;
    TileAppearance appearance = (TileAppearance) appearanceBuilder.k();
    message.appearance = appearance;
    message.appearanceCase = 1;
    // Recycled before a is reassigned, since each TypedArray must be returned to the pool exactly
    // once.
    a.recycle();
    a =
        theme.obtainStyledAttributes(StyleableAttrs.tileInsets);
    int left = a.getDimensionPixelOffset(1, 0);
    int top = a.getDimensionPixelOffset(3, 0);
    int right = a.getDimensionPixelOffset(2, 0);
    int bottom = a.getDimensionPixelOffset(0, 0);

    // Insets are stored only for a non-empty rectangle; left 4 and right 4 give zero width, so no
    // insets are set and bit 0 of bitField stays clear.
    if ((right > left) && (bottom > top)) {
      fcb insetsBuilder = Insets.defaultInstance.l();
      if (!insetsBuilder.b.A()) {
        insetsBuilder.n();
      }
      ((Insets) insetsBuilder.b).left = left;
      if (!insetsBuilder.b.A()) {
        insetsBuilder.n();
      }
      ((Insets) insetsBuilder.b).top = top;
      if (!insetsBuilder.b.A()) {
        insetsBuilder.n();
      }
      ((Insets) insetsBuilder.b).right = right;
      if (!insetsBuilder.b.A()) {
        insetsBuilder.n();
      }
      ((Insets) insetsBuilder.b).bottom = bottom;
      if (!builder.b.A()) {
        builder.n();
      }
      TileStyle messageWithInsets = (TileStyle) builder.b;
      Insets insets = (Insets) insetsBuilder.k();
      messageWithInsets.insets = insets;
      // Bit 0 of bitField records that insets were set.
      messageWithInsets.bitField = 1 | messageWithInsets.bitField;
    }

    a.recycle();
    TileStyle result = (TileStyle) builder.k();
    // Cached under the style id until the next configuration change clears the cache.
    styleCache.put(style, result);
    return result;
  }

  static final Bitmap.Config hardwareConfig = Bitmap.Config.HARDWARE;

  static boolean isHardwareBitmapSupported() {
    // Requires API 28 or later and excludes Robolectric test runs, where Build.HARDWARE is
    // "robolectric".
    return Build.VERSION.SDK_INT >= 28 && !"robolectric".equals(Build.HARDWARE);
  }

  static synchronized void cacheBitmapInfo(
      Bitmap bitmap,
      ahh info) {
    // A null info is ignored and leaves any earlier entry for the bitmap in place; the stored
    // generation id lets a reader tell whether the bitmap's pixels changed afterwards.
    if (info != null) {
      bitmapInfoCache.put(bitmap, Pair.create(bitmap.getGenerationId(), info));
    }
  }
}
