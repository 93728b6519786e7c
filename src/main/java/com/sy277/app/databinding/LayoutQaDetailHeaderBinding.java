/*
 * Binds the header of a question detail screen: a LinearLayout root with a nested LinearLayout, a
 * ClipRoundImageView and five TextViews. Both inflate overloads inflate the header and end in
 * bind, which searches the tree for each of the seven children in field order. A binding is
 * returned only when every lookup succeeds; otherwise the first absent id is named in the
 * exception. The fields are final and set once, so callers can hold the binding and reach these
 * views repeatedly without further searches.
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

public final class LayoutQaDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGameName;

  @NonNull
  public final ClipRoundImageView profileImage;

  @NonNull
  public final TextView tvCountAnswerTotal;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameQuestionTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserNickname;

  private LayoutQaDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGameName, @NonNull ClipRoundImageView profileImage,
      @NonNull TextView tvCountAnswerTotal, @NonNull TextView tvGameName,
      @NonNull TextView tvGameQuestionTitle, @NonNull TextView tvTime,
      @NonNull TextView tvUserNickname) {
    this.rootView = rootView;
    this.llGameName = llGameName;
    this.profileImage = profileImage;
    this.tvCountAnswerTotal = tvCountAnswerTotal;
    this.tvGameName = tvGameName;
    this.tvGameQuestionTitle = tvGameQuestionTitle;
    this.tvTime = tvTime;
    this.tvUserNickname = tvUserNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQaDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQaDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params to the root while false defers attachment to the branch
    // below; with attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.layout_qa_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQaDetailHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The search order decides the report: with profile_image and tv_time both missing, the
    // exception names profile_image and the four lookups after it never run.
    missingId: {
      id = R.id.ll_game_name;
      LinearLayout llGameName = rootView.findViewById(id);
      if (llGameName == null) {
        break missingId;
      }

      id = R.id.profile_image;
      // The result is assigned to ClipRoundImageView, so a view with this id of any other type
      // throws ClassCastException here rather than taking the missing-view path.
      ClipRoundImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.tv_count_answer_total;
      TextView tvCountAnswerTotal = rootView.findViewById(id);
      if (tvCountAnswerTotal == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_question_title;
      TextView tvGameQuestionTitle = rootView.findViewById(id);
      if (tvGameQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // tv_user_nickname is the last lookup, so reaching the constructor means all seven children
      // were found under this root.
      id = R.id.tv_user_nickname;
      TextView tvUserNickname = rootView.findViewById(id);
      if (tvUserNickname == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; llGameName is a separate
      // LinearLayout found by id, not the root itself.
      return new LayoutQaDetailHeaderBinding((LinearLayout) rootView, llGameName, profileImage,
          tvCountAnswerTotal, tvGameName, tvGameQuestionTitle, tvTime, tvUserNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
