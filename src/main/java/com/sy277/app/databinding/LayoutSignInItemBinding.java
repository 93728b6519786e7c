/*
 * Binds the sign-in item layout, a LinearLayout root holding two images and three text views. The
 * inflate overloads inflate R.layout.layout_sign_in_item and pass the root to bind, which looks up
 * each child once by id and keeps it in a final field. A binding is only constructed when every
 * lookup succeeds.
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

import com.lingyuan.sy.R;

public final class LayoutSignInItemBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the given root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSignInImage;

  @NonNull
  public final ImageView ivSignedIn;

  @NonNull
  public final TextView tvSignInDate;

  @NonNull
  public final TextView tvSignInEarnings;

  @NonNull
  public final TextView tvSignInStatus;

  private LayoutSignInItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSignInImage,
      @NonNull ImageView ivSignedIn, @NonNull TextView tvSignInDate,
      @NonNull TextView tvSignInEarnings, @NonNull TextView tvSignInStatus) {
    this.rootView = rootView;
    this.ivSignInImage = ivSignInImage;
    this.ivSignedIn = ivSignedIn;
    this.tvSignInDate = tvSignInDate;
    this.tvSignInEarnings = tvSignInEarnings;
    this.tvSignInStatus = tvSignInStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignInItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element gets no parent-derived layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns this layout's root and not the parent. A
    // true attachToParent is handled by the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_sign_in_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignInItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order. For example, if ivSignInImage and ivSignedIn are found but
    // tvSignInDate is not, the break leaves id at R.id.tvSignInDate and the exception names that
    // id rather than any later one.
    missingId: {
      id = R.id.ivSignInImage;
      // The generic findViewById casts on assignment, so a non-ImageView with this id throws
      // ClassCastException here rather than returning null.
      ImageView ivSignInImage = rootView.findViewById(id);
      if (ivSignInImage == null) {
        break missingId;
      }

      id = R.id.ivSignedIn;
      ImageView ivSignedIn = rootView.findViewById(id);
      if (ivSignedIn == null) {
        break missingId;
      }

      id = R.id.tvSignInDate;
      TextView tvSignInDate = rootView.findViewById(id);
      if (tvSignInDate == null) {
        break missingId;
      }

      id = R.id.tvSignInEarnings;
      TextView tvSignInEarnings = rootView.findViewById(id);
      if (tvSignInEarnings == null) {
        break missingId;
      }

      id = R.id.tvSignInStatus;
      TextView tvSignInStatus = rootView.findViewById(id);
      if (tvSignInStatus == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException when the
      // root is not a LinearLayout.
      return new LayoutSignInItemBinding((LinearLayout) rootView, ivSignInImage, ivSignedIn,
          tvSignInDate, tvSignInEarnings, tvSignInStatus);
    }
    // The resource name is in package:type/entry form; an id not found in these resources throws
    // Resources.NotFoundException from this call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
