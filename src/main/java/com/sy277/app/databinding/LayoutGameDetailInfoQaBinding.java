/*
 * Binds the small layout_game_detail_info_qa layout, whose root LinearLayout is itself one of the
 * exposed views, plus three TextViews found by id. inflate builds the tree and passes its root to
 * bind. bind checks the three ids in order and throws with the first missing one's name.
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

/**
 * Exposes the root twice: through getRoot and through llGameDetailQa, which both refer to the same
 * object.
 */
public final class LayoutGameDetailInfoQaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself, not a child looked up by id, so it is identical to the object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llGameDetailQa;

  @NonNull
  public final TextView tvAskQuestions;

  /**
   * 已解决疑问条数
   */
  @NonNull
  public final TextView tvQuestionCountSolved;

  @NonNull
  public final TextView tvUserCountPlayedGame;

  private LayoutGameDetailInfoQaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGameDetailQa, @NonNull TextView tvAskQuestions,
      @NonNull TextView tvQuestionCountSolved, @NonNull TextView tvUserCountPlayedGame) {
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
  public static LayoutGameDetailInfoQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameDetailInfoQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so bind always receives the layout root;
    // attaching with a null parent fails on addView.
    View root = inflater.inflate(R.layout.layout_game_detail_info_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameDetailInfoQaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Taken directly from the root rather than by findViewById. A root that is not a
      // LinearLayout throws ClassCastException here, before any id is checked.
      LinearLayout llGameDetailQa = (LinearLayout) rootView;

      // Three lookups follow in a fixed order; only the first missing id is reported.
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

      // The same root object is passed both as rootView and as llGameDetailQa.
      return new LayoutGameDetailInfoQaBinding((LinearLayout) rootView, llGameDetailQa,
          tvAskQuestions, tvQuestionCountSolved, tvUserCountPlayedGame);
    }
    // id holds the id whose lookup returned null, turned into a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
