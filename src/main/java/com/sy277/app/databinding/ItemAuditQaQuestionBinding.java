/*
 * Holds the views of the item_audit_qa_question layout: a FrameLayout, four inner LinearLayouts,
 * five TextViews and the LinearLayout root. inflate builds the tree and passes it to bind. bind
 * resolves ten children by id in declaration order and throws on the first absent one with its
 * resource name. The root appears in two fields, the private one returned by getRoot and the
 * public rootView, both set from the same cast view in bind.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class ItemAuditQaQuestionBinding implements ViewBinding {
  /**
   * Backs getRoot; bind sets it to the root view cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final FrameLayout flNoAnswerList;

  @NonNull
  public final LinearLayout llAnswer1;

  @NonNull
  public final LinearLayout llAnswer2;

  @NonNull
  public final LinearLayout llAnswerAll;

  @NonNull
  public final LinearLayout llAnswerList;

  /**
   * The root itself, not a child found by id. It refers to the same object as the private root
   * field.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAllAnswer;

  @NonNull
  public final TextView tvAnswer1;

  @NonNull
  public final TextView tvAnswer2;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGameQuestionTitle;

  private ItemAuditQaQuestionBinding(@NonNull LinearLayout rootView_,
      @NonNull FrameLayout flNoAnswerList, @NonNull LinearLayout llAnswer1,
      @NonNull LinearLayout llAnswer2, @NonNull LinearLayout llAnswerAll,
      @NonNull LinearLayout llAnswerList, @NonNull LinearLayout rootView,
      @NonNull TextView tvAllAnswer, @NonNull TextView tvAnswer1, @NonNull TextView tvAnswer2,
      @NonNull TextView tvDate, @NonNull TextView tvGameQuestionTitle) {
    this.rootView_ = rootView_;
    this.flNoAnswerList = flNoAnswerList;
    this.llAnswer1 = llAnswer1;
    this.llAnswer2 = llAnswer2;
    this.llAnswerAll = llAnswerAll;
    this.llAnswerList = llAnswerList;
    this.rootView = rootView;
    this.tvAllAnswer = tvAllAnswer;
    this.tvAnswer1 = tvAnswer1;
    this.tvAnswer2 = tvAnswer2;
    this.tvDate = tvDate;
    this.tvGameQuestionTitle = tvGameQuestionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemAuditQaQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditQaQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens in the branch below, which calls
    // addView on parent and so needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_audit_qa_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditQaQuestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.flNoAnswerList;
      FrameLayout flNoAnswerList = (FrameLayout) rootView.findViewById(id);
      if (flNoAnswerList == null) {
        break missingId;
      }

      id = R.id.llAnswer1;
      LinearLayout llAnswer1 = (LinearLayout) rootView.findViewById(id);
      if (llAnswer1 == null) {
        break missingId;
      }

      id = R.id.llAnswer2;
      LinearLayout llAnswer2 = (LinearLayout) rootView.findViewById(id);
      if (llAnswer2 == null) {
        break missingId;
      }

      id = R.id.llAnswerAll;
      LinearLayout llAnswerAll = (LinearLayout) rootView.findViewById(id);
      if (llAnswerAll == null) {
        break missingId;
      }

      id = R.id.llAnswerList;
      LinearLayout llAnswerList = (LinearLayout) rootView.findViewById(id);
      if (llAnswerList == null) {
        break missingId;
      }

      // No lookup is needed for the root, so this step never breaks out. Its cast sits between the
      // lookups, so a non-LinearLayout root throws ClassCastException only after the first five
      // children were found.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tvAllAnswer;
      TextView tvAllAnswer = (TextView) rootView.findViewById(id);
      if (tvAllAnswer == null) {
        break missingId;
      }

      id = R.id.tvAnswer1;
      TextView tvAnswer1 = (TextView) rootView.findViewById(id);
      if (tvAnswer1 == null) {
        break missingId;
      }

      id = R.id.tvAnswer2;
      TextView tvAnswer2 = (TextView) rootView.findViewById(id);
      if (tvAnswer2 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvGameQuestionTitle;
      TextView tvGameQuestionTitle = (TextView) rootView.findViewById(id);
      if (tvGameQuestionTitle == null) {
        break missingId;
      }

      // The first argument fills the private root field and rootView_ fills the public rootView
      // field, and both are the same view. The ten children must follow the constructor's
      // parameter order. Several share a type, so a swap would still compile but bind the wrong
      // views.
      return new ItemAuditQaQuestionBinding((LinearLayout) rootView, flNoAnswerList, llAnswer1,
          llAnswer2, llAnswerAll, llAnswerList, rootView_, tvAllAnswer, tvAnswer1, tvAnswer2,
          tvDate, tvGameQuestionTitle);
    }
    // Reached only through a break, so id is one of the ten child ids, never the root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
