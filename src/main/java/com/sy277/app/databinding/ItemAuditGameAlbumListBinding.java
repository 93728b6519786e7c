/*
 * Binds the item_audit_game_album_list layout: a background image, a collection title, and a
 * horizontal scroller with a LinearLayout meant to hold game entries. inflate creates the tree
 * from the layout resource and delegates to bind. bind finds the five child views by ID, stops at
 * the first one that is absent, and otherwise wraps them in an immutable holder. The root is a
 * LinearLayout, while the child bound as llRootview is a FrameLayout.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class ItemAuditGameAlbumListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView gameBoutiqueList;

  @NonNull
  public final ImageView ivImgBg;

  @NonNull
  public final LinearLayout llBoutiqueGamesList;

  /**
   * Typed as FrameLayout because bind assigns the findViewById result for ll_rootview to a
   * FrameLayout variable. A layout whose ll_rootview is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout llRootview;

  @NonNull
  public final TextView tvGameCollectionTitle;

  private ItemAuditGameAlbumListBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView gameBoutiqueList, @NonNull ImageView ivImgBg,
      @NonNull LinearLayout llBoutiqueGamesList, @NonNull FrameLayout llRootview,
      @NonNull TextView tvGameCollectionTitle) {
    this.rootView = rootView;
    this.gameBoutiqueList = gameBoutiqueList;
    this.ivImgBg = ivImgBg;
    this.llBoutiqueGamesList = llBoutiqueGamesList;
    this.llRootview = llRootview;
    this.tvGameCollectionTitle = tvGameCollectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuditGameAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditGameAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is always the layout's own top element, which bind
    // expects.
    View root = inflater.inflate(R.layout.item_audit_game_album_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditGameAlbumListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      // Lookups run in declaration order. Any null exits the labeled block with id still set to
      // the failing ID.
      id = R.id.game_boutique_list;
      HorizontalScrollView gameBoutiqueList = rootView.findViewById(id);
      if (gameBoutiqueList == null) {
        break missingId;
      }

      id = R.id.iv_img_bg;
      ImageView ivImgBg = rootView.findViewById(id);
      if (ivImgBg == null) {
        break missingId;
      }

      id = R.id.ll_boutique_games_list;
      LinearLayout llBoutiqueGamesList = rootView.findViewById(id);
      if (llBoutiqueGamesList == null) {
        break missingId;
      }

      id = R.id.ll_rootview;
      FrameLayout llRootview = rootView.findViewById(id);
      if (llRootview == null) {
        break missingId;
      }

      id = R.id.tv_game_collection_title;
      TextView tvGameCollectionTitle = rootView.findViewById(id);
      if (tvGameCollectionTitle == null) {
        break missingId;
      }

      // All five views were found. Casting the root to LinearLayout is the last point where bind
      // can fail.
      return new ItemAuditGameAlbumListBinding((LinearLayout) rootView, gameBoutiqueList, ivImgBg,
          llBoutiqueGamesList, llRootview, tvGameCollectionTitle);
    }
    // getResourceName converts the failing ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
