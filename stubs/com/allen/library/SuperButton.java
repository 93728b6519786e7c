package com.allen.library;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Replacement for the SuperTextView library's SuperButton: a button whose background is a shape
 * drawn in a solid colour; setShapeSolidColor picks the colour and setUseShape applies it.
 * Written from the app's calls.
 */
public class SuperButton extends AppCompatButton {

    private int solidColor;

    public SuperButton(Context context) {
        super(context);
    }

    /**
     * Ignores the XML shape attributes that the library's SuperButton reads to build its
     * background.
     */
    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperButton setShapeSolidColor(int color) {
        this.solidColor = color;
        return this;
    }

    public void setUseShape() {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(solidColor);
        setBackground(shape);
    }
}
