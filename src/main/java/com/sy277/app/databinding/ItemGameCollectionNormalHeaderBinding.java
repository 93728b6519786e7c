/*
 * Binds the item_game_collection_normal_header layout, rooted at a LinearLayout, to an ImageButton
 * and a TextView. inflate creates the tree and bind looks up iBtn_back, then tv_title, returning a
 * holder whose fields are all non-null or throwing a NullPointerException naming the first missing
 * id.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class ItemGameCollectionNormalHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton iBtnBack;

  @NonNull
  public final TextView tvTitle;

  private ItemGameCollectionNormalHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton iBtnBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iBtnBack = iBtnBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameCollectionNormalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent; since nothing is attached the caller
    // adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCollectionNormalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_collection_normal_header, parent, false);
    // A true flag with a null parent fails at addView, so callers passing true must also pass the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCollectionNormalHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iBtn_back;
      ImageButton iBtnBack = rootView.findViewById(id);
      if (iBtnBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemGameCollectionNormalHeaderBinding((LinearLayout) rootView, iBtnBack, tvTitle);
    }
    // For example, a layout with iBtn_back but no tv_title reports tv_title's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
