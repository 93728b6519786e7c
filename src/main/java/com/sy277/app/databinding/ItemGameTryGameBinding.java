/*
 * Binds the item_game_try_game layout: a LinearLayout root with six children, including a
 * CommonViewPager. inflate creates the tree from the layout and hands its root to bind. bind looks
 * up each child by ID in a fixed order and throws naming the first one missing. Otherwise it
 * builds an instance whose final references stay fixed for its lifetime.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lingyuan.sy.R;
import com.sy277.app.widget.CommonViewPager;

public final class ItemGameTryGameBinding implements ViewBinding {
  /**
   * Root of the bound tree: the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is guaranteed non-null, since bind throws rather than construct with
   * a missing view.
   */
  @NonNull
  public final FrameLayout flAllTryGame;

  @NonNull
  public final LinearLayout llSlidingIndicator;

  @NonNull
  public final TextView tvBoutiqueTitle;

  @NonNull
  public final TextView tvCollectionPlay;

  @NonNull
  public final View viewRedDot;

  @NonNull
  public final CommonViewPager viewpager;

  /**
   * Private so that instances are built only by bind, after all six lookups succeed.
   */
  private ItemGameTryGameBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAllTryGame, @NonNull LinearLayout llSlidingIndicator,
      @NonNull TextView tvBoutiqueTitle, @NonNull TextView tvCollectionPlay,
      @NonNull View viewRedDot, @NonNull CommonViewPager viewpager) {
    this.rootView = rootView;
    this.flAllTryGame = flAllTryGame;
    this.llSlidingIndicator = llSlidingIndicator;
    this.tvBoutiqueTitle = tvBoutiqueTitle;
    this.tvCollectionPlay = tvCollectionPlay;
    this.viewRedDot = viewRedDot;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameTryGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameTryGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters. Attaching is done by hand
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_game_try_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameTryGameBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the ID of a failed lookup survives the break.
    int id;
    // Lookups stop at the first null result. Example: if fl_allTryGame, ll_slidingIndicator and
    // tv_boutiqueTitle are found but tv_collectionPlay is not, view_red_dot and viewpager are
    // never searched and tv_collectionPlay is reported.
    missingId: {
      id = R.id.fl_allTryGame;
      FrameLayout flAllTryGame = rootView.findViewById(id);
      if (flAllTryGame == null) {
        break missingId;
      }

      id = R.id.ll_slidingIndicator;
      LinearLayout llSlidingIndicator = rootView.findViewById(id);
      if (llSlidingIndicator == null) {
        break missingId;
      }

      id = R.id.tv_boutiqueTitle;
      TextView tvBoutiqueTitle = rootView.findViewById(id);
      if (tvBoutiqueTitle == null) {
        break missingId;
      }

      id = R.id.tv_collectionPlay;
      TextView tvCollectionPlay = rootView.findViewById(id);
      if (tvCollectionPlay == null) {
        break missingId;
      }

      id = R.id.view_red_dot;
      View viewRedDot = rootView.findViewById(id);
      if (viewRedDot == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The assignment casts the found view. If the view with this ID is not a CommonViewPager, it
      // throws ClassCastException instead of reporting a missing view.
      CommonViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all six children were found. The cast fails if the root is not a
      // LinearLayout.
      return new ItemGameTryGameBinding((LinearLayout) rootView, flAllTryGame, llSlidingIndicator,
          tvBoutiqueTitle, tvCollectionPlay, viewRedDot, viewpager);
    }
    // Converts the failed ID into its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
