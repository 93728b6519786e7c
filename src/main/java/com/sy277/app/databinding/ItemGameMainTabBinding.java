/*
 * Holds direct references to the seven id'd views of the item_game_main_tab layout together with
 * its LinearLayout root. Both inflate overloads end in bind, which looks up every view once, in a
 * fixed order, and either builds the binding or throws for the first id it cannot find, so no
 * field of a created binding is null. Callers read the public fields afterwards instead of calling
 * findViewById again.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class ItemGameMainTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final LinearLayout llGameMainTab;

  @NonNull
  public final LinearLayout llGameSelectTitle;

  @NonNull
  public final TextView tvTabHot;

  @NonNull
  public final TextView tvTabNew;

  @NonNull
  public final View vTabHot;

  @NonNull
  public final View vTabNew;

  private ItemGameMainTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNew,
      @NonNull LinearLayout llGameMainTab, @NonNull LinearLayout llGameSelectTitle,
      @NonNull TextView tvTabHot, @NonNull TextView tvTabNew, @NonNull View vTabHot,
      @NonNull View vTabNew) {
    this.rootView = rootView;
    this.ivNew = ivNew;
    this.llGameMainTab = llGameMainTab;
    this.llGameSelectTitle = llGameSelectTitle;
    this.tvTabHot = tvTabHot;
    this.tvTabNew = tvTabNew;
    this.vTabHot = vTabHot;
    this.vTabNew = vTabNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout params from, so the layout_*
    // attributes on the root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the parent supplies layout params without attachment; the addView below
    // attaches only when asked.
    View root = inflater.inflate(R.layout.item_game_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameMainTabBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by resource name.
    int id;
    // Each failed lookup sets id and breaks out of this block to the error path; reaching the
    // return means all seven views were found.
    missingId: {
      ImageView ivNew = rootView.findViewById(R.id.iv_new);
      if (ivNew == null) {
        id = R.id.iv_new;
        break missingId;
      }
      LinearLayout llGameMainTab = rootView.findViewById(R.id.ll_game_main_tab);
      if (llGameMainTab == null) {
        id = R.id.ll_game_main_tab;
        break missingId;
      }
      LinearLayout llGameSelectTitle = rootView.findViewById(R.id.ll_game_select_title);
      if (llGameSelectTitle == null) {
        id = R.id.ll_game_select_title;
        break missingId;
      }
      TextView tvTabHot = rootView.findViewById(R.id.tv_tab_hot);
      if (tvTabHot == null) {
        id = R.id.tv_tab_hot;
        break missingId;
      }
      TextView tvTabNew = rootView.findViewById(R.id.tv_tab_new);
      if (tvTabNew == null) {
        id = R.id.tv_tab_new;
        break missingId;
      }
      View vTabHot = rootView.findViewById(R.id.v_tab_hot);
      if (vTabHot == null) {
        id = R.id.v_tab_hot;
        break missingId;
      }
      View vTabNew = rootView.findViewById(R.id.v_tab_new);
      if (vTabNew == null) {
        id = R.id.v_tab_new;
        break missingId;
      }
      // The cast assumes the layout's root is a LinearLayout, otherwise a ClassCastException is
      // thrown.
      return new ItemGameMainTabBinding((LinearLayout) rootView, ivNew, llGameMainTab,
          llGameSelectTitle, tvTabHot, tvTabNew, vTabHot, vTabNew);
    }
    // Converts the numeric id into its full resource name in package:type/entry form, so the
    // exception names the absent view, for example one ending in id/tv_tab_new.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
