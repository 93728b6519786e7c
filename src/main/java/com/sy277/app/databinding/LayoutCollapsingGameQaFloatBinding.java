/*
 * Binds the layout_collapsing_game_qa_float layout, a LinearLayout root holding a RelativeLayout
 * and two TextViews. Either inflate overload inflates the layout and hands the root to bind, which
 * looks up the three children in field order and throws NullPointerException naming the first one
 * it cannot find.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lingyuan.sy.R;

public final class LayoutCollapsingGameQaFloatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Typed as RelativeLayout, so the view with ID ll_container must be a RelativeLayout or the
     * assignment from findViewById throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout llContainer;
    @NonNull
    public final TextView tvAskQuestions;
    @NonNull
    public final TextView tvFloatText;

    private LayoutCollapsingGameQaFloatBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout llContainer, @NonNull TextView tvAskQuestions, @NonNull TextView tvFloatText) {
        this.rootView = rootView;
        this.llContainer = llContainer;
        this.tvAskQuestions = tvAskQuestions;
        this.tvFloatText = tvFloatText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCollapsingGameQaFloatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCollapsingGameQaFloatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching so the root gets parent-based layout params;
        // attachToParent true requires a non-null parent.
        View view = inflater.inflate(R.layout.layout_collapsing_game_qa_float, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutCollapsingGameQaFloatBinding bind(@NonNull View rootView) {
        // id holds the ID being searched; if tv_ask_questions is missing, the break leaves id at
        // R.id.tv_ask_questions, tv_float_text is never looked up and the message names
        // tv_ask_questions.
        int id;
        missingId: {
            id = R.id.ll_container;
            RelativeLayout llContainer = rootView.findViewById(id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.tv_ask_questions;
            TextView tvAskQuestions = rootView.findViewById(id);
            if (tvAskQuestions == null) {
                break missingId;
            }

            id = R.id.tv_float_text;
            TextView tvFloatText = rootView.findViewById(id);
            if (tvFloatText == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after all three
            // lookups succeeded.
            return new LayoutCollapsingGameQaFloatBinding((LinearLayout) rootView, llContainer, tvAskQuestions,
                    tvFloatText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
