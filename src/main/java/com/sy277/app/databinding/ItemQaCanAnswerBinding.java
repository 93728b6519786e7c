/*
 * Binds the item_qa_can_answer layout to its LinearLayout root, an inner LinearLayout, an
 * ImageView and five TextViews. inflate creates the tree, and bind resolves each child by ID in a
 * fixed order. bind either returns a binding with every field non-null or throws a
 * NullPointerException naming the first child it cannot find. The binding holds only view
 * references and keeps no other state.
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

public final class ItemQaCanAnswerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as TextView, so the view with ID btn_action_answer must be a TextView or a subclass
     * of it, such as a Button.
     */
    @NonNull
    public final TextView btnActionAnswer;

    @NonNull
    public final ImageView ivGameIcon;

    /**
     * Found by R.id.llItem under the root, so it is a separate object from rootView.
     */
    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvQaAnswerCount;

    @NonNull
    public final TextView tvQaQuestion;

    @NonNull
    public final TextView tvTime;

    /**
     * Reached only from bind, after all seven lookups have succeeded.
     */
    private ItemQaCanAnswerBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnActionAnswer, @NonNull ImageView ivGameIcon,
            @NonNull LinearLayout llItem, @NonNull TextView tvGameName,
            @NonNull TextView tvQaAnswerCount, @NonNull TextView tvQaQuestion,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.btnActionAnswer = btnActionAnswer;
        this.ivGameIcon = ivGameIcon;
        this.llItem = llItem;
        this.tvGameName = tvGameName;
        this.tvQaAnswerCount = tvQaAnswerCount;
        this.tvQaQuestion = tvQaQuestion;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQaCanAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQaCanAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null only when attachToParent is false, because a true value leads to
        // parent.addView.
        View root = inflater.inflate(R.layout.item_qa_can_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQaCanAnswerBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Checks run btn_action_answer, iv_game_icon, llItem, tvGameName, tvQaAnswerCount,
            // tvQaQuestion, tv_time. If iv_game_icon and tv_time are both absent, the message
            // names iv_game_icon.
            id = R.id.btn_action_answer;
            TextView btnActionAnswer = rootView.findViewById(id);
            if (btnActionAnswer == null) {
                break missingId;
            }

            id = R.id.iv_game_icon;
            ImageView ivGameIcon = rootView.findViewById(id);
            if (ivGameIcon == null) {
                break missingId;
            }

            id = R.id.llItem;
            LinearLayout llItem = rootView.findViewById(id);
            if (llItem == null) {
                break missingId;
            }

            id = R.id.tvGameName;
            TextView tvGameName = rootView.findViewById(id);
            if (tvGameName == null) {
                break missingId;
            }

            id = R.id.tvQaAnswerCount;
            TextView tvQaAnswerCount = rootView.findViewById(id);
            if (tvQaAnswerCount == null) {
                break missingId;
            }

            id = R.id.tvQaQuestion;
            TextView tvQaQuestion = rootView.findViewById(id);
            if (tvQaQuestion == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // Casting the root requires it to be a LinearLayout; any other type throws
            // ClassCastException.
            return new ItemQaCanAnswerBinding((LinearLayout) rootView, btnActionAnswer, ivGameIcon,
                    llItem, tvGameName, tvQaAnswerCount, tvQaQuestion, tvTime);
        }
        // id still holds the ID assigned just before the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
