/*
 * Binds the layout_audit_game_detail_title layout, whose LinearLayout root must contain one
 * ImageView with id iv_game_favorite. inflate builds the tree, and bind stores that view and the
 * root.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class LayoutAuditGameDetailTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGameFavorite;

  private LayoutAuditGameDetailTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGameFavorite) {
    this.rootView = rootView;
    this.ivGameFavorite = ivGameFavorite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuditGameDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuditGameDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflated root comes back even when parent is given, which keeps
    // bind's cast on this layout's own root.
    View root = inflater.inflate(R.layout.layout_audit_game_detail_title, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuditGameDetailTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is a single lookup, so a break can only mean iv_game_favorite is missing, and the
    // message always names it.
    missingId: {
      id = R.id.iv_game_favorite;
      ImageView ivGameFavorite = rootView.findViewById(id);
      if (ivGameFavorite == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutAuditGameDetailTitleBinding((LinearLayout) rootView, ivGameFavorite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
