/*
 * Binds layout item_game_detail_card. inflate creates the tree, and bind looks up six child views
 * by id, stopping at the first one missing, before the private constructor stores them with the
 * LinearLayout root as final fields. A caller therefore gets either a binding with every field
 * non-null or a NullPointerException naming the missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class ItemGameDetailCardBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGiftMoreTextAction;

  @NonNull
  public final ImageView ivNoDataGift;

  @NonNull
  public final LinearLayout llGiftMore;

  @NonNull
  public final RecyclerView recyclerViewGift;

  @NonNull
  public final TextView tvGiftMoreTextAction;

  @NonNull
  public final TextView tvUserGift;

  /**
   * Private, so every instance passes through bind's null checks.
   */
  private ItemGameDetailCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGiftMoreTextAction, @NonNull ImageView ivNoDataGift,
      @NonNull LinearLayout llGiftMore, @NonNull RecyclerView recyclerViewGift,
      @NonNull TextView tvGiftMoreTextAction, @NonNull TextView tvUserGift) {
    this.rootView = rootView;
    this.ivGiftMoreTextAction = ivGiftMoreTextAction;
    this.ivNoDataGift = ivNoDataGift;
    this.llGiftMore = llGiftMore;
    this.recyclerViewGift = recyclerViewGift;
    this.tvGiftMoreTextAction = tvGiftMoreTextAction;
    this.tvUserGift = tvUserGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and its layout params are not derived
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the next lines add the root to parent by hand, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_game_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order matters only for the message. With ivGiftMoreTextAction present but both
   * llGiftMore and tvUserGift missing, the break happens at llGiftMore, so id holds
   * R.id.llGiftMore and tvUserGift is never checked.
   */
  @NonNull
  public static ItemGameDetailCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivGiftMoreTextAction;
      ImageView ivGiftMoreTextAction = rootView.findViewById(id);
      if (ivGiftMoreTextAction == null) {
        break missingId;
      }

      id = R.id.ivNoDataGift;
      ImageView ivNoDataGift = rootView.findViewById(id);
      if (ivNoDataGift == null) {
        break missingId;
      }

      id = R.id.llGiftMore;
      LinearLayout llGiftMore = rootView.findViewById(id);
      if (llGiftMore == null) {
        break missingId;
      }

      id = R.id.recyclerViewGift;
      RecyclerView recyclerViewGift = rootView.findViewById(id);
      if (recyclerViewGift == null) {
        break missingId;
      }

      id = R.id.tvGiftMoreTextAction;
      TextView tvGiftMoreTextAction = rootView.findViewById(id);
      if (tvGiftMoreTextAction == null) {
        break missingId;
      }

      id = R.id.tvUserGift;
      TextView tvUserGift = rootView.findViewById(id);
      if (tvUserGift == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast throws ClassCastException for a root that is not a
      // LinearLayout.
      return new ItemGameDetailCardBinding((LinearLayout) rootView, ivGiftMoreTextAction,
          ivNoDataGift, llGiftMore, recyclerViewGift, tvGiftMoreTextAction, tvUserGift);
    }
    // Turns the failing int id into its package:type/entry name so the exception says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
