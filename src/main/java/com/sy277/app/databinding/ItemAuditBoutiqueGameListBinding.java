/*
 * Binds the item_audit_boutique_game_list layout, rooted in a LinearLayout, to a
 * HorizontalScrollView, a FrameLayout, an inner LinearLayout and two TextViews. Either inflate
 * overload builds the tree and hands its root to bind. bind resolves the five ids in a fixed order
 * and reaches the private constructor only when every one is found, so each returned binding holds
 * non-null views.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class ItemAuditBoutiqueGameListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView gameBoutiqueList;

  @NonNull
  public final FrameLayout layoutBtBoutiqueList;

  @NonNull
  public final LinearLayout llBoutiqueGamesList;

  @NonNull
  public final TextView tvBoutiqueTitle;

  @NonNull
  public final TextView tvCollectionPlay;

  /**
   * Reached only from bind, which passes the found views positionally in this order. Two adjacent
   * TextView parameters mean a swapped argument would compile yet cross tvBoutiqueTitle and
   * tvCollectionPlay.
   */
  private ItemAuditBoutiqueGameListBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView gameBoutiqueList,
      @NonNull FrameLayout layoutBtBoutiqueList, @NonNull LinearLayout llBoutiqueGamesList,
                                            @NonNull TextView tvBoutiqueTitle, @NonNull TextView tvCollectionPlay) {
    this.rootView = rootView;
    this.gameBoutiqueList = gameBoutiqueList;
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

  @NonNull
  public static ItemAuditBoutiqueGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditBoutiqueGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is attached separately below so bind
    // gets the inflated LinearLayout, not the parent.
    View root = inflater.inflate(R.layout.item_audit_boutique_game_list, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditBoutiqueGameListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Lookups run top to bottom, and each sets id first. For example, with tv_boutique_title
      // absent, the first three succeed, id holds R.id.tv_boutique_title at the break, and
      // tv_collection_play is never checked.
      id = R.id.game_boutique_list;
      // The result is assigned to HorizontalScrollView, so a view with this id but another type
      // throws ClassCastException rather than taking the missing-view path.
      HorizontalScrollView gameBoutiqueList = rootView.findViewById(id);
      if (gameBoutiqueList == null) {
        break missingId;
      }

      id = R.id.layout_bt_boutique_list;
      FrameLayout layoutBtBoutiqueList = rootView.findViewById(id);
      if (layoutBtBoutiqueList == null) {
        break missingId;
      }

      id = R.id.ll_boutique_games_list;
      // This inner LinearLayout is found by id, not taken from the root, so it is a different
      // lookup from getRoot() unless the root itself carries this id.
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

      // The cast requires the layout's top element to be a LinearLayout and runs only after all
      // five lookups pass.
      return new ItemAuditBoutiqueGameListBinding((LinearLayout) rootView, gameBoutiqueList,
          layoutBtBoutiqueList, llBoutiqueGamesList, tvBoutiqueTitle, tvCollectionPlay);
    }
    // getResourceName gives a package:id/entry name, so the message identifies which of the five
    // ids was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
