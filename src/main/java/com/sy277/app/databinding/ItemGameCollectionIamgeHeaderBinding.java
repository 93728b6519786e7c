/*
 * Binds the item_game_collection_iamge_header layout, rooted at a RelativeLayout, to an
 * ImageButton and an ImageView. Both inflate overloads build the tree and call bind, which checks
 * iBtn_back before iv and builds the holder only when both are present.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class ItemGameCollectionIamgeHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the iBtn_back id, the same id the normal header binding resolves, so both header
   * holders expose a field of this name and type.
   */
  @NonNull
  public final ImageButton iBtnBack;

  @NonNull
  public final ImageView iv;

  private ItemGameCollectionIamgeHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton iBtnBack, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iBtnBack = iBtnBack;
    this.iv = iv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameCollectionIamgeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCollectionIamgeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_collection_iamge_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCollectionIamgeHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error: if both ids are missing, iBtn_back is the one reported.
      id = R.id.iBtn_back;
      ImageButton iBtnBack = rootView.findViewById(id);
      if (iBtnBack == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; the cast fails before construction otherwise.
      return new ItemGameCollectionIamgeHeaderBinding((RelativeLayout) rootView, iBtnBack, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
