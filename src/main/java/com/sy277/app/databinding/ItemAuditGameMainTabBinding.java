/*
 * Builds a typed holder for the item_audit_game_main_tab layout. inflate creates the view tree and
 * hands it to bind, which resolves seven children under a LinearLayout root, including a
 * RadioGroup, two RadioButtons and a RecyclerView. Instances come only from bind, so every public
 * field is non-null once a binding exists. Callers keep the returned object and read its fields
 * instead of calling findViewById again.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class ItemAuditGameMainTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGameMainTab;

  @NonNull
  public final LinearLayout llGameSelectTitle;

  @NonNull
  public final RadioButton rbTabDiscount1;

  @NonNull
  public final RadioButton rbTabDiscount2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgTabDiscount;

  /**
   * Held as a plain View, so the lookup in bind accepts any view class under view_red_dot.
   */
  @NonNull
  public final View viewRedDot;

  private ItemAuditGameMainTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGameMainTab, @NonNull LinearLayout llGameSelectTitle,
      @NonNull RadioButton rbTabDiscount1, @NonNull RadioButton rbTabDiscount2,
      @NonNull RecyclerView recyclerView, @NonNull RadioGroup rgTabDiscount,
      @NonNull View viewRedDot) {
    this.rootView = rootView;
    this.llGameMainTab = llGameMainTab;
    this.llGameSelectTitle = llGameSelectTitle;
    this.rbTabDiscount1 = rbTabDiscount1;
    this.rbTabDiscount2 = rbTabDiscount2;
    this.recyclerView = recyclerView;
    this.rgTabDiscount = rgTabDiscount;
    this.viewRedDot = viewRedDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuditGameMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditGameMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself, which bind needs; with true
    // it would return the parent instead.
    View root = inflater.inflate(R.layout.item_audit_game_main_tab, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers who attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditGameMainTabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.ll_game_main_tab;
      LinearLayout llGameMainTab = rootView.findViewById(id);
      if (llGameMainTab == null) {
        break missingId;
      }

      id = R.id.ll_game_select_title;
      LinearLayout llGameSelectTitle = rootView.findViewById(id);
      if (llGameSelectTitle == null) {
        break missingId;
      }

      id = R.id.rb_tab_discount_1;
      // The declared type acts as a cast: a view under rb_tab_discount_1 that is not a RadioButton
      // throws ClassCastException here instead of yielding null.
      RadioButton rbTabDiscount1 = rootView.findViewById(id);
      if (rbTabDiscount1 == null) {
        break missingId;
      }

      id = R.id.rb_tab_discount_2;
      RadioButton rbTabDiscount2 = rootView.findViewById(id);
      if (rbTabDiscount2 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rg_tab_discount;
      RadioGroup rgTabDiscount = rootView.findViewById(id);
      if (rgTabDiscount == null) {
        break missingId;
      }

      id = R.id.view_red_dot;
      View viewRedDot = rootView.findViewById(id);
      if (viewRedDot == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed, and the root must be a LinearLayout for this
      // cast.
      return new ItemAuditGameMainTabBinding((LinearLayout) rootView, llGameMainTab,
          llGameSelectTitle, rbTabDiscount1, rbTabDiscount2, recyclerView, rgTabDiscount,
          viewRedDot);
    }
    // Worked case: if recycler_view is absent, the four earlier lookups pass, id is left at
    // R.id.recycler_view, and a name of the form package:id/recycler_view goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
