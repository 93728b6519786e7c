/*
 * Wraps item_boutique_game_list: a LinearLayout root holding a HorizontalScrollView, an inner
 * LinearLayout, a FrameLayout, an ImageView and two TextViews. inflate creates the tree and hands
 * it to bind, which looks up the six children in field order and returns the binding only when
 * every one is found, otherwise throwing with the first id it could not find. The binding only
 * references views; it adds no children to llBoutiqueGamesList itself.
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

public final class ItemBoutiqueGameListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up from the root independently of llBoutiqueGamesList, so nothing here checks that the
   * inner list sits inside this scroll view.
   */
  @NonNull
  public final HorizontalScrollView gameBoutiqueList;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final FrameLayout layoutBtBoutiqueList;

  @NonNull
  public final LinearLayout llBoutiqueGamesList;

  @NonNull
  public final TextView tvBoutiqueTitle;

  @NonNull
  public final TextView tvCollectionPlay;

  private ItemBoutiqueGameListBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView gameBoutiqueList, @NonNull ImageView ivTitle,
      @NonNull FrameLayout layoutBtBoutiqueList, @NonNull LinearLayout llBoutiqueGamesList,
      @NonNull TextView tvBoutiqueTitle, @NonNull TextView tvCollectionPlay) {
    this.rootView = rootView;
    this.gameBoutiqueList = gameBoutiqueList;
    this.ivTitle = ivTitle;
    this.layoutBtBoutiqueList = layoutBtBoutiqueList;
    this.llBoutiqueGamesList = llBoutiqueGamesList;
    this.tvBoutiqueTitle = tvBoutiqueTitle;
    this.tvCollectionPlay = tvCollectionPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * One-argument form: no parent, so no container layout params and no attachment.
   */
  @NonNull
  public static ItemBoutiqueGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoutiqueGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so root is the inflated row and not the parent; addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.item_boutique_game_list, parent, false);
    // The parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoutiqueGameListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: with game_boutique_list and iv_title present but layout_bt_boutique_list missing,
    // id equals R.id.layout_bt_boutique_list at the break and the three later lookups never run.
    missingId: {
      id = R.id.game_boutique_list;
      HorizontalScrollView gameBoutiqueList = rootView.findViewById(id);
      if (gameBoutiqueList == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.layout_bt_boutique_list;
      FrameLayout layoutBtBoutiqueList = rootView.findViewById(id);
      if (layoutBtBoutiqueList == null) {
        break missingId;
      }

      id = R.id.ll_boutique_games_list;
      LinearLayout llBoutiqueGamesList = rootView.findViewById(id);
      if (llBoutiqueGamesList == null) {
        break missingId;
      }

      id = R.id.tv_boutique_title;
      TextView tvBoutiqueTitle = rootView.findViewById(id);
      if (tvBoutiqueTitle == null) {
        break missingId;
      }

      id = R.id.tv_collection_play;
      TextView tvCollectionPlay = rootView.findViewById(id);
      if (tvCollectionPlay == null) {
        break missingId;
      }

      // Reached only after six successful lookups; the root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemBoutiqueGameListBinding((LinearLayout) rootView, gameBoutiqueList, ivTitle,
          layoutBtBoutiqueList, llBoutiqueGamesList, tvBoutiqueTitle, tvCollectionPlay);
    }
    // The message is a fixed prefix plus the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
