/*
 * Binds the item_qa_question_2 layout to an ImageView, three TextViews and its LinearLayout root.
 * bind finds the four children by ID and reports the first missing one with a
 * NullPointerException; the root itself is never looked up. The root is kept in two fields that
 * refer to the same object: the private rootView_, which getRoot returns, and the public rootView.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class ItemQaQuestion2Binding implements ViewBinding {
    /**
     * Returned by getRoot; holds the same LinearLayout as the public rootView field.
     */
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final ImageView ivUserImage;

    /**
     * Not found by ID. bind stores the root itself here, so this is the same object that getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvAllAnswer;

    @NonNull
    public final TextView tvAnswer;

    @NonNull
    public final TextView tvGameQuestionTitle;

    /**
     * rootView_ feeds getRoot and rootView feeds the public field; bind passes the same object for
     * both.
     */
    private ItemQaQuestion2Binding(@NonNull LinearLayout rootView_, @NonNull ImageView ivUserImage,
            @NonNull LinearLayout rootView, @NonNull TextView tvAllAnswer,
            @NonNull TextView tvAnswer, @NonNull TextView tvGameQuestionTitle) {
        this.rootView_ = rootView_;
        this.ivUserImage = ivUserImage;
        this.rootView = rootView;
        this.tvAllAnswer = tvAllAnswer;
        this.tvAnswer = tvAnswer;
        this.tvGameQuestionTitle = tvGameQuestionTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ItemQaQuestion2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQaQuestion2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_qa_question_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inside this method, rootView is the View parameter, not the field, and rootView_ below is a
     * local cast of it.
     */
    @NonNull
    public static ItemQaQuestion2Binding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.ivUserImage;
            ImageView ivUserImage = rootView.findViewById(id);
            if (ivUserImage == null) {
                break missingId;
            }

            // Needs no null check because the root was passed in; a root that is not a
            // LinearLayout throws ClassCastException here.
            LinearLayout rootView_ = (LinearLayout) rootView;

            id = R.id.tvAllAnswer;
            TextView tvAllAnswer = rootView.findViewById(id);
            if (tvAllAnswer == null) {
                break missingId;
            }

            id = R.id.tvAnswer;
            TextView tvAnswer = rootView.findViewById(id);
            if (tvAnswer == null) {
                break missingId;
            }

            id = R.id.tvGameQuestionTitle;
            TextView tvGameQuestionTitle = rootView.findViewById(id);
            if (tvGameQuestionTitle == null) {
                break missingId;
            }

            // The first and third arguments are both the root: the first becomes rootView_, and
            // the local rootView_ becomes the public rootView.
            return new ItemQaQuestion2Binding((LinearLayout) rootView, ivUserImage, rootView_,
                    tvAllAnswer, tvAnswer, tvGameQuestionTitle);
        }
        // id holds the ID of the failed lookup. For example, with tvAnswer absent it is
        // R.id.tvAnswer, and tvGameQuestionTitle is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
