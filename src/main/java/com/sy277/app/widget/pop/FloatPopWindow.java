/*
 * A PopupWindow sized to its inflated content. show sets the text, gets a position from
 * LocationUtils for the anchor and the content view, and places the window at that point measured
 * from the top-left corner.
 */
package com.sy277.app.widget.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.sy277.app.databinding.LayoutPopFloatBinding;
import com.sy277.app.utils.LocationUtils;

/**
 * A small tip popup: shows a text just below (or, without room, above) the view it is about;
 * a touch outside closes it.
 */
public class FloatPopWindow extends PopupWindow {

    private final LayoutPopFloatBinding bd;

    public FloatPopWindow(Context context) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bd = LayoutPopFloatBinding.inflate(LayoutInflater.from(context));
        setContentView(bd.getRoot());
        setFocusable(true);
        // A non-null background together with focusable lets a touch outside dismiss the popup;
        // the colour itself is fully transparent.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public void show(View anchor, String text) {
        bd.tvContent.setText(text);
        int[] location = LocationUtils.getLocation(anchor, bd.getRoot());
        showAtLocation(anchor, Gravity.START | Gravity.TOP, location[0], location[1]);
    }
}
