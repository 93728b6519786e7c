/*
 * Binds the layout_collapsing_user_qa_center layout, exposing its card, three LinearLayout
 * sections, the profile image and six text views as typed final fields. Both inflate methods pass
 * the inflated root to bind, which looks up all eleven children by id in field order. The binding
 * is constructed only when every lookup succeeds. The first id that is absent ends the search and
 * is reported by name in a NullPointerException, and ids after it are not checked. The top-level
 * view is cast to LinearLayout, so the layout must use one as its root.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;
import com.sy277.app.widget.imageview.ClipRoundImageView;

public final class LayoutCollapsingUserQaCenterBinding implements ViewBinding {
  /**
   * Holds the same object the bind argument pointed to, exposed through getRoot with the narrower
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout llCommunity;

  @NonNull
  public final LinearLayout llUserAnswer;

  @NonNull
  public final LinearLayout llUserQuestion;

  @NonNull
  public final ClipRoundImageView profileImage;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvUserAnswer;

  @NonNull
  public final TextView tvUserAnswerCount;

  @NonNull
  public final TextView tvUserNickname;

  @NonNull
  public final TextView tvUserQuestion;

  @NonNull
  public final TextView tvUserQuestionCount;

  /**
   * Private, so bind is the only way to build an instance, and it has already null-checked all
   * eleven views.
   */
  private LayoutCollapsingUserQaCenterBinding(@NonNull LinearLayout rootView,
      @NonNull CardView card, @NonNull LinearLayout llCommunity, @NonNull LinearLayout llUserAnswer,
      @NonNull LinearLayout llUserQuestion, @NonNull ClipRoundImageView profileImage,
      @NonNull TextView tvSubTitle, @NonNull TextView tvUserAnswer,
      @NonNull TextView tvUserAnswerCount, @NonNull TextView tvUserNickname,
      @NonNull TextView tvUserQuestion, @NonNull TextView tvUserQuestionCount) {
    this.rootView = rootView;
    this.card = card;
    this.llCommunity = llCommunity;
    this.llUserAnswer = llUserAnswer;
    this.llUserQuestion = llUserQuestion;
    this.profileImage = profileImage;
    this.tvSubTitle = tvSubTitle;
    this.tvUserAnswer = tvUserAnswer;
    this.tvUserAnswerCount = tvUserAnswerCount;
    this.tvUserNickname = tvUserNickname;
    this.tvUserQuestion = tvUserQuestion;
    this.tvUserQuestionCount = tvUserQuestionCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollapsingUserQaCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no parent-supplied layout
    // params until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollapsingUserQaCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching is requested: the parent only shapes the
    // root's layout params here, and the explicit addView below attaches it, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_collapsing_user_qa_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollapsingUserQaCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before calling findViewById, so breaking out leaves id on the view that
    // failed; if card and ll_community are found but ll_user_answer is not, the message names
    // ll_user_answer.
    missingId: {
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ll_community;
      LinearLayout llCommunity = rootView.findViewById(id);
      if (llCommunity == null) {
        break missingId;
      }

      id = R.id.ll_user_answer;
      LinearLayout llUserAnswer = rootView.findViewById(id);
      if (llUserAnswer == null) {
        break missingId;
      }

      id = R.id.ll_user_question;
      LinearLayout llUserQuestion = rootView.findViewById(id);
      if (llUserQuestion == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ClipRoundImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_answer;
      TextView tvUserAnswer = rootView.findViewById(id);
      if (tvUserAnswer == null) {
        break missingId;
      }

      id = R.id.tv_user_answer_count;
      TextView tvUserAnswerCount = rootView.findViewById(id);
      if (tvUserAnswerCount == null) {
        break missingId;
      }

      // Unlike its neighbours, this lookup uses a camelCase id, so renaming that id in the layout
      // has to keep R.id.tvUserNickname or bind fails at this step.
      id = R.id.tvUserNickname;
      TextView tvUserNickname = rootView.findViewById(id);
      if (tvUserNickname == null) {
        break missingId;
      }

      id = R.id.tv_user_question;
      TextView tvUserQuestion = rootView.findViewById(id);
      if (tvUserQuestion == null) {
        break missingId;
      }

      id = R.id.tv_user_question_count;
      TextView tvUserQuestionCount = rootView.findViewById(id);
      if (tvUserQuestionCount == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a LinearLayout throws ClassCastException even
      // when every child was found.
      return new LayoutCollapsingUserQaCenterBinding((LinearLayout) rootView, card, llCommunity,
          llUserAnswer, llUserQuestion, profileImage, tvSubTitle, tvUserAnswer, tvUserAnswerCount,
          tvUserNickname, tvUserQuestion, tvUserQuestionCount);
    }
    // Runs only after a break; the numeric id is turned into its resource name so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
