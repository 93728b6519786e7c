/*
 * Binds the item_game_normal layout, holding its LinearLayout root and seventeen id'd children:
 * image views, a FlexboxLayout, inner LinearLayouts, several TextViews and two plain View fields.
 * A caller either inflates the layout, optionally attaching it to a parent, or hands an existing
 * view to bind. bind checks every id in declaration order and throws a NullPointerException naming
 * the first one it cannot find, so a returned binding has no null fields. The root and all
 * children are fixed at construction and shared by reference with the view tree.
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

import com.google.android.flexbox.FlexboxLayout;
import com.sy277.app.R;

public final class ItemGameNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flexBoxLayout;

  @NonNull
  public final ImageView gameIconIV;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivSpeedTag;

  @NonNull
  public final LinearLayout llGameDiscount;

  @NonNull
  public final LinearLayout llGameTagContainer;

  /**
   * findViewById checks the view it is called on before its children, so if the root element
   * itself carries ll_rootview this field and rootView refer to the same object.
   */
  @NonNull
  public final LinearLayout llRootview;

  /**
   * Declared and cast as a LinearLayout, so the view with id rl_top_title must be a LinearLayout,
   * whatever its id suggests.
   */
  @NonNull
  public final LinearLayout rlTopTitle;

  @NonNull
  public final TextView tvGameBtType;

  @NonNull
  public final TextView tvGameDetail;

  @NonNull
  public final TextView tvGameIntro;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameSize;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewMidLine;

  /**
   * Private, so bind is the only way to build an instance and every argument has already passed
   * its null check.
   */
  private ItemGameNormalBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexBoxLayout, @NonNull ImageView gameIconIV,
      @NonNull ImageView ivCoupon, @NonNull ImageView ivSpeedTag,
      @NonNull LinearLayout llGameDiscount, @NonNull LinearLayout llGameTagContainer,
      @NonNull LinearLayout llRootview, @NonNull LinearLayout rlTopTitle,
      @NonNull TextView tvGameBtType, @NonNull TextView tvGameDetail,
      @NonNull TextView tvGameIntro, @NonNull TextView tvGameName, @NonNull TextView tvGameSize,
      @NonNull TextView tvGameType, @NonNull TextView tvTag, @NonNull View viewBottomLine,
      @NonNull View viewMidLine) {
    this.rootView = rootView;
    this.flexBoxLayout = flexBoxLayout;
    this.gameIconIV = gameIconIV;
    this.ivCoupon = ivCoupon;
    this.ivSpeedTag = ivSpeedTag;
    this.llGameDiscount = llGameDiscount;
    this.llGameTagContainer = llGameTagContainer;
    this.llRootview = llRootview;
    this.rlTopTitle = rlTopTitle;
    this.tvGameBtType = tvGameBtType;
    this.tvGameDetail = tvGameDetail;
    this.tvGameIntro = tvGameIntro;
    this.tvGameName = tvGameName;
    this.tvGameSize = tvGameSize;
    this.tvGameType = tvGameType;
    this.tvTag = tvTag;
    this.viewBottomLine = viewBottomLine;
    this.viewMidLine = viewMidLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_* attributes are ignored by LayoutInflater and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the returned view is the layout's own root, which
    // bind then casts; attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.item_game_normal, parent, false);
    if (attachToParent) {
      // parent is marked nullable, so this branch is only for callers that pass a real parent with
      // attachToParent set.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameNormalBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by resource name.
    int id;
    // All seventeen lookups run in the order the fields are declared, each ending the block on a
    // miss. Example: if tv_game_name and view_mid_line are both absent, the checks stop at
    // tv_game_name and view_mid_line is never looked up.
    missingId: {
      FlexboxLayout flexBoxLayout = rootView.findViewById(R.id.flexBoxLayout);
      if (flexBoxLayout == null) {
        id = R.id.flexBoxLayout;
        break missingId;
      }
      ImageView gameIconIV = rootView.findViewById(R.id.gameIconIV);
      if (gameIconIV == null) {
        id = R.id.gameIconIV;
        break missingId;
      }
      ImageView ivCoupon = rootView.findViewById(R.id.iv_coupon);
      if (ivCoupon == null) {
        id = R.id.iv_coupon;
        break missingId;
      }
      ImageView ivSpeedTag = rootView.findViewById(R.id.iv_speed_tag);
      if (ivSpeedTag == null) {
        id = R.id.iv_speed_tag;
        break missingId;
      }
      LinearLayout llGameDiscount = rootView.findViewById(R.id.ll_game_discount);
      if (llGameDiscount == null) {
        id = R.id.ll_game_discount;
        break missingId;
      }
      LinearLayout llGameTagContainer = rootView.findViewById(R.id.ll_game_tag_container);
      if (llGameTagContainer == null) {
        id = R.id.ll_game_tag_container;
        break missingId;
      }
      LinearLayout llRootview = rootView.findViewById(R.id.ll_rootview);
      if (llRootview == null) {
        id = R.id.ll_rootview;
        break missingId;
      }
      LinearLayout rlTopTitle = rootView.findViewById(R.id.rl_top_title);
      if (rlTopTitle == null) {
        id = R.id.rl_top_title;
        break missingId;
      }
      TextView tvGameBtType = rootView.findViewById(R.id.tv_game_bt_type);
      if (tvGameBtType == null) {
        id = R.id.tv_game_bt_type;
        break missingId;
      }
      TextView tvGameDetail = rootView.findViewById(R.id.tv_game_detail);
      if (tvGameDetail == null) {
        id = R.id.tv_game_detail;
        break missingId;
      }
      TextView tvGameIntro = rootView.findViewById(R.id.tv_game_intro);
      if (tvGameIntro == null) {
        id = R.id.tv_game_intro;
        break missingId;
      }
      TextView tvGameName = rootView.findViewById(R.id.tv_game_name);
      if (tvGameName == null) {
        id = R.id.tv_game_name;
        break missingId;
      }
      TextView tvGameSize = rootView.findViewById(R.id.tv_game_size);
      if (tvGameSize == null) {
        id = R.id.tv_game_size;
        break missingId;
      }
      TextView tvGameType = rootView.findViewById(R.id.tv_game_type);
      if (tvGameType == null) {
        id = R.id.tv_game_type;
        break missingId;
      }
      TextView tvTag = rootView.findViewById(R.id.tvTag);
      if (tvTag == null) {
        id = R.id.tvTag;
        break missingId;
      }
      View viewBottomLine = rootView.findViewById(R.id.view_bottom_line);
      if (viewBottomLine == null) {
        id = R.id.view_bottom_line;
        break missingId;
      }
      View viewMidLine = rootView.findViewById(R.id.view_mid_line);
      if (viewMidLine == null) {
        id = R.id.view_mid_line;
        break missingId;
      }
      // Reached only when every lookup succeeded; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ItemGameNormalBinding((LinearLayout) rootView, flexBoxLayout, gameIconIV, ivCoupon,
          ivSpeedTag, llGameDiscount, llGameTagContainer, llRootview, rlTopTitle, tvGameBtType,
          tvGameDetail, tvGameIntro, tvGameName, tvGameSize, tvGameType, tvTag, viewBottomLine,
          viewMidLine);
    }
    // The id stays set to the first missing view; getResourceName renders it as
    // package:type/entry, for example ending in id/tvTag, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
