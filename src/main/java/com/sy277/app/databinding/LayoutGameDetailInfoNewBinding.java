/*
 * Binds the layout_game_detail_info_new layout, using the same fourteen child ids and view types,
 * in the same lookup order, as the binding for layout_game_detail_info. Only the layout resource
 * inflated in inflate differs. The flow is the same: an inflate overload builds the tree, and bind
 * resolves each id in turn, either building the object or throwing with the name of the first
 * missing id. The root must be a LinearLayout.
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

/**
 * Because the constructor is private, the only way to get an instance is bind, directly or through
 * inflate. This is why the public fields can be trusted to be non-null.
 */
public final class LayoutGameDetailInfoNewBinding implements ViewBinding {
  /**
   * Private root of the inflated tree, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCloudLayout;

  @NonNull
  public final FrameLayout flDiscount;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final ImageView gameIconIV;

  @NonNull
  public final LinearLayout llGameType;

  @NonNull
  public final LinearLayout llLayoutGameDiscount;

  @NonNull
  public final LinearLayout llLayoutGameRecycleDiscount;

  @NonNull
  public final TextView tvGameDiscount;

  @NonNull
  public final TextView tvGameIntro;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameRecycleDiscount;

  @NonNull
  public final TextView tvGameSize;

  @NonNull
  public final TextView tvStrDiscount;

  @NonNull
  public final View viewMidLine;

  /**
   * Receives views already checked by bind. Keep the parameter order in step with the call in
   * bind, since several adjacent parameters are TextViews or LinearLayouts and would swap without
   * a compile error.
   */
  private LayoutGameDetailInfoNewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCloudLayout, @NonNull FrameLayout flDiscount,
      @NonNull FlexboxLayout flexboxLayout, @NonNull ImageView gameIconIV,
      @NonNull LinearLayout llGameType, @NonNull LinearLayout llLayoutGameDiscount,
      @NonNull LinearLayout llLayoutGameRecycleDiscount, @NonNull TextView tvGameDiscount,
      @NonNull TextView tvGameIntro, @NonNull TextView tvGameName,
      @NonNull TextView tvGameRecycleDiscount, @NonNull TextView tvGameSize,
      @NonNull TextView tvStrDiscount, @NonNull View viewMidLine) {
    this.rootView = rootView;
    this.flCloudLayout = flCloudLayout;
    this.flDiscount = flDiscount;
    this.flexboxLayout = flexboxLayout;
    this.gameIconIV = gameIconIV;
    this.llGameType = llGameType;
    this.llLayoutGameDiscount = llLayoutGameDiscount;
    this.llLayoutGameRecycleDiscount = llLayoutGameRecycleDiscount;
    this.tvGameDiscount = tvGameDiscount;
    this.tvGameIntro = tvGameIntro;
    this.tvGameName = tvGameName;
    this.tvGameRecycleDiscount = tvGameRecycleDiscount;
    this.tvGameSize = tvGameSize;
    this.tvStrDiscount = tvStrDiscount;
    this.viewMidLine = viewMidLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameDetailInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the root gets parent-specific layout params,
   * then attaches explicitly if asked. This way the value handed to bind is always the layout
   * root, not the parent.
   */
  @NonNull
  public static LayoutGameDetailInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_game_detail_info_new, parent, false);
    // A true attachToParent with a null parent fails here on addView, before any binding work.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be used on a tree inflated elsewhere, as long as it contains all fourteen ids under a
   * LinearLayout root.
   */
  @NonNull
  public static LayoutGameDetailInfoNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every successful lookup overwrites id before searching, so at any break id names exactly the
    // view that was not found.
    missingId: {
      id = R.id.fl_cloud_layout;
      FrameLayout flCloudLayout = rootView.findViewById(id);
      if (flCloudLayout == null) {
        break missingId;
      }

      id = R.id.fl_discount;
      FrameLayout flDiscount = rootView.findViewById(id);
      if (flDiscount == null) {
        break missingId;
      }

      id = R.id.flexbox_layout;
      FlexboxLayout flexboxLayout = rootView.findViewById(id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.gameIconIV;
      ImageView gameIconIV = rootView.findViewById(id);
      if (gameIconIV == null) {
        break missingId;
      }

      id = R.id.ll_game_type;
      LinearLayout llGameType = rootView.findViewById(id);
      if (llGameType == null) {
        break missingId;
      }

      id = R.id.ll_layout_game_discount;
      LinearLayout llLayoutGameDiscount = rootView.findViewById(id);
      if (llLayoutGameDiscount == null) {
        break missingId;
      }

      id = R.id.ll_layout_game_recycle_discount;
      LinearLayout llLayoutGameRecycleDiscount = rootView.findViewById(id);
      if (llLayoutGameRecycleDiscount == null) {
        break missingId;
      }

      id = R.id.tv_game_discount;
      TextView tvGameDiscount = rootView.findViewById(id);
      if (tvGameDiscount == null) {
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

      id = R.id.tv_game_recycle_discount;
      TextView tvGameRecycleDiscount = rootView.findViewById(id);
      if (tvGameRecycleDiscount == null) {
        break missingId;
      }

      id = R.id.tv_game_size;
      TextView tvGameSize = rootView.findViewById(id);
      if (tvGameSize == null) {
        break missingId;
      }

      id = R.id.tvStrDiscount;
      TextView tvStrDiscount = rootView.findViewById(id);
      if (tvStrDiscount == null) {
        break missingId;
      }

      id = R.id.viewMidLine;
      View viewMidLine = rootView.findViewById(id);
      if (viewMidLine == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The LinearLayout cast is the last
      // check that can still fail.
      return new LayoutGameDetailInfoNewBinding((LinearLayout) rootView, flCloudLayout,
          flDiscount, flexboxLayout, gameIconIV, llGameType, llLayoutGameDiscount,
          llLayoutGameRecycleDiscount, tvGameDiscount, tvGameIntro, tvGameName,
          tvGameRecycleDiscount, tvGameSize, tvStrDiscount, viewMidLine);
    }
    // getResourceName turns the id number into its package, type and entry name for a readable
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
