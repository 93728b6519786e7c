/*
 * Binds the layout_dialog_question_answer_rule resource, whose root is a FrameLayout rather than
 * the LinearLayout of the sibling bindings, and exposes a Button and two TextViews from it.
 * inflate builds the tree detached, attaches it on request and passes it to bind. bind looks up
 * btn_confirm, tv_qa_rule_1 and tv_qa_rule_2 in that order and builds the object only when all
 * three exist.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lingyuan.sy.R;

public final class LayoutDialogQuestionAnswerRuleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvQaRule1;

  @NonNull
  public final TextView tvQaRule2;

  private LayoutDialogQuestionAnswerRuleBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnConfirm, @NonNull TextView tvQaRule1, @NonNull TextView tvQaRule2) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvQaRule1 = tvQaRule1;
    this.tvQaRule2 = tvQaRule2;
  }

  /**
   * Returns FrameLayout, so callers get FrameLayout methods without casting; bind's cast makes
   * sure the layout root really has that type.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogQuestionAnswerRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogQuestionAnswerRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is turned off so the inflater returns the FrameLayout root itself rather than
    // parent.
    View root = inflater.inflate(R.layout.layout_dialog_question_answer_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogQuestionAnswerRuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // btn_confirm must resolve to a Button; findViewById's result is cast on assignment, so a
      // view of another type under this id throws ClassCastException here.
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_qa_rule_1;
      TextView tvQaRule1 = rootView.findViewById(id);
      if (tvQaRule1 == null) {
        break missingId;
      }

      id = R.id.tv_qa_rule_2;
      TextView tvQaRule2 = rootView.findViewById(id);
      if (tvQaRule2 == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; casting the root to FrameLayout is the last
      // check.
      return new LayoutDialogQuestionAnswerRuleBinding((FrameLayout) rootView, btnConfirm,
          tvQaRule1, tvQaRule2);
    }
    // Names the first absent id, for example tv_qa_rule_1 when both rule views are missing, since
    // it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
