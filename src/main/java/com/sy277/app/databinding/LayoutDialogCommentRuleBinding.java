/*
 * Binds the comment rule dialog layout: a FrameLayout root, a confirm Button and a rule TextView.
 * Both inflate overloads go through bind. bind checks the Button first and then the TextView, and
 * returns the holder only when both are found. When a view is missing it throws, naming the first
 * id absent in that order.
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

public final class LayoutDialogCommentRuleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvCommentRule1;

  /**
   * Reached only from bind, so both view arguments have already been null-checked.
   */
  private LayoutDialogCommentRuleBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnConfirm, @NonNull TextView tvCommentRule1) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvCommentRule1 = tvCommentRule1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogCommentRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCommentRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout's own root, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.layout_dialog_comment_rule, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCommentRuleBinding bind(@NonNull View rootView) {
    // id keeps the first required view that was not found, for the error message.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // The search covers rootView and all its descendants; with duplicate ids, the first match
      // found wins.
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_comment_rule_1;
      TextView tvCommentRule1 = rootView.findViewById(id);
      if (tvCommentRule1 == null) {
        break missingId;
      }

      // Both views exist at this point; the cast needs the root to be a FrameLayout.
      return new LayoutDialogCommentRuleBinding((FrameLayout) rootView, btnConfirm, tvCommentRule1);
    }
    // If both views are missing, the Button is checked first, so btn_confirm is the id reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
