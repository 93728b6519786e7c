/*
 * Binds the item_audit_game_detail_welfare layout, whose only required child is an ExpandTextView.
 * inflate creates the tree from the layout resource and passes its root to bind, which finds that
 * view by ID and either returns an immutable holder or throws, naming the ID. getRoot returns the
 * LinearLayout root for placing in a container.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;
import com.sy277.app.widget.expand.ExpandTextView;

public final class ItemAuditGameDetailWelfareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandTextView etv;

  /**
   * Only bind calls this, with a root cast to LinearLayout and a non-null etv.
   */
  private ItemAuditGameDetailWelfareBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandTextView etv) {
    this.rootView = rootView;
    this.etv = etv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuditGameDetailWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditGameDetailWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so root is always the layout's own top
    // element.
    View root = inflater.inflate(R.layout.item_audit_game_detail_welfare, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditGameDetailWelfareBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.etv;
      ExpandTextView etv = rootView.findViewById(id);
      if (etv == null) {
        break missingId;
      }

      // The single lookup succeeded; the LinearLayout cast is the only remaining failure point.
      return new ItemAuditGameDetailWelfareBinding((LinearLayout) rootView, etv);
    }
    // Only etv can fail here, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
