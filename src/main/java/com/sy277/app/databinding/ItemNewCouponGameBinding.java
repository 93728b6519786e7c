/*
 * Wraps an inflated item_new_coupon_game layout in one object whose eight final fields reference
 * its children: seven TextViews and one AppCompatImageView. The root is a FrameLayout, returned by
 * getRoot. The inflate overloads build the tree and pass it to bind, and bind also accepts a view
 * inflated elsewhere. bind resolves the ids in field order and throws on the first one not found,
 * naming it. The icon's id comes from the androidx.media R class rather than the app's R, so
 * lookup relies on the layout using that same id.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class ItemNewCouponGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as TextView even though its name reads as a button; callers treat it through the
   * TextView API.
   */
  @NonNull
  public final TextView btnGet;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvGenre;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnline;

  private ItemNewCouponGameBinding(@NonNull FrameLayout rootView, @NonNull TextView btnGet,
      @NonNull AppCompatImageView icon, @NonNull TextView tv1, @NonNull TextView tvAmount,
      @NonNull TextView tvCoupon, @NonNull TextView tvGenre, @NonNull TextView tvName,
      @NonNull TextView tvOnline) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.icon = icon;
    this.tv1 = tv1;
    this.tvAmount = tvAmount;
    this.tvCoupon = tvCoupon;
    this.tvGenre = tvGenre;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static ItemNewCouponGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewCouponGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item's root. A given parent still provides
    // layout params, and addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_new_coupon_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewCouponGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup so that a null result breaks out with id pointing at the
    // missing view.
    missingId: {
      id = R.id.btn_get;
      TextView btnGet = rootView.findViewById(id);
      if (btnGet == null) {
        break missingId;
      }

      // Resolved from androidx.media.R, so the layout's icon view has to carry that
      // library-defined id for the lookup to succeed.
      id = androidx.media.R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_genre;
      TextView tvGenre = rootView.findViewById(id);
      if (tvGenre == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = rootView.findViewById(id);
      if (tvOnline == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a FrameLayout.
      return new ItemNewCouponGameBinding((FrameLayout) rootView, btnGet, icon, tv1, tvAmount,
          tvCoupon, tvGenre, tvName, tvOnline);
    }
    // Turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
