/*
 * Binds the item_game_main_tab_tab layout: its LinearLayout root plus six views, the tab labels,
 * their matching View fields, an ImageView and an inner LinearLayout. Inflation and binding follow
 * one path, with inflate calling bind, which checks each id in order and throws on the first one
 * absent. Unlike the binding for item_game_main_tab, it does not look up ll_game_select_title.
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

public final class ItemGameMainTabTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final LinearLayout llGameMainTab;

  @NonNull
  public final TextView tvTabHot;

  @NonNull
  public final TextView tvTabNew;

  @NonNull
  public final View vTabHot;

  @NonNull
  public final View vTabNew;

  private ItemGameMainTabTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNew,
      @NonNull LinearLayout llGameMainTab, @NonNull TextView tvTabHot, @NonNull TextView tvTabNew,
      @NonNull View vTabHot, @NonNull View vTabNew) {
    this.rootView = rootView;
    this.ivNew = ivNew;
    this.llGameMainTab = llGameMainTab;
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
  public static ItemGameMainTabTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the root without parent-derived layout params and
    // never attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameMainTabTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given; attachment, if requested, happens right after
    // via addView.
    View root = inflater.inflate(R.layout.item_game_main_tab_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameMainTabTabBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by resource name.
    int id;
    // Lookups run in field order and stop at the first miss: if both tv_tab_hot and v_tab_new are
    // absent, only tv_tab_hot is reported, since the break skips every later check.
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
      // Only reached after all six lookups return non-null; the root must be a LinearLayout for
      // the cast to succeed.
      return new ItemGameMainTabTabBinding((LinearLayout) rootView, ivNew, llGameMainTab, tvTabHot,
          tvTabNew, vTabHot, vTabNew);
    }
    // getResourceName turns the id into a readable name so the NullPointerException message states
    // which required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
