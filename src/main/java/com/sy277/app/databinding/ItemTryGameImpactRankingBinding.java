/*
 * Binds the item_try_game_impact_ranking row, which holds a ranking image, a ranking text and
 * three more texts, tvTab2 to tvTab4. bind requires all five ids under a LinearLayout root; the
 * two inflate overloads just produce that root and call bind.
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

import com.sy277.app.R;

public final class ItemTryGameImpactRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRanking;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  /**
   * Called only from bind, after each of the five lookups has returned non-null.
   */
  private ItemTryGameImpactRankingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRanking, @NonNull TextView tvRanking, @NonNull TextView tvTab2,
      @NonNull TextView tvTab3, @NonNull TextView tvTab4) {
    this.rootView = rootView;
    this.ivRanking = ivRanking;
    this.tvRanking = tvRanking;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTryGameImpactRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the root has no parent and gets no layout params derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTryGameImpactRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params. With attachToParent true and a null
    // parent, addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_try_game_impact_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTryGameImpactRankingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so if both iv_ranking and
      // tv_tab_4 are absent, only iv_ranking is reported.
      id = R.id.iv_ranking;
      ImageView ivRanking = rootView.findViewById(id);
      if (ivRanking == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = rootView.findViewById(id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_tab_2;
      TextView tvTab2 = rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab_3;
      TextView tvTab3 = rootView.findViewById(id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tv_tab_4;
      TextView tvTab4 = rootView.findViewById(id);
      if (tvTab4 == null) {
        break missingId;
      }

      // Because of the root cast, this binding works only on layouts whose outer element is a
      // LinearLayout.
      return new ItemTryGameImpactRankingBinding((LinearLayout) rootView, ivRanking, tvRanking,
          tvTab2, tvTab3, tvTab4);
    }
    // Reached only through break missingId; the normal path has already returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
