/*
 * Binds the five required child views of the transaction choose layout, whose root must be a
 * LinearLayout, to typed fields. Inflate hands the new tree to bind, which looks up each id in
 * order and creates an instance only if all are present; otherwise it throws with the first
 * missing id's name.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class FragmentAuditTransactionChooseXhBinding implements ViewBinding {
  /**
   * Root returned by getRoot. The public fields are all views inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivGameImage;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvGameName;

  /**
   * Private, so every instance comes from bind with all five views already found.
   */
  private FragmentAuditTransactionChooseXhBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull ImageView ivGameImage,
      @NonNull LinearLayout llContentLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivGameImage = ivGameImage;
    this.llContentLayout = llContentLayout;
    this.recyclerView = recyclerView;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuditTransactionChooseXhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuditTransactionChooseXhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind gets the layout root. Parent, if given, supplies only
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_audit_transaction_choose_xh, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuditTransactionChooseXhBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The id is stored first so that the error path can name this view if it is absent.
      id = R.id.btnConfirm;
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivGameImage;
      ImageView ivGameImage = (ImageView) rootView.findViewById(id);
      if (ivGameImage == null) {
        break missingId;
      }

      id = R.id.llContentLayout;
      LinearLayout llContentLayout = (LinearLayout) rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = (TextView) rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      // Only reached when all five lookups succeed. The root cast to LinearLayout happens here.
      return new FragmentAuditTransactionChooseXhBinding((LinearLayout) rootView, btnConfirm,
          ivGameImage, llContentLayout, recyclerView, tvGameName);
    }
    // A missing recyclerView gives a name ending in id/recyclerView, which is appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
