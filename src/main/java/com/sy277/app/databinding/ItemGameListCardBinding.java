/*
 * Binds the item_game_list_card layout, whose LinearLayout root holds six TextViews found by id.
 * inflate builds the hierarchy and passes the root to bind. bind walks the six ids in order and
 * keeps the current id in a local so a failure can be reported by name. It returns an instance
 * whose final fields point at the views it found in that one hierarchy.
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

import com.lingyuan.sy.R;

public final class ItemGameListCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCardContent;

  @NonNull
  public final TextView tvCardDetail;

  @NonNull
  public final TextView tvCardRecharge;

  @NonNull
  public final TextView tvGameCardLeft;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvReceive;

  /**
   * Private, and bind is its only caller in this class, so every field is set from a non-null
   * lookup result.
   */
  private ItemGameListCardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCardContent,
      @NonNull TextView tvCardDetail, @NonNull TextView tvCardRecharge,
      @NonNull TextView tvGameCardLeft, @NonNull TextView tvGameName, @NonNull TextView tvReceive) {
    this.rootView = rootView;
    this.tvCardContent = tvCardContent;
    this.tvCardDetail = tvCardDetail;
    this.tvCardRecharge = tvCardRecharge;
    this.tvGameCardLeft = tvGameCardLeft;
    this.tvGameName = tvGameName;
    this.tvReceive = tvReceive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameListCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflate returning the card root. When attachToParent is true, the
    // explicit addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_game_list_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameListCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Example: a layout missing tv_card_recharge passes the first two checks and breaks at the
      // third, and the throw below names tv_card_recharge.
      id = R.id.tv_card_content;
      TextView tvCardContent = rootView.findViewById(id);
      if (tvCardContent == null) {
        break missingId;
      }

      id = R.id.tv_card_detail;
      TextView tvCardDetail = rootView.findViewById(id);
      if (tvCardDetail == null) {
        break missingId;
      }

      id = R.id.tv_card_recharge;
      TextView tvCardRecharge = rootView.findViewById(id);
      if (tvCardRecharge == null) {
        break missingId;
      }

      id = R.id.tv_game_card_left;
      TextView tvGameCardLeft = rootView.findViewById(id);
      if (tvGameCardLeft == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = rootView.findViewById(id);
      if (tvReceive == null) {
        break missingId;
      }

      return new ItemGameListCardBinding((LinearLayout) rootView, tvCardContent, tvCardDetail,
          tvCardRecharge, tvGameCardLeft, tvGameName, tvReceive);
    }
    // getResourceName yields the package-qualified entry name of the failed id, which is appended
    // to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
