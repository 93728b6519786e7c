/*
 * Binds the item_task_try_game layout: a LinearLayout root with an icon, an inner LinearLayout and
 * two text views. The inflate overloads inflate the layout and pass the root to bind. bind
 * resolves the four ids in order and builds the holder, whose fields are final, only when all are
 * found.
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

public final class ItemTaskTryGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTryGameIcon;

  @NonNull
  public final LinearLayout llItemView;

  @NonNull
  public final TextView tvTryGameName;

  @NonNull
  public final TextView tvTryGameReward;

  private ItemTaskTryGameBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTryGameIcon, @NonNull LinearLayout llItemView,
      @NonNull TextView tvTryGameName, @NonNull TextView tvTryGameReward) {
    this.rootView = rootView;
    this.ivTryGameIcon = ivTryGameIcon;
    this.llItemView = llItemView;
    this.tvTryGameName = tvTryGameName;
    this.tvTryGameReward = tvTryGameReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskTryGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskTryGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_try_game, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskTryGameBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup searches the whole tree under rootView, including rootView itself. An id
    // repeated at several levels resolves to whichever match findViewById reaches first.
    missingId: {
      id = R.id.iv_try_game_icon;
      ImageView ivTryGameIcon = rootView.findViewById(id);
      if (ivTryGameIcon == null) {
        break missingId;
      }

      id = R.id.ll_item_view;
      LinearLayout llItemView = rootView.findViewById(id);
      if (llItemView == null) {
        break missingId;
      }

      id = R.id.tv_try_game_name;
      TextView tvTryGameName = rootView.findViewById(id);
      if (tvTryGameName == null) {
        break missingId;
      }

      id = R.id.tv_try_game_reward;
      TextView tvTryGameReward = rootView.findViewById(id);
      if (tvTryGameReward == null) {
        break missingId;
      }

      return new ItemTaskTryGameBinding((LinearLayout) rootView, ivTryGameIcon, llItemView,
          tvTryGameName, tvTryGameReward);
    }
    // Reached only by a break, when id holds the failed id; for example, tv_try_game_reward when
    // that is the only missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
