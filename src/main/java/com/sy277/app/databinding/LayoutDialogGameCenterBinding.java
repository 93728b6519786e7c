/*
 * Holds typed references to the views of the layout_dialog_game_center layout: three FlexboxLayout
 * containers and a RadioGroup with four RadioButtons, under a LinearLayout root. After inflate or
 * bind, callers reach those views through the final fields. bind looks up all eight children by id
 * and returns only when each one is present; otherwise it throws a NullPointerException with the
 * resource name of the first absent one. The binding only holds references; which button is
 * checked and what each container holds are left to the code that uses it.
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

import com.google.android.flexbox.FlexboxLayout;
import com.lingyuan.sy.R;

public final class LayoutDialogGameCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * FlexboxLayout comes from the flexbox library; a view of another class under this id makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final FlexboxLayout flexboxLayout1;

  @NonNull
  public final FlexboxLayout flexboxLayout2;

  @NonNull
  public final FlexboxLayout flexboxLayout3;

  @NonNull
  public final RadioButton rbTabBt;

  @NonNull
  public final RadioButton rbTabDiscount;

  @NonNull
  public final RadioButton rbTabH5;

  @NonNull
  public final RadioButton rbTabSingle;

  /**
   * rg_tab and the four RadioButtons are each looked up separately from the root, so bind does not
   * check that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup rgTab;

  private LayoutDialogGameCenterBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexboxLayout1, @NonNull FlexboxLayout flexboxLayout2,
      @NonNull FlexboxLayout flexboxLayout3, @NonNull RadioButton rbTabBt,
      @NonNull RadioButton rbTabDiscount, @NonNull RadioButton rbTabH5,
      @NonNull RadioButton rbTabSingle, @NonNull RadioGroup rgTab) {
    this.rootView = rootView;
    this.flexboxLayout1 = flexboxLayout1;
    this.flexboxLayout2 = flexboxLayout2;
    this.flexboxLayout3 = flexboxLayout3;
    this.rbTabBt = rbTabBt;
    this.rbTabDiscount = rbTabDiscount;
    this.rbTabH5 = rbTabH5;
    this.rbTabSingle = rbTabSingle;
    this.rgTab = rgTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogGameCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogGameCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned view is the layout root; the parent
    // supplies only its layout params.
    View root = inflater.inflate(R.layout.layout_dialog_game_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogGameCenterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The RadioButtons are searched before rg_tab, so a layout missing both rb_tab_h5 and rg_tab
    // reports rb_tab_h5.
    missingId: {
      id = R.id.flexboxLayout1;
      FlexboxLayout flexboxLayout1 = rootView.findViewById(id);
      if (flexboxLayout1 == null) {
        break missingId;
      }

      id = R.id.flexboxLayout2;
      FlexboxLayout flexboxLayout2 = rootView.findViewById(id);
      if (flexboxLayout2 == null) {
        break missingId;
      }

      id = R.id.flexboxLayout3;
      FlexboxLayout flexboxLayout3 = rootView.findViewById(id);
      if (flexboxLayout3 == null) {
        break missingId;
      }

      id = R.id.rb_tab_bt;
      RadioButton rbTabBt = rootView.findViewById(id);
      if (rbTabBt == null) {
        break missingId;
      }

      id = R.id.rb_tab_discount;
      RadioButton rbTabDiscount = rootView.findViewById(id);
      if (rbTabDiscount == null) {
        break missingId;
      }

      id = R.id.rb_tab_h5;
      RadioButton rbTabH5 = rootView.findViewById(id);
      if (rbTabH5 == null) {
        break missingId;
      }

      id = R.id.rb_tab_single;
      RadioButton rbTabSingle = rootView.findViewById(id);
      if (rbTabSingle == null) {
        break missingId;
      }

      id = R.id.rg_tab;
      RadioGroup rgTab = rootView.findViewById(id);
      if (rgTab == null) {
        break missingId;
      }

      return new LayoutDialogGameCenterBinding((LinearLayout) rootView, flexboxLayout1,
          flexboxLayout2, flexboxLayout3, rbTabBt, rbTabDiscount, rbTabH5, rbTabSingle, rgTab);
    }
    // If rb_tab_single is absent, the message ends in "id/rb_tab_single".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
