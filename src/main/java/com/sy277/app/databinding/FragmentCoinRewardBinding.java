/*
 * Binds the coin-reward fragment layout, whose root is a FrameLayout, to typed references for its
 * content area, three radio buttons, their radio group and a list. Either inflate overload builds
 * the view tree and hands it to bind. bind looks up every required child by ID and calls the
 * private constructor only after all of them are found, so a returned binding holds no null view.
 * getRoot gives back the same root that was passed to bind.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class FragmentCoinRewardBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  @NonNull public final ConstraintLayout llContentLayout;

  @NonNull public final RadioButton rbLevel;

  @NonNull public final RadioButton rbPower;

  @NonNull public final RadioButton rbTask;

  @NonNull public final RadioGroup rg;

  @NonNull public final RecyclerView rlv;

  private FragmentCoinRewardBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout llContentLayout, @NonNull RadioButton rbLevel,
      @NonNull RadioButton rbPower, @NonNull RadioButton rbTask, @NonNull RadioGroup rg,
      @NonNull RecyclerView rlv) {
    this.rootView = rootView;
    this.llContentLayout = llContentLayout;
    this.rbLevel = rbLevel;
    this.rbPower = rbPower;
    this.rbTask = rbTask;
    this.rg = rg;
    this.rlv = rlv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params generated from it, but false stops the
    // inflater from attaching it. Attaching is done by hand below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_coin_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinRewardBinding bind(@NonNull View rootView) {
    // Holds the ID being searched for. It is set before each lookup, so after a break it names
    // exactly the first view that was not found.
    int id;
    missingId: {
      id = R.id.ll_content_layout;
      ConstraintLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.rb_level;
      RadioButton rbLevel = rootView.findViewById(id);
      if (rbLevel == null) {
        break missingId;
      }

      id = R.id.rb_power;
      RadioButton rbPower = rootView.findViewById(id);
      if (rbPower == null) {
        break missingId;
      }

      id = R.id.rb_task;
      RadioButton rbTask = rootView.findViewById(id);
      if (rbTask == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = rootView.findViewById(id);
      if (rlv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // bound view is not a FrameLayout.
      return new FragmentCoinRewardBinding((FrameLayout) rootView, llContentLayout, rbLevel,
          rbPower, rbTask, rg, rlv);
    }
    // Turns the failing integer ID into its resource name for the exception message. For example,
    // a layout lacking rb_power stops at the third lookup and reports the rb_power entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
