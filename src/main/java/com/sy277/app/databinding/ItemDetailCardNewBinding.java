/*
 * Binds an item_detail_card_new layout made of a ConstraintLayout root and six TextView children.
 * Callers inflate through one of the inflate methods, or pass an existing tree to bind. bind looks
 * up tv_card_recharge, tv_des, tv_left, tv_name, tv_receive and tv_user_info in that order and
 * throws a NullPointerException naming the first missing one, so a returned binding holds all six.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class ItemDetailCardNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCardRecharge;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvUserInfo;

  private ItemDetailCardNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCardRecharge, @NonNull TextView tvDes, @NonNull TextView tvLeft,
      @NonNull TextView tvName, @NonNull TextView tvReceive, @NonNull TextView tvUserInfo) {
    this.rootView = rootView;
    this.tvCardRecharge = tvCardRecharge;
    this.tvDes = tvDes;
    this.tvLeft = tvLeft;
    this.tvName = tvName;
    this.tvReceive = tvReceive;
    this.tvUserInfo = tvUserInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent and without attaching; the root then gets no layout
   * params from a container.
   */
  @NonNull
  public static ItemDetailCardNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the item root that bind needs.
    // Attaching happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_detail_card_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailCardNewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // If tv_name were absent, id would hold R.id.tv_name at the break, and the three earlier
      // lookups would be discarded along with the failed binding.
      id = R.id.tv_card_recharge;
      TextView tvCardRecharge = (TextView) rootView.findViewById(id);
      if (tvCardRecharge == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = (TextView) rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = (TextView) rootView.findViewById(id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = (TextView) rootView.findViewById(id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a tree with a different top view class fails here
      // with ClassCastException.
      return new ItemDetailCardNewBinding((ConstraintLayout) rootView, tvCardRecharge, tvDes,
          tvLeft, tvName, tvReceive, tvUserInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
