/*
 * Binds the item_qa_answer layout to typed fields: a LinearLayout root holding an inner
 * LinearLayout, a ClipRoundImageView and five TextViews. The inflate overloads create the tree and
 * pass it to bind, which checks the seven children in a fixed order. The first child it cannot
 * find stops the checks and is named in a NullPointerException. Otherwise the private constructor
 * receives every view non-null. Callers use the fields and add getRoot to a container unless they
 * asked inflate to attach it.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;
import com.sy277.app.widget.imageview.ClipRoundImageView;

public final class ItemQaAnswerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A child found by ID, so it is a different object from rootView.
     */
    @NonNull
    public final LinearLayout llIntegralGain;

    /**
     * Bound from R.id.profile_image and typed as ClipRoundImageView, so the layout must use that
     * view class under this ID.
     */
    @NonNull
    public final ClipRoundImageView profileImage;

    @NonNull
    public final TextView tvAnswerTime;

    @NonNull
    public final TextView tvGameUserAnswer;

    @NonNull
    public final TextView tvIntegralGain;

    @NonNull
    public final TextView tvLikeCount;

    @NonNull
    public final TextView tvUserNickname;

    /**
     * Private, and called only after each of the seven lookups has returned non-null.
     */
    private ItemQaAnswerBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llIntegralGain, @NonNull ClipRoundImageView profileImage,
            @NonNull TextView tvAnswerTime, @NonNull TextView tvGameUserAnswer,
            @NonNull TextView tvIntegralGain, @NonNull TextView tvLikeCount,
            @NonNull TextView tvUserNickname) {
        this.rootView = rootView;
        this.llIntegralGain = llIntegralGain;
        this.profileImage = profileImage;
        this.tvAnswerTime = tvAnswerTime;
        this.tvGameUserAnswer = tvGameUserAnswer;
        this.tvIntegralGain = tvIntegralGain;
        this.tvLikeCount = tvLikeCount;
        this.tvUserNickname = tvUserNickname;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQaAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQaAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but without attaching gives the root layout params from parent;
        // the line below does the adding.
        View root = inflater.inflate(R.layout.item_qa_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQaAnswerBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.llIntegralGain;
            LinearLayout llIntegralGain = rootView.findViewById(id);
            if (llIntegralGain == null) {
                break missingId;
            }

            // A view with this ID of another type fails the implicit cast with ClassCastException
            // rather than the missing-view error.
            id = R.id.profile_image;
            ClipRoundImageView profileImage = rootView.findViewById(id);
            if (profileImage == null) {
                break missingId;
            }

            id = R.id.tv_answer_time;
            TextView tvAnswerTime = rootView.findViewById(id);
            if (tvAnswerTime == null) {
                break missingId;
            }

            id = R.id.tvGameUserAnswer;
            TextView tvGameUserAnswer = rootView.findViewById(id);
            if (tvGameUserAnswer == null) {
                break missingId;
            }

            id = R.id.tvIntegralGain;
            TextView tvIntegralGain = rootView.findViewById(id);
            if (tvIntegralGain == null) {
                break missingId;
            }

            // If only tv_like_count and tvUserNickname are absent, the break happens here and the
            // message names tv_like_count alone.
            id = R.id.tv_like_count;
            TextView tvLikeCount = rootView.findViewById(id);
            if (tvLikeCount == null) {
                break missingId;
            }

            id = R.id.tvUserNickname;
            TextView tvUserNickname = rootView.findViewById(id);
            if (tvUserNickname == null) {
                break missingId;
            }

            return new ItemQaAnswerBinding((LinearLayout) rootView, llIntegralGain, profileImage,
                    tvAnswerTime, tvGameUserAnswer, tvIntegralGain, tvLikeCount, tvUserNickname);
        }
        // id is the ID of the first lookup that returned null. getResourceName turns it into the
        // package:type/name string used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
