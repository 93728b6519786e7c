/*
 * Binds the edit-content fragment layout, a LinearLayout holding a confirm button and a text
 * input, to typed fields. inflate creates the tree, and bind resolves the three children in order.
 * If one is absent, bind throws a NullPointerException naming the first missing ID instead of
 * returning a binding with a null view.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class FragmentEditContentBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final Button btnConfirm;

  @NonNull public final EditText etGameReward;

  @NonNull public final LinearLayout llContentLayout;

  private FragmentEditContentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etGameReward,
      @NonNull LinearLayout llContentLayout) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etGameReward = etGameReward;
    this.llContentLayout = llContentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached but with parent layout params. addView below attaches only when asked,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditContentBinding bind(@NonNull View rootView) {
    // Holds the ID last searched, so after a break it identifies the missing child.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_game_reward;
      EditText etGameReward = rootView.findViewById(id);
      if (etGameReward == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      return new FragmentEditContentBinding((LinearLayout) rootView, btnConfirm, etGameReward,
          llContentLayout);
    }
    // Produces the message naming the missing view. For example, without et_game_reward the second
    // lookup fails and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
