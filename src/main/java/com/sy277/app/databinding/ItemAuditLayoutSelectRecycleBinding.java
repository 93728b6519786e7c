/*
 * Creates or wraps the item_audit_layout_select_recycle layout and exposes four required children
 * under a LinearLayout root: a LinearLayout, an ImageView and two TextViews. The inflate overloads
 * delegate to bind, the sole caller of the private constructor.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class ItemAuditLayoutSelectRecycleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById also matches the view it is called on, so if the root carries item_view, this
   * field and getRoot return the same object.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final ImageView ivSelectable;

  @NonNull
  public final TextView tvXhAccount;

  @NonNull
  public final TextView tvXhAccountTopUp;

  private ItemAuditLayoutSelectRecycleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull ImageView ivSelectable,
      @NonNull TextView tvXhAccount, @NonNull TextView tvXhAccountTopUp) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivSelectable = ivSelectable;
    this.tvXhAccount = tvXhAccount;
    this.tvXhAccountTopUp = tvXhAccountTopUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuditLayoutSelectRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditLayoutSelectRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root that bind expects;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_audit_layout_select_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditLayoutSelectRecycleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.item_view;
      LinearLayout itemView = rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.iv_selectable;
      ImageView ivSelectable = rootView.findViewById(id);
      if (ivSelectable == null) {
        break missingId;
      }

      id = R.id.tv_xh_account;
      TextView tvXhAccount = rootView.findViewById(id);
      if (tvXhAccount == null) {
        break missingId;
      }

      id = R.id.tv_xh_account_top_up;
      // The last of four lookups; the binding is built only after it passes.
      TextView tvXhAccountTopUp = rootView.findViewById(id);
      if (tvXhAccountTopUp == null) {
        break missingId;
      }

      return new ItemAuditLayoutSelectRecycleBinding((LinearLayout) rootView, itemView, ivSelectable,
          tvXhAccount, tvXhAccountTopUp);
    }
    // Example: if iv_selectable is absent, item_view has already been found, id holds
    // R.id.iv_selectable, and the message ends with package:id/iv_selectable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
