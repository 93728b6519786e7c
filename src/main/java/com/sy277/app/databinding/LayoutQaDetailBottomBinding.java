/*
 * Binds the bottom bar of a question detail screen: a RelativeLayout root holding two action
 * TextViews, an ImageView and another TextView. bind resolves them by id in field order, with the
 * root reused as rlRootView between the lookups. The inflate overloads inflate the bar, optionally
 * attach it, and delegate to bind, so every returned binding has all five views present.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class LayoutQaDetailBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAction1;

  @NonNull
  public final TextView btnAction2;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout rlRootView;

  @NonNull
  public final TextView tv;

  private LayoutQaDetailBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAction1, @NonNull TextView btnAction2, @NonNull ImageView iv,
      @NonNull RelativeLayout rlRootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.btnAction1 = btnAction1;
    this.btnAction2 = btnAction2;
    this.iv = iv;
    this.rlRootView = rlRootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQaDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQaDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent provides layout params without attaching; attachToParent true with a null
    // parent fails at the addView below.
    View root = inflater.inflate(R.layout.layout_qa_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQaDetailBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run btn_action_1, btn_action_2, iv, then tv; if btn_action_2 and tv are both absent,
    // only btn_action_2 is reported because the search stops there.
    missingId: {
      id = R.id.btn_action_1;
      TextView btnAction1 = rootView.findViewById(id);
      if (btnAction1 == null) {
        break missingId;
      }

      id = R.id.btn_action_2;
      TextView btnAction2 = rootView.findViewById(id);
      if (btnAction2 == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so no id is set here and id still holds iv's;
      // this step has no break, so that value is never reported.
      RelativeLayout rlRootView = (RelativeLayout) rootView;

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // rlRootView and the cast root are the same RelativeLayout, passed in twice.
      return new LayoutQaDetailBottomBinding((RelativeLayout) rootView, btnAction1, btnAction2, iv,
          rlRootView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
