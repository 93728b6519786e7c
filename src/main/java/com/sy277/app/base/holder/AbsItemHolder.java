/*
 * Base for list item holders that inflate a layout, copy the tags map onto the new view, and read
 * the owning BaseFragment back from the tag_fragment tag in initView. Subclasses supply the layout
 * id and build their holder from the inflated view. Helpers then bind text and wire image-preview
 * clicks that open PreviewActivity from that fragment's activity.
 */
package com.sy277.app.base.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.donkingliang.imageselector.PreviewActivity;
import com.donkingliang.imageselector.entry.Image;
import com.sy277.app.App;
import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class AbsItemHolder<T, VH extends AbsHolder> extends VHolder<T, VH> {
    public Context mContext;
    public BaseFragment _mFragment;

    public AbsItemHolder(Context context) {
        this.mContext = context;
    }

    public abstract int getLayoutResId();

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(getLayoutResId(), parent, false);
        // Tags are copied before initView so the tag_fragment entry is already on the view when
        // initView reads it; without that entry, _mFragment stays null.
        if (tags != null && tags.size() > 0) {
            for (int key : tags.keySet()) {
                view.setTag(key, tags.get(key));
            }
        }
        initView(view);
        return createViewHolder(view);
    }

    public abstract VH createViewHolder(View view);

    protected void initView(View convertView) {
        // the owning fragment is handed over as a view tag
        _mFragment = (BaseFragment) convertView.getTag(R.id.tag_fragment);
    }

    /**
     * Wraps one path as a one-element list of type 1 with the same normal and high path, and opens
     * the preview at index 0; this needs _mFragment to be set.
     */
    private void previewImage(String image, View v) {
        ArrayList<Image> images = new ArrayList<>();
        Image image1 = new Image();
        image1.setType(1);
        image1.setPath(image);
        image1.setHighPath(image);
        images.add(image1);
        PreviewActivity.openActivity(_mFragment.getActivity(), images, true, 0);
    }

    /**
     * Wraps each entry the same way, in list order, so position indexes the clicked image:
     * position 2 of three paths opens on the third.
     */
    private void previewImages(ArrayList images, int position, View v) {
        ArrayList<Image> images1 = new ArrayList<>();
        for (String image : (ArrayList<String>) images) {
            Image image1 = new Image();
            image1.setType(1);
            image1.setPath(image);
            image1.setHighPath(image);
            images1.add(image1);
        }
        PreviewActivity.openActivity(_mFragment.getActivity(), images1, true, position);
    }

    public String getS(int resId) {
        return App.getResString(resId);
    }

    public void preview(View view, String image) {
        // A null or empty path, or a null view, attaches no listener and leaves any earlier one in
        // place.
        if (!TextUtils.isEmpty(image) && view != null) {
            view.setOnClickListener(v -> previewImage(image, v));
        }
    }

    public void previews(View view, ArrayList<String> images, int position) {
        if (images != null && !images.isEmpty() && view != null) {
            view.setOnClickListener(v -> previewImages(images, position, v));
        }
    }

    public void setText(TextView textView, String text) {
        // Null and empty strings both clear and hide the view, so an empty field takes no space.
        if (TextUtils.isEmpty(text)) {
            textView.setText("");
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }

}
