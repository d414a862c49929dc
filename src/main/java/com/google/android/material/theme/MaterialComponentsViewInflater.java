package com.google.android.material.theme;

import android.content.Context;
import androidx.appcompat.app.AppCompatViewInflater;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

import unnamed.CompatAutoCompleteTextView;
import unnamed.CompatButton;
import unnamed.CompatCheckBox;
import unnamed.CompatRadioButton;
import unnamed.MaterialAutoCompleteView;
import unnamed.MaterialCheckBoxView;
import unnamed.MaterialRadioButtonView;
import unnamed.ThemedTextView;

public class MaterialComponentsViewInflater extends AppCompatViewInflater {
    @Override
    public final CompatAutoCompleteTextView a(Context context, AttributeSet attrs) {
        return new MaterialAutoCompleteView(context, attrs);
    }

    @Override
    public final CompatButton b(Context context, AttributeSet attrs) {
        return new MaterialButton(context, attrs);
    }

    @Override
    public final CompatCheckBox c(Context context, AttributeSet attrs) {
        return new MaterialCheckBoxView(context, attrs);
    }

    @Override
    public final CompatRadioButton d(Context context, AttributeSet attrs) {
        return new MaterialRadioButtonView(context, attrs);
    }

    @Override
    public final AppCompatTextView e(Context context, AttributeSet attrs) {
        return new ThemedTextView(context, attrs);
    }
}
