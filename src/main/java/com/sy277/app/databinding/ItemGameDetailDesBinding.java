/*
 * Binds layout item_game_detail_des, holding its LinearLayout root plus the ExpandTextView etv and
 * the LinearLayout llGameInfoPic, both found by id. inflate builds the tree and defers to bind,
 * which builds the binding only when both children exist and otherwise throws a
 * NullPointerException naming the missing id.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;
import com.sy277.app.widget.expand.ExpandTextView;

public final class ItemGameDetailDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandTextView etv;

  @NonNull
  public final LinearLayout llGameInfoPic;

  private ItemGameDetailDesBinding(@NonNull LinearLayout rootView, @NonNull ExpandTextView etv,
      @NonNull LinearLayout llGameInfoPic) {
    this.rootView = rootView;
    this.etv = etv;
    this.llGameInfoPic = llGameInfoPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameDetailDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDetailDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs LayoutParams; attaching happens by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_game_detail_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * etv is checked before llGameInfoPic, so if both are missing only the id of etv is reported.
   */
  @NonNull
  public static ItemGameDetailDesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.etv;
      ExpandTextView etv = rootView.findViewById(id);
      if (etv == null) {
        break missingId;
      }

      id = R.id.llGameInfoPic;
      LinearLayout llGameInfoPic = rootView.findViewById(id);
      if (llGameInfoPic == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemGameDetailDesBinding((LinearLayout) rootView, etv, llGameInfoPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
