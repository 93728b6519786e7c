/*
 * Binds the question-edit layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_question_edit and passes its root to bind. bind looks up eight child views by
 * id and stores them, with the root, in one object whose fields are all final. An instance
 * therefore exists only when every lookup succeeded, and callers reach children through the fields
 * instead of repeating findViewById.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lingyuan.sy.R;

public final class FragmentQuestionEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGoKefu;

  @NonNull
  public final EditText etAskQuestion;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llEditQuestion;

  @NonNull
  public final TextView tvAskQuestions;

  @NonNull
  public final TextView tvGamePlayCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance; it stores the views as given and relies
   * on bind's null checks.
   */
  private FragmentQuestionEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnGoKefu, @NonNull EditText etAskQuestion, @NonNull ImageView ivBack,
      @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llEditQuestion,
      @NonNull TextView tvAskQuestions, @NonNull TextView tvGamePlayCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGoKefu = btnGoKefu;
    this.etAskQuestion = etAskQuestion;
    this.ivBack = ivBack;
    this.llContentLayout = llContentLayout;
    this.llEditQuestion = llEditQuestion;
    this.tvAskQuestions = tvAskQuestions;
    this.tvGamePlayCount = tvGamePlayCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params have no container to resolve against and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, while
    // the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_question_edit, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionEditBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.btn_goKefu;
      // findViewById searches rootView itself and all its descendants, so a match anywhere in the
      // tree satisfies the lookup.
      TextView btnGoKefu = rootView.findViewById(id);
      if (btnGoKefu == null) {
        break missingId;
      }

      id = R.id.et_askQuestion;
      EditText etAskQuestion = rootView.findViewById(id);
      if (etAskQuestion == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_contentLayout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_editQuestion;
      LinearLayout llEditQuestion = rootView.findViewById(id);
      if (llEditQuestion == null) {
        break missingId;
      }

      id = R.id.tv_askQuestions;
      TextView tvAskQuestions = rootView.findViewById(id);
      if (tvAskQuestions == null) {
        break missingId;
      }

      id = R.id.tv_gamePlayCount;
      TextView tvGamePlayCount = rootView.findViewById(id);
      if (tvGamePlayCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException here, even though every lookup succeeded.
      return new FragmentQuestionEditBinding((LinearLayout) rootView, btnGoKefu, etAskQuestion,
          ivBack, llContentLayout, llEditQuestion, tvAskQuestions, tvGamePlayCount, tvTitle);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so a missing tv_title
    // yields a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
