/*
 * Binds the item_user_qa_game_list layout. inflate turns the resource into a view tree and passes
 * its root to bind, which finds six required children by id and stores them, with the root, in
 * final fields. Callers reach the row's views through the public fields and use getRoot to place
 * the row. A missing id makes bind throw NullPointerException, so this class and the layout have
 * to change together.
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

public final class ItemUserQaGameListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flOtherIcon;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final LinearLayout llRootview;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvSubTxt;

  @NonNull
  public final TextView tvTxt;

  private ItemUserQaGameListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flOtherIcon, @NonNull ImageView ivGameIcon,
      @NonNull LinearLayout llRootview, @NonNull TextView tvBtn, @NonNull TextView tvSubTxt,
      @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.flOtherIcon = flOtherIcon;
    this.ivGameIcon = ivGameIcon;
    this.llRootview = llRootview;
    this.tvBtn = tvBtn;
    this.tvSubTxt = tvSubTxt;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserQaGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserQaGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, and bind needs that root. parent still supplies LayoutParams, and attaching is done
    // below.
    View root = inflater.inflate(R.layout.item_user_qa_game_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserQaGameListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the first missing view in this
    // order and skips the rest.
    missingId: {
      id = R.id.fl_other_icon;
      FrameLayout flOtherIcon = rootView.findViewById(id);
      if (flOtherIcon == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      ImageView ivGameIcon = rootView.findViewById(id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.ll_rootview;
      LinearLayout llRootview = rootView.findViewById(id);
      if (llRootview == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_sub_txt;
      TextView tvSubTxt = rootView.findViewById(id);
      if (tvSubTxt == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      TextView tvTxt = rootView.findViewById(id);
      if (tvTxt == null) {
        break missingId;
      }

      return new ItemUserQaGameListBinding((LinearLayout) rootView, flOtherIcon, ivGameIcon,
          llRootview, tvBtn, tvSubTxt, tvTxt);
    }
    // Example: with tv_btn absent, three lookups succeed and the fourth breaks with id equal to
    // R.id.tv_btn. Its resource name then goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
