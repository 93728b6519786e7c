/*
 * Binds the fragment_paypal_risk_request layout: a FrameLayout root with two EditTexts, a
 * CheckBox, a RecyclerView, a SuperButton, six numbered TextViews and two LinearLayouts. Callers
 * inflate through either inflate overload or pass an existing view to bind. bind resolves thirteen
 * child views by ID in the order the fields are declared and exposes the root a second time as
 * llRootview. The private constructor runs only after every lookup has succeeded, so all fields
 * are non-null, and the first absent ID ends binding with a NullPointerException that names it.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.sy277.app.R;

public final class FragmentPaypalRiskRequestBinding implements ViewBinding {
  /**
   * Returned by getRoot and also passed as llRootview, so the two fields hold the same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final FrameLayout llRootview;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final CheckBox rbProtocol;

  @NonNull
  public final RecyclerView rlvPics;

  @NonNull
  public final SuperButton sbRequestPayPalRisk;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  /**
   * Private, so bind is the only caller, and the NonNull annotations hold because bind checks each
   * view before calling it.
   */
  private FragmentPaypalRiskRequestBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etEmail, @NonNull EditText etName, @NonNull LinearLayout llContentLayout,
      @NonNull FrameLayout llRootview, @NonNull LinearLayout llTop, @NonNull CheckBox rbProtocol,
      @NonNull RecyclerView rlvPics, @NonNull SuperButton sbRequestPayPalRisk,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etName = etName;
    this.llContentLayout = llContentLayout;
    this.llRootview = llRootview;
    this.llTop = llTop;
    this.rbProtocol = rbProtocol;
    this.rlvPics = rlvPics;
    this.sbRequestPayPalRisk = sbRequestPayPalRisk;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaypalRiskRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaypalRiskRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind; attaching to the
    // parent, if asked for, is done by addView.
    View root = inflater.inflate(R.layout.fragment_paypal_risk_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaypalRiskRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id holding that lookup's ID, so only the
    // constructor call is skipped and the error path can name the view.
    missingId: {
      id = R.id.et_email;
      // findViewById searches the root and all its descendants; the result is cast to the
      // variable's type.
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      // Not looked up by ID, so it cannot trigger the missing-view error; the cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout llRootview = (FrameLayout) rootView;

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rb_protocol;
      // The view under rb_protocol must be a CheckBox or a subclass, otherwise the inferred cast
      // throws ClassCastException rather than breaking out.
      CheckBox rbProtocol = rootView.findViewById(id);
      if (rbProtocol == null) {
        break missingId;
      }

      id = R.id.rlv_pics;
      RecyclerView rlvPics = rootView.findViewById(id);
      if (rlvPics == null) {
        break missingId;
      }

      id = R.id.sb_request_pay_pal_risk;
      SuperButton sbRequestPayPalRisk = rootView.findViewById(id);
      if (sbRequestPayPalRisk == null) {
        break missingId;
      }

      // Each of the six numbered TextViews is required; if tv_4 is absent, tv_1 to tv_3 are found,
      // the block breaks at tv_4, and tv_5 and tv_6 are never looked up.
      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null views.
      return new FragmentPaypalRiskRequestBinding((FrameLayout) rootView, etEmail, etName,
          llContentLayout, llRootview, llTop, rbProtocol, rlvPics, sbRequestPayPalRisk, tv1, tv2,
          tv3, tv4, tv5, tv6);
    }
    // getResourceName gives the package:type/entry form, so an absent et_name produces a message
    // ending in id/et_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
