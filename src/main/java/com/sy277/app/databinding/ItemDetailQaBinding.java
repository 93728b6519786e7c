/*
 * Binds an item_detail_qa layout: a ConstraintLayout root and three required TextViews,
 * tvAskQuestions, tvQuestionCountSolved and tvUserCountPlayedGame. inflate builds the tree and
 * calls bind, which looks the three ids up in that order. The first absent one ends binding with a
 * NullPointerException naming it, so a returned instance always has all three views.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class ItemDetailQaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAskQuestions;

  @NonNull
  public final TextView tvQuestionCountSolved;

  @NonNull
  public final TextView tvUserCountPlayedGame;

  private ItemDetailQaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAskQuestions, @NonNull TextView tvQuestionCountSolved,
      @NonNull TextView tvUserCountPlayedGame) {
    this.rootView = rootView;
    this.tvAskQuestions = tvAskQuestions;
    this.tvQuestionCountSolved = tvQuestionCountSolved;
    this.tvUserCountPlayedGame = tvUserCountPlayedGame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ItemDetailQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the item root for bind. Attaching, if asked
    // for, is done by addView on parent, which then must not be null.
    View root = inflater.inflate(R.layout.item_detail_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailQaBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Example: with tvQuestionCountSolved missing, id is R.id.tvQuestionCountSolved at the
      // break, and the first lookup's result is dropped.
      id = R.id.tvAskQuestions;
      TextView tvAskQuestions = (TextView) rootView.findViewById(id);
      if (tvAskQuestions == null) {
        break missingId;
      }

      id = R.id.tvQuestionCountSolved;
      TextView tvQuestionCountSolved = (TextView) rootView.findViewById(id);
      if (tvQuestionCountSolved == null) {
        break missingId;
      }

      id = R.id.tvUserCountPlayedGame;
      TextView tvUserCountPlayedGame = (TextView) rootView.findViewById(id);
      if (tvUserCountPlayedGame == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException if bind is given a tree with a
      // different root class.
      return new ItemDetailQaBinding((ConstraintLayout) rootView, tvAskQuestions,
          tvQuestionCountSolved, tvUserCountPlayedGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
