package com.google.android.tvrecommendations.util;

import android.graphics.Color;

/** Color helpers. */
public class ColorUtils {

    /**
     * Lowers the color's brightness (the HSV value) by the given fraction: 0.4 keeps 60% of it.
     * Hue, saturation and alpha stay the same.
     */
    public static int darkenColor(int color, float factor) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 1f - factor;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }

    private ColorUtils() {}
}
