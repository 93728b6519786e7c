/*
 * Wraps the item_game_detail_like layout so callers get its root LinearLayout and two child views
 * as typed fields. Either inflate overload builds the view tree and passes it to bind. bind looks
 * up each required child by id and builds the binding only when every child is found. bind can
 * also wrap a view that was inflated elsewhere.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class ItemGameDetailLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGameLikeList;

  @NonNull
  public final RecyclerView recyclerViewYoulike;

  private ItemGameDetailLikeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGameLikeList, @NonNull RecyclerView recyclerViewYoulike) {
    this.rootView = rootView;
    this.llGameLikeList = llGameLikeList;
    this.recyclerViewYoulike = recyclerViewYoulike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameDetailLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDetailLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the new root rather than the parent, which bind
    // needs; attaching is done below instead. A null parent with attachToParent true throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_game_detail_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameDetailLikeBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so after a break it still holds the first one that was not
    // found.
    int id;
    missingId: {
      id = R.id.ll_game_like_list;
      LinearLayout llGameLikeList = rootView.findViewById(id);
      if (llGameLikeList == null) {
        break missingId;
      }

      id = R.id.recycler_view_youlike;
      RecyclerView recyclerViewYoulike = rootView.findViewById(id);
      if (recyclerViewYoulike == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemGameDetailLikeBinding((LinearLayout) rootView, llGameLikeList,
          recyclerViewYoulike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
