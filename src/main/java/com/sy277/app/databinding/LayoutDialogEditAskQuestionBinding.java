/*
 * Gives direct access to the EditText and three TextViews of the layout_dialog_edit_ask_question
 * layout. inflate creates the view tree, attaching it only when asked, and passes the root to
 * bind. bind finds each child by id in a fixed order. It either returns a fully populated instance
 * or throws a NullPointerException naming the first absent id.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lingyuan.sy.R;

public final class LayoutDialogEditAskQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only editable field. The view under et_answer_commit must be an EditText or a subclass of
   * it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText etAnswerCommit;

  @NonNull
  public final TextView tvBtnConfirm;

  @NonNull
  public final TextView tvDialogQuestion;

  @NonNull
  public final TextView tvTitle;

  private LayoutDialogEditAskQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAnswerCommit, @NonNull TextView tvBtnConfirm,
      @NonNull TextView tvDialogQuestion, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etAnswerCommit = etAnswerCommit;
    this.tvBtnConfirm = tvBtnConfirm;
    this.tvDialogQuestion = tvDialogQuestion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogEditAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogEditAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself; the parent serves only for the root's layout
    // params, and adding to it happens on the next line.
    View root = inflater.inflate(R.layout.layout_dialog_edit_ask_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogEditAskQuestionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The order is et_answer_commit, tv_btn_confirm, tv_dialog_question, tv_title; with both
    // tv_btn_confirm and tv_title absent, only tv_btn_confirm is reported.
    missingId: {
      id = R.id.et_answer_commit;
      EditText etAnswerCommit = rootView.findViewById(id);
      if (etAnswerCommit == null) {
        break missingId;
      }

      id = R.id.tv_btn_confirm;
      TextView tvBtnConfirm = rootView.findViewById(id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_question;
      TextView tvDialogQuestion = rootView.findViewById(id);
      if (tvDialogQuestion == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutDialogEditAskQuestionBinding((LinearLayout) rootView, etAnswerCommit,
          tvBtnConfirm, tvDialogQuestion, tvTitle);
    }
    // If tv_dialog_question is absent, the message ends in "id/tv_dialog_question".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
