/*
 * Binds the item_audit_game_detail_rebate layout: an ExpandTextView and a text view labeled for
 * applying a rebate. inflate builds the tree and passes its root to bind. bind finds both views by
 * ID and either wraps them in an immutable holder or throws, naming the missing one. getRoot
 * returns the LinearLayout root.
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
import com.sy277.app.widget.expand.ExpandTextView;

public final class ItemAuditGameDetailRebateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandTextView etv;

  @NonNull
  public final TextView tvApplyRebate;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ItemAuditGameDetailRebateBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandTextView etv, @NonNull TextView tvApplyRebate) {
    this.rootView = rootView;
    this.etv = etv;
    this.tvApplyRebate = tvApplyRebate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuditGameDetailRebateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is returned standalone, and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditGameDetailRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, because attaching would make inflate return the parent
    // instead of the layout root.
    View root = inflater.inflate(R.layout.item_audit_game_detail_rebate, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditGameDetailRebateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      // The same etv ID appears in the other detail layouts, but here it is looked up only within
      // this root's tree.
      id = R.id.etv;
      ExpandTextView etv = rootView.findViewById(id);
      if (etv == null) {
        break missingId;
      }

      id = R.id.tv_apply_rebate;
      TextView tvApplyRebate = rootView.findViewById(id);
      if (tvApplyRebate == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast fails if the root is not a LinearLayout.
      return new ItemAuditGameDetailRebateBinding((LinearLayout) rootView, etv, tvApplyRebate);
    }
    // Turns the ID of the failed lookup into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
