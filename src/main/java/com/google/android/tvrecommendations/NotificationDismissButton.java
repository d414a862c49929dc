/*
 * Image button holding the focused, selected and normal dismiss colours and a private copy of its
 * drawable. The colours come from resources only in the attribute-set constructor, so the
 * one-argument constructor leaves all three at 0.
 */
package com.google.android.tvrecommendations;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class NotificationDismissButton extends ImageButton {
    public Drawable icon;
    public int focusedColor;
    public int normalColor;
    public int selectedColor;

    public NotificationDismissButton(Context context) {
        super(context, null);
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        this.icon = this.getDrawable();
        // mutate gives this button its own drawable state, so changing it does not affect other
        // drawables loaded from the same resource.
        this.icon.mutate();
    }

    public NotificationDismissButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Resources resources = getResources();
        this.focusedColor = resources.getColor(R.color.dismiss_button_focused, null);
        this.selectedColor = resources.getColor(R.color.dismiss_button_selected, null);
        this.normalColor = resources.getColor(R.color.dismiss_button_normal, null);
    }
}
