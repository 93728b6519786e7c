/*
 * Gives typed access to the item_audit_game_normal layout, a LinearLayout root holding seventeen
 * required children: five LinearLayout or FrameLayout containers, a FlexboxLayout, two ImageViews,
 * seven TextViews and two plain Views. The inflate overloads create the tree and pass it to bind.
 * bind checks every child in a fixed order and only then calls the private constructor, so a
 * binding never holds a null field. If a layout edit drops one of these ids from the tree, bind
 * throws on the first absent id instead of returning a partial object.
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

import com.google.android.flexbox.FlexboxLayout;
import com.sy277.app.R;

public final class ItemAuditGameNormalBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flGameDetail;

  @NonNull
  public final FlexboxLayout flexBoxLayout;

  @NonNull
  public final ImageView gameIconIV;

  @NonNull
  public final ImageView ivSpeedTag;

  @NonNull
  public final LinearLayout llGameDiscount;

  @NonNull
  public final LinearLayout llGameTagContainer;

  /**
   * Looked up by id like the others; since findViewById also matches the view it is called on,
   * this is the root itself if the root carries ll_rootview.
   */
  @NonNull
  public final LinearLayout llRootview;

  /**
   * Declared as LinearLayout, so the view with id rl_topTitle must be a LinearLayout, or bind
   * throws ClassCastException.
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

  /**
   * Plain View fields: bind accepts any view class under view_bottom_line and view_midLine.
   */
  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewMidLine;

  /**
   * Private: the seventeen arguments arrive from bind already checked, and the constructor only
   * stores them.
   */
  private ItemAuditGameNormalBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flGameDetail, @NonNull FlexboxLayout flexBoxLayout,
      @NonNull ImageView gameIconIV, @NonNull ImageView ivSpeedTag,
      @NonNull LinearLayout llGameDiscount, @NonNull LinearLayout llGameTagContainer,
      @NonNull LinearLayout llRootview, @NonNull LinearLayout rlTopTitle,
      @NonNull TextView tvGameBtType, @NonNull TextView tvGameDetail,
      @NonNull TextView tvGameIntro, @NonNull TextView tvGameName, @NonNull TextView tvGameSize,
      @NonNull TextView tvGameType, @NonNull TextView tvTag, @NonNull View viewBottomLine,
      @NonNull View viewMidLine) {
    this.rootView = rootView;
    this.flGameDetail = flGameDetail;
    this.flexBoxLayout = flexBoxLayout;
    this.gameIconIV = gameIconIV;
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
  public static ItemAuditGameNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, for callers that add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditGameNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout params are used here; the tree comes back detached, so bind
    // receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.item_audit_game_normal, parent, false);
    if (attachToParent) {
      // Runs only when asked to attach; a null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditGameNormalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.fl_game_detail;
      FrameLayout flGameDetail = rootView.findViewById(id);
      if (flGameDetail == null) {
        break missingId;
      }

      id = R.id.flex_box_layout;
      // FlexboxLayout comes from the Flexbox library, and the typed assignment throws
      // ClassCastException if flex_box_layout is bound to another view class.
      FlexboxLayout flexBoxLayout = rootView.findViewById(id);
      if (flexBoxLayout == null) {
        break missingId;
      }

      id = R.id.game_icon_iv;
      ImageView gameIconIV = rootView.findViewById(id);
      if (gameIconIV == null) {
        break missingId;
      }

      id = R.id.iv_speed_tag;
      ImageView ivSpeedTag = rootView.findViewById(id);
      if (ivSpeedTag == null) {
        break missingId;
      }

      id = R.id.ll_game_discount;
      LinearLayout llGameDiscount = rootView.findViewById(id);
      if (llGameDiscount == null) {
        break missingId;
      }

      id = R.id.ll_game_tag_container;
      LinearLayout llGameTagContainer = rootView.findViewById(id);
      if (llGameTagContainer == null) {
        break missingId;
      }

      id = R.id.ll_rootview;
      LinearLayout llRootview = rootView.findViewById(id);
      if (llRootview == null) {
        break missingId;
      }

      id = R.id.rl_topTitle;
      LinearLayout rlTopTitle = rootView.findViewById(id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_game_bt_type;
      TextView tvGameBtType = rootView.findViewById(id);
      if (tvGameBtType == null) {
        break missingId;
      }

      id = R.id.tv_game_detail;
      TextView tvGameDetail = rootView.findViewById(id);
      if (tvGameDetail == null) {
        break missingId;
      }

      id = R.id.tv_game_intro;
      TextView tvGameIntro = rootView.findViewById(id);
      if (tvGameIntro == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_size;
      TextView tvGameSize = rootView.findViewById(id);
      if (tvGameSize == null) {
        break missingId;
      }

      id = R.id.tv_game_type;
      TextView tvGameType = rootView.findViewById(id);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = rootView.findViewById(id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.view_midLine;
      View viewMidLine = rootView.findViewById(id);
      if (viewMidLine == null) {
        break missingId;
      }

      // Runs only after all seventeen lookups have passed; the argument order mirrors the
      // constructor, and the root must be a LinearLayout.
      return new ItemAuditGameNormalBinding((LinearLayout) rootView, flGameDetail, flexBoxLayout,
          gameIconIV, ivSpeedTag, llGameDiscount, llGameTagContainer, llRootview, rlTopTitle,
          tvGameBtType, tvGameDetail, tvGameIntro, tvGameName, tvGameSize, tvGameType, tvTag,
          viewBottomLine, viewMidLine);
    }
    // Example: with every view up to tv_game_size present but tv_game_type absent, id equals
    // R.id.tv_game_type, and getResourceName turns it into a package:id/tv_game_type string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown so that a missing required view fails at bind time instead of
    // at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
