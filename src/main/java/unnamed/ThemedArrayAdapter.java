/*
 * ArrayAdapter that highlights the row whose text equals the current text of its AdapterColors.
 * The constructor derives a ripple color list and a background tint list once, from the background
 * color and state colors. getView then gives the matching row a ripple over a tinted color
 * background and clears every other row's background.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableCompat;

final class ThemedArrayAdapter extends ArrayAdapter {
    final AdapterColors colors;
    private final ColorStateList rippleColor;
    private final ColorStateList tintList;

    public ThemedArrayAdapter(AdapterColors colors, Context context, int resource, String[] objects) {
        super(context, resource, objects);
        ColorStateList rippleColor;
        ColorStateList tintList = null;
        this.colors = colors;
        // The ripple color is the state colors' pressed color while the row is pressed, and 0,
        // which is transparent, otherwise.
        if (hasTintList()) {
            int[] pressedState = {android.R.attr.state_pressed};
            int pressedColor = colors.stateColors.getColorForState(pressedState, 0);
            rippleColor = new ColorStateList(new int[][]{pressedState, new int[0]}, new int[]{pressedColor, 0});
        } else {
            rippleColor = null;
        }
        this.rippleColor = rippleColor;
        // The tint needs both colors. ColorStateList takes the first matching spec, so a row that
        // is both selected and hovered gets the selected tint, and a row in neither state falls
        // through to the plain background. Each state color is composited over the background, so
        // a half-transparent state color blends with it.
        if (hasBackgroundColor() && hasTintList()) {
            int[] hoveredState = {android.R.attr.state_hovered, -android.R.attr.state_pressed};
            int[] selectedState = {android.R.attr.state_selected, -android.R.attr.state_pressed};
            int selectedColor = colors.stateColors.getColorForState(selectedState, 0);
            int hoveredColor = colors.stateColors.getColorForState(hoveredState, 0);
            tintList = new ColorStateList(new int[][]{selectedState, hoveredState, new int[0]}, new int[]{ColorUtils.compositeColors(selectedColor, colors.backgroundColor), ColorUtils.compositeColors(hoveredColor, colors.backgroundColor), colors.backgroundColor});
        }
        this.tintList = tintList;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View view2 = super.getView(i, view, viewGroup);
        if (view2 instanceof TextView) {
            TextView textView = (TextView) view2;
            Drawable background = null;
            // Only the entry matching the current text gets a highlighted background.
            if (this.colors.getText().toString().contentEquals(textView.getText())) {
                if (hasBackgroundColor()) {
                    ColorDrawable colorDrawable = new ColorDrawable(this.colors.backgroundColor);
                    // rippleColor is non-null only when state colors exist; together with a
                    // background color, that also makes tintList non-null here.
                    if (this.rippleColor != null) {
                        DrawableCompat.setTintList(colorDrawable, this.tintList);
                        ColorStateList colorStateList = this.rippleColor;
                        background = new RippleDrawable(colorStateList, colorDrawable, null);
                    } else {
                        background = colorDrawable;
                    }
                }
            }
            // Null is set on non-matching rows too, which clears a highlight left on a recycled
            // view.
            textView.setBackground(background);
        }
        return view2;
    }

    private final boolean hasBackgroundColor() {
        // A background color of 0, which is fully transparent, counts as no background.
        return this.colors.backgroundColor != 0;
    }

    private final boolean hasTintList() {
        return this.colors.stateColors != null;
    }
}
