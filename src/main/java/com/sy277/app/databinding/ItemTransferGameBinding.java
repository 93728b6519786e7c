/*
 * Wraps one inflated item_transfer_game layout and keeps direct references to its six required
 * child views, so callers can fill in the icon, name, type, discount and detail without looking
 * each one up again. The inflate overloads build the view tree and pass it to bind, and bind can
 * also take a view that was inflated elsewhere. bind resolves the ids in a fixed order and either
 * returns a fully populated instance or throws at the first absent view, so a returned binding
 * never holds a null field.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class ItemTransferGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDiscount;

  @NonNull
  public final ImageView gameIconIV;

  @NonNull
  public final TextView tvGameDiscount;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvTransferDetail;

  /**
   * Private, so an instance can only come from bind, which has already confirmed that every
   * argument was found.
   */
  private ItemTransferGameBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flDiscount,
      @NonNull ImageView gameIconIV, @NonNull TextView tvGameDiscount,
      @NonNull TextView tvGameName, @NonNull TextView tvGameType,
      @NonNull TextView tvTransferDetail) {
    this.rootView = rootView;
    this.flDiscount = flDiscount;
    this.gameIconIV = gameIconIV;
    this.tvGameDiscount = tvGameDiscount;
    this.tvGameName = tvGameName;
    this.tvGameType = tvGameType;
    this.tvTransferDetail = tvTransferDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the inflater builds no layout params for the root from
    // its XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is done by hand below, and attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_transfer_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fl_discount;
      FrameLayout flDiscount = rootView.findViewById(id);
      if (flDiscount == null) {
        break missingId;
      }

      id = R.id.gameIconIV;
      ImageView gameIconIV = rootView.findViewById(id);
      if (gameIconIV == null) {
        break missingId;
      }

      id = R.id.tv_game_discount;
      TextView tvGameDiscount = rootView.findViewById(id);
      if (tvGameDiscount == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_type;
      TextView tvGameType = rootView.findViewById(id);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.tv_transfer_detail;
      TextView tvTransferDetail = rootView.findViewById(id);
      if (tvTransferDetail == null) {
        break missingId;
      }

      // The cast requires the layout's outer element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ItemTransferGameBinding((LinearLayout) rootView, flDiscount, gameIconIV,
          tvGameDiscount, tvGameName, tvGameType, tvTransferDetail);
    }
    // id still holds the last value tried, so when tv_game_type is missing the message ends in the
    // full resource name for id/tv_game_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
