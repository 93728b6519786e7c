/*
 * Binds the layout_audit_game_detail_info layout, a LinearLayout root holding frames, linear
 * layouts, text views, an image view, a plain view and a FlexboxLayout from the flexbox library.
 * inflate builds the tree and passes its root to bind, which resolves fourteen required children
 * by id and keeps them in public final fields. Callers reach each view through those fields and
 * place the panel with getRoot. Any missing id makes bind throw NullPointerException naming it, so
 * the layout must contain all fourteen ids.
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

public final class LayoutAuditGameDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCloudLayout;

  @NonNull
  public final FrameLayout flDiscount;

  /**
   * Comes from the flexbox library, so the view under flexbox_layout must be a FlexboxLayout for
   * the typed lookup in bind to succeed.
   */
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

  /**
   * A plain View, so any widget class may carry view_mid_line.
   */
  @NonNull
  public final View viewMidLine;

  private LayoutAuditGameDetailInfoBinding(@NonNull LinearLayout rootView,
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
  public static LayoutAuditGameDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so the root gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuditGameDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the layout root that bind casts, not parent.
    View root = inflater.inflate(R.layout.layout_audit_game_detail_info, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuditGameDetailInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so a break always leaves it at the view that was not
    // found.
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

      id = R.id.game_icon_i_v;
      // The resource name is game_icon_i_v while the field is gameIconIV. On failure, the message
      // uses the resource name.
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

      id = R.id.tv_str_discount;
      TextView tvStrDiscount = rootView.findViewById(id);
      if (tvStrDiscount == null) {
        break missingId;
      }

      id = R.id.view_mid_line;
      View viewMidLine = rootView.findViewById(id);
      if (viewMidLine == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new LayoutAuditGameDetailInfoBinding((LinearLayout) rootView, flCloudLayout, flDiscount,
          flexboxLayout, gameIconIV, llGameType, llLayoutGameDiscount, llLayoutGameRecycleDiscount,
          tvGameDiscount, tvGameIntro, tvGameName, tvGameRecycleDiscount, tvGameSize,
          tvStrDiscount, viewMidLine);
    }
    // Example: if tv_game_size is absent, eleven lookups succeed, the twelfth breaks, and
    // tv_str_discount and view_mid_line are skipped. The message carries tv_game_size's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
