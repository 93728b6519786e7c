/*
 * Binds the item_pic_thumbnail layout to an ivDelete ImageView and a ClipRoundImageView thumbnail
 * under a RelativeLayout root. inflate creates the tree and forwards it to bind. bind requires
 * both children and reports the first one it cannot find by its resource name.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;
import com.sy277.app.widget.imageview.ClipRoundImageView;

public final class ItemPicThumbnailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ClipRoundImageView ivThumbnail;

    private ItemPicThumbnailBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivDelete, @NonNull ClipRoundImageView ivThumbnail) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivThumbnail = ivThumbnail;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPicThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPicThumbnailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. The view joins parent through addView when
        // attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.item_pic_thumbnail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPicThumbnailBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.ivDelete;
            ImageView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ivThumbnail;
            // findViewById returns the type this variable expects, so a view with this ID that is
            // not a ClipRoundImageView throws ClassCastException rather than being reported as
            // missing.
            ClipRoundImageView ivThumbnail = rootView.findViewById(id);
            if (ivThumbnail == null) {
                break missingId;
            }

            return new ItemPicThumbnailBinding((RelativeLayout) rootView, ivDelete, ivThumbnail);
        }
        // If ivDelete exists but the thumbnail does not, id is R.id.ivThumbnail and its resource
        // name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
