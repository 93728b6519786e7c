/*
 * Binds the header_rank layout, rooted in a LinearLayout, to nineteen typed child references: six
 * TextViews, seven ImageViews and six plain Views. The inflate overloads build the tree and hand
 * the root to bind. bind looks up every id in a fixed order and calls the private constructor only
 * when all of them are found, so a returned binding never holds a null child. getRoot returns the
 * same LinearLayout that bind received.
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

public final class HeaderRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iBtn1;

  @NonNull
  public final TextView iBtn2;

  @NonNull
  public final TextView iBtn3;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv11;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv22;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv33;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View vB;

  @NonNull
  public final View vL;

  @NonNull
  public final View vR;

  /**
   * Only bind calls this constructor, after each argument has passed its null check. The
   * constructor just stores the arguments, so their positional order must match bind's call one to
   * one; swapping two same-typed arguments would silently cross the fields.
   */
  private HeaderRankBinding(@NonNull LinearLayout rootView, @NonNull TextView iBtn1,
      @NonNull TextView iBtn2, @NonNull TextView iBtn3, @NonNull ImageView iv,
      @NonNull ImageView iv1, @NonNull ImageView iv11, @NonNull ImageView iv2,
      @NonNull ImageView iv22, @NonNull ImageView iv3, @NonNull ImageView iv33,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull View v1,
      @NonNull View v2, @NonNull View v3, @NonNull View vB, @NonNull View vL, @NonNull View vR) {
    this.rootView = rootView;
    this.iBtn1 = iBtn1;
    this.iBtn2 = iBtn2;
    this.iBtn3 = iBtn3;
    this.iv = iv;
    this.iv1 = iv1;
    this.iv11 = iv11;
    this.iv2 = iv2;
    this.iv22 = iv22;
    this.iv3 = iv3;
    this.iv33 = iv33;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.vB = vB;
    this.vL = vL;
    this.vR = vR;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. Attaching happens below, so
    // bind always gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.header_rank, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRankBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Each step overwrites id before its lookup, so a break leaves id holding exactly the failing
    // id. For example, if iv22 is absent, the seven lookups before it succeed, id is R.id.iv22 at
    // the break, and later ids are never checked.
    missingId: {
      id = R.id.iBtn1;
      // findViewById searches rootView and all its descendants. A view nested at any depth
      // therefore satisfies the lookup; only a complete absence breaks out.
      TextView iBtn1 = rootView.findViewById(id);
      if (iBtn1 == null) {
        break missingId;
      }

      id = R.id.iBtn2;
      TextView iBtn2 = rootView.findViewById(id);
      if (iBtn2 == null) {
        break missingId;
      }

      id = R.id.iBtn3;
      TextView iBtn3 = rootView.findViewById(id);
      if (iBtn3 == null) {
        break missingId;
      }

      // The result is assigned to ImageView, so a view with this id but an unrelated type throws
      // ClassCastException here rather than reaching the missing-view path.
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv11;
      ImageView iv11 = rootView.findViewById(id);
      if (iv11 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv22;
      ImageView iv22 = rootView.findViewById(id);
      if (iv22 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv33;
      ImageView iv33 = rootView.findViewById(id);
      if (iv33 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      // The remaining six lookups assign to plain View, so any widget type carrying these ids is
      // accepted; only the earlier TextView and ImageView lookups constrain the type.
      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.vB;
      View vB = rootView.findViewById(id);
      if (vB == null) {
        break missingId;
      }

      id = R.id.vL;
      View vL = rootView.findViewById(id);
      if (vL == null) {
        break missingId;
      }

      id = R.id.vR;
      View vR = rootView.findViewById(id);
      if (vR == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout. It runs only after all
      // nineteen lookups succeed, so a wrong root type surfaces as ClassCastException.
      return new HeaderRankBinding((LinearLayout) rootView, iBtn1, iBtn2, iBtn3, iv, iv1, iv11, iv2,
          iv22, iv3, iv33, tv1, tv2, tv3, v1, v2, v3, vB, vL, vR);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a missing
    // vR yields a message ending in id/vR.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
