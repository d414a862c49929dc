/*
 * Makes layout inflation create Material Components widgets in place of the AppCompat ones, so XML
 * tags such as Button or CheckBox give Material subclasses without any change to layouts.
 * AppCompatViewInflater calls each overridden factory with the inflating context and the tag's
 * attributes. Each returned view must be a subclass of the AppCompat type that the method
 * declares.
 */
package com.google.android.material.theme;

import android.content.Context;
import androidx.appcompat.app.AppCompatViewInflater;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import unnamed.ThemedTextView;

/**
 * Each factory is final, so a subclass cannot undo the swap. View types without an override here
 * keep the inherited AppCompat behaviour.
 */
public class MaterialComponentsViewInflater extends AppCompatViewInflater {
    @Override
    public final AppCompatAutoCompleteTextView createAutoCompleteTextView(Context context, AttributeSet attrs) {
        return new MaterialAutoCompleteTextView(context, attrs);
    }

    @Override
    public final AppCompatButton createButton(Context context, AttributeSet attrs) {
        return new MaterialButton(context, attrs);
    }

    @Override
    public final AppCompatCheckBox createCheckBox(Context context, AttributeSet attrs) {
        return new MaterialCheckBox(context, attrs);
    }

    @Override
    public final AppCompatRadioButton createRadioButton(Context context, AttributeSet attrs) {
        return new MaterialRadioButton(context, attrs);
    }

    /**
     * Text views come out as ThemedTextView rather than as a class from the Material packages
     * imported above.
     */
    @Override
    public final AppCompatTextView createTextView(Context context, AttributeSet attrs) {
        return new ThemedTextView(context, attrs);
    }
}
