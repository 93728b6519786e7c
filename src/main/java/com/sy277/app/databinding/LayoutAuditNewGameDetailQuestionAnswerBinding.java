/*
 * Binds the layout_audit_new_game_detail_question_answer layout, a LinearLayout root holding three
 * TextViews. Either inflate overload inflates the layout and passes the root to bind, which finds
 * the three TextViews by ID and throws NullPointerException naming the first one it cannot find.
 * llGameDetailQa is the root itself, so rootView and that field refer to one view.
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

import com.lingyuan.sy.R;

public final class LayoutAuditNewGameDetailQuestionAnswerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Not found by ID; bind assigns the root view, cast to LinearLayout, to this field.
     */
    @NonNull
    public final LinearLayout llGameDetailQa;
    @NonNull
    public final TextView tvAskQuestions;
    @NonNull
    public final TextView tvQuestionCountSolved;
    @NonNull
    public final TextView tvUserCountPlayedGame;

    private LayoutAuditNewGameDetailQuestionAnswerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llGameDetailQa, @NonNull TextView tvAskQuestions, @NonNull TextView tvQuestionCountSolved, @NonNull TextView tvUserCountPlayedGame) {
        this.rootView = rootView;
        this.llGameDetailQa = llGameDetailQa;
        this.tvAskQuestions = tvAskQuestions;
        this.tvQuestionCountSolved = tvQuestionCountSolved;
        this.tvUserCountPlayedGame = tvUserCountPlayedGame;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAuditNewGameDetailQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAuditNewGameDetailQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but without attaching gives the root parent-based layout params
        // and returns the root rather than parent; if attachToParent is true, parent must be
        // non-null for addView.
        View view = inflater.inflate(R.layout.layout_audit_new_game_detail_question_answer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutAuditNewGameDetailQuestionAnswerBinding bind(@NonNull View rootView) {
        // Holds the ID currently being searched so the exception after the block can name it; if
        // tv_question_count_solved is absent, the break leaves id at R.id.tv_question_count_solved
        // and tv_user_count_played_game is never looked up.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException before any child ID is checked.
            LinearLayout llGameDetailQa = (LinearLayout) rootView;

            id = R.id.tv_ask_questions;
            TextView tvAskQuestions = rootView.findViewById(id);
            if (tvAskQuestions == null) {
                break missingId;
            }

            id = R.id.tv_question_count_solved;
            TextView tvQuestionCountSolved = rootView.findViewById(id);
            if (tvQuestionCountSolved == null) {
                break missingId;
            }

            id = R.id.tv_user_count_played_game;
            TextView tvUserCountPlayedGame = rootView.findViewById(id);
            if (tvUserCountPlayedGame == null) {
                break missingId;
            }

            return new LayoutAuditNewGameDetailQuestionAnswerBinding((LinearLayout) rootView, llGameDetailQa,
                    tvAskQuestions, tvQuestionCountSolved, tvUserCountPlayedGame);
        }
        // Reached only through a break; getResourceName turns the integer ID into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
