package com.google.android.tvrecommendations;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.PinPadClickListener;

/**
 * One row of the notifications side panel: title and text in itemContainer, an open button (action
 * 19 of PinPadClickListener) and a NotificationDismissButton (action 20). The dismiss button is
 * tinted with its focused colour while it has focus, its selected colour while another part of the
 * row has focus, and its normal colour otherwise.
 */
public class NotificationPanelItemView extends LinearLayout {
    public final LinearLayout itemContainer;
    public final TextView titleView;
    public final TextView textView;
    public final Button openButton;
    public final NotificationDismissButton dismissButton;
    public String notificationKey;

    public NotificationPanelItemView(Context context) {
        this(context, null);
    }

    public NotificationPanelItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        this.itemContainer = new LinearLayout(context);
        this.itemContainer.setOrientation(VERTICAL);
        this.titleView = new TextView(context);
        this.textView = new TextView(context);
        this.itemContainer.addView(this.titleView);
        this.itemContainer.addView(this.textView);
        addView(this.itemContainer, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        this.openButton = new Button(context);
        this.openButton.setOnClickListener(new PinPadClickListener(this, 19));
        addView(this.openButton);
        this.dismissButton = new NotificationDismissButton(context, null);
        this.dismissButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        this.dismissButton.icon = this.dismissButton.getDrawable().mutate();
        this.dismissButton.setOnClickListener(new PinPadClickListener(this, 20));
        addView(this.dismissButton);
    }

    /**
     * Shows one notification row from the side panel cursor. The dismiss button is shown only for
     * dismissible notifications, the open button only when there is a content intent.
     */
    public final void bind(String key, CharSequence title, CharSequence text, String contentButtonLabel,
            String dismissButtonLabel, boolean dismissible, boolean hasContentIntent) {
        this.notificationKey = key;
        this.titleView.setText(title);
        this.textView.setText(text);
        this.openButton.setText(contentButtonLabel);
        this.openButton.setVisibility(hasContentIntent ? View.VISIBLE : View.GONE);
        this.dismissButton.setContentDescription(dismissButtonLabel);
        this.dismissButton.setVisibility(dismissible ? View.VISIBLE : View.GONE);
        setState(0);
        updateFocusState();
    }

    /**
     * Records that the row's notification was opened (10) or dismissed (12); a handled row takes
     * no further clicks until it is bound again.
     */
    public final void setState(int state) {
        this.openButton.setEnabled(state == 0);
        this.dismissButton.setEnabled(state == 0);
    }

    /** Tints the dismiss button for the current focus. */
    public final void updateFocusState() {
        NotificationDismissButton button = this.dismissButton;
        Drawable icon = button.icon;
        if (icon == null) {
            return;
        }
        if (button.hasFocus()) {
            icon.setTint(button.focusedColor);
        } else if (hasFocus()) {
            icon.setTint(button.selectedColor);
        } else {
            icon.setTint(button.normalColor);
        }
    }
}
