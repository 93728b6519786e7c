/*
 * Binds the layout_header_try_game_reward layout: a LinearLayout root with three RadioButtons and
 * the RadioGroup rg_tab_server. Either inflate overload leads into bind, which looks up the four
 * children in declaration order. It builds the binding only if every lookup succeeds. Otherwise it
 * throws a NullPointerException naming the first missing id. All fields are final and are set once
 * by the private constructor, which only bind calls.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class LayoutHeaderTryGameRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbTab1;

  @NonNull
  public final RadioButton rbTab2;

  @NonNull
  public final RadioButton rbTab3;

  /**
   * Looked up last. If a button is missing as well, the button's id is the one reported.
   */
  @NonNull
  public final RadioGroup rgTabServer;

  private LayoutHeaderTryGameRewardBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbTab1, @NonNull RadioButton rbTab2, @NonNull RadioButton rbTab3,
      @NonNull RadioGroup rgTabServer) {
    this.rootView = rootView;
    this.rbTab1 = rbTab1;
    this.rbTab2 = rbTab2;
    this.rbTab3 = rbTab3;
    this.rgTabServer = rgTabServer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderTryGameRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderTryGameRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here; adding the root is left to the
    // next step.
    View root = inflater.inflate(R.layout.layout_header_try_game_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderTryGameRewardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed check sets id and jumps past the return. So reaching the lines after the block
    // always means a lookup failed.
    missingId: {
      RadioButton rbTab1 = rootView.findViewById(R.id.rb_tab1);
      if (rbTab1 == null) {
        id = R.id.rb_tab1;
        break missingId;
      }

      RadioButton rbTab2 = rootView.findViewById(R.id.rb_tab2);
      if (rbTab2 == null) {
        id = R.id.rb_tab2;
        break missingId;
      }

      RadioButton rbTab3 = rootView.findViewById(R.id.rb_tab3);
      if (rbTab3 == null) {
        id = R.id.rb_tab3;
        break missingId;
      }

      RadioGroup rgTabServer = rootView.findViewById(R.id.rg_tab_server);
      if (rgTabServer == null) {
        id = R.id.rg_tab_server;
        break missingId;
      }

      return new LayoutHeaderTryGameRewardBinding((LinearLayout) rootView, rbTab1, rbTab2, rbTab3,
          rgTabServer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
