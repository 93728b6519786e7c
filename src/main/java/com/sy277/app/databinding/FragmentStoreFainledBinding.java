/*
 * Binds the fragment_store_fainled layout: a FrameLayout root with two LinearLayouts, two
 * ImageViews, a TextView and a QMUIRoundButton resolved by ID. inflate builds the tree and passes
 * the root to bind. bind looks the views up in field order and stops at the first missing one with
 * a NullPointerException naming its resource. The llRootview field is not looked up; it is the
 * root view itself, so it equals getRoot.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.sy277.app.R;

public final class FragmentStoreFainledBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final FrameLayout llRootview;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final QMUIRoundButton qmuiKefu;

  @NonNull
  public final TextView tvKefu;

  private FragmentStoreFainledBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivKefu, @NonNull LinearLayout llContentLayout,
      @NonNull FrameLayout llRootview, @NonNull LinearLayout llTop,
      @NonNull QMUIRoundButton qmuiKefu, @NonNull TextView tvKefu) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivKefu = ivKefu;
    this.llContentLayout = llContentLayout;
    this.llRootview = llRootview;
    this.llTop = llTop;
    this.qmuiKefu = qmuiKefu;
    this.tvKefu = tvKefu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreFainledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreFainledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added by hand afterwards, so bind receives the layout
    // root and not parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_store_fainled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreFainledBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block to the throw below, with id still set to that
    // lookup's ID.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_kefu;
      ImageView ivKefu = rootView.findViewById(id);
      if (ivKefu == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      // Taken from the root by a cast, so id is not changed and this step cannot trigger the
      // missing-view error. A root that is not a FrameLayout fails here with ClassCastException.
      FrameLayout llRootview = (FrameLayout) rootView;

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.qmui_kefu;
      QMUIRoundButton qmuiKefu = rootView.findViewById(id);
      if (qmuiKefu == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = rootView.findViewById(id);
      if (tvKefu == null) {
        break missingId;
      }

      return new FragmentStoreFainledBinding((FrameLayout) rootView, iv, ivKefu, llContentLayout,
          llRootview, llTop, qmuiKefu, tvKefu);
    }
    // Builds the message from the full resource name of the ID that failed. For example, it names
    // ll_top if the views before it were found and ll_top was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
