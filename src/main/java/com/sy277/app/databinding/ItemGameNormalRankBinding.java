/*
 * Holds direct references to the views of the item_game_normal_rank layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the tree from that layout and hands its
 * root to bind. bind finds eighteen child views by ID and throws at the first one it cannot find.
 * If every lookup succeeds, bind passes them all, with the root, to the private constructor. Every
 * field is final and set once, so an instance never changes after it is built.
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
import com.lingyuan.sy.R;

public final class ItemGameNormalRankBinding implements ViewBinding {
  /**
   * Root of the tree: the same view that was given to bind, cast to LinearLayout. It is private
   * and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is one child that bind found. None can be null, because bind throws
   * instead of constructing when any lookup fails.
   */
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

  @NonNull
  public final LinearLayout llRootview;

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
  public final TextView tvIndex;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewMidLine;

  /**
   * Private so that instances come only from bind, after all lookups have passed. It only stores
   * the references and checks nothing itself.
   */
  private ItemGameNormalRankBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flGameDetail, @NonNull FlexboxLayout flexBoxLayout,
      @NonNull ImageView gameIconIV, @NonNull ImageView ivSpeedTag,
      @NonNull LinearLayout llGameDiscount, @NonNull LinearLayout llGameTagContainer,
      @NonNull LinearLayout llRootview, @NonNull LinearLayout rlTopTitle,
      @NonNull TextView tvGameBtType, @NonNull TextView tvGameDetail, @NonNull TextView tvGameIntro,
      @NonNull TextView tvGameName, @NonNull TextView tvGameSize, @NonNull TextView tvGameType,
      @NonNull TextView tvIndex, @NonNull TextView tvTag, @NonNull View viewBottomLine,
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
    this.tvIndex = tvIndex;
    this.tvTag = tvTag;
    this.viewBottomLine = viewBottomLine;
    this.viewMidLine = viewMidLine;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout parameters from. The root
   * therefore gets none until something adds it to a parent.
   */
  @NonNull
  public static ItemGameNormalRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameNormalRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters for the root.
    // Attaching is always false here and is done by hand below, so root is the layout's own root
    // and never the parent.
    View root = inflater.inflate(R.layout.item_game_normal_rank, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameNormalRankBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each step sets id first, then searches the tree. The first null result breaks out past the
    // return, and later views are not looked up. Example: if fl_gameDetail and flexBoxLayout are
    // found but game_icon_i_v is not, id stays R.id.game_icon_i_v and the error reports that ID.
    missingId: {
      id = R.id.fl_gameDetail;
      FrameLayout flGameDetail = rootView.findViewById(id);
      if (flGameDetail == null) {
        break missingId;
      }

      id = R.id.flexBoxLayout;
      // findViewById is generic, so the assignment casts. A view with this ID but of another class
      // throws ClassCastException rather than breaking out.
      FlexboxLayout flexBoxLayout = rootView.findViewById(id);
      if (flexBoxLayout == null) {
        break missingId;
      }

      id = R.id.game_icon_i_v;
      ImageView gameIconIV = rootView.findViewById(id);
      if (gameIconIV == null) {
        break missingId;
      }

      id = R.id.iv_speedTag;
      ImageView ivSpeedTag = rootView.findViewById(id);
      if (ivSpeedTag == null) {
        break missingId;
      }

      id = R.id.ll_gameDiscount;
      LinearLayout llGameDiscount = rootView.findViewById(id);
      if (llGameDiscount == null) {
        break missingId;
      }

      id = R.id.ll_gameTagContainer;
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

      id = R.id.tv_gameBTType;
      TextView tvGameBtType = rootView.findViewById(id);
      if (tvGameBtType == null) {
        break missingId;
      }

      id = R.id.tv_gameDetail;
      TextView tvGameDetail = rootView.findViewById(id);
      if (tvGameDetail == null) {
        break missingId;
      }

      id = R.id.tv_gameIntro;
      TextView tvGameIntro = rootView.findViewById(id);
      if (tvGameIntro == null) {
        break missingId;
      }

      id = R.id.tv_gameName;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_gameSize;
      TextView tvGameSize = rootView.findViewById(id);
      if (tvGameSize == null) {
        break missingId;
      }

      id = R.id.tv_gameType;
      TextView tvGameType = rootView.findViewById(id);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.view_bottomLine;
      View viewBottomLine = rootView.findViewById(id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.view_midLine;
      View viewMidLine = rootView.findViewById(id);
      if (viewMidLine == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast throws ClassCastException if
      // the root given to bind is not a LinearLayout.
      return new ItemGameNormalRankBinding((LinearLayout) rootView, flGameDetail, flexBoxLayout,
          gameIconIV, ivSpeedTag, llGameDiscount, llGameTagContainer, llRootview, rlTopTitle,
          tvGameBtType, tvGameDetail, tvGameIntro, tvGameName, tvGameSize, tvGameType, tvIndex,
          tvTag, viewBottomLine, viewMidLine);
    }
    // Converts the numeric ID to its resource name, in package:type/entry form, so the message
    // names the view. Example: if only view_midLine is absent, the message ends in
    // id/view_midLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
