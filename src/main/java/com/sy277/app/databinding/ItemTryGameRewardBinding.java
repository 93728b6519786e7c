/*
 * Binds the item_try_game_reward row to three TextViews for the reward, the reward count and the
 * reward item. inflate creates the layout and defers to bind, which checks the three ids in order
 * and throws at the first missing one instead of returning a partial binding.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class ItemTryGameRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTryGameReward;

  @NonNull
  public final TextView tvTryGameRewardCount;

  @NonNull
  public final TextView tvTryGameRewardItem;

  /**
   * Private; bind is the only caller and has already checked every view.
   */
  private ItemTryGameRewardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTryGameReward, @NonNull TextView tvTryGameRewardCount,
      @NonNull TextView tvTryGameRewardItem) {
    this.rootView = rootView;
    this.tvTryGameReward = tvTryGameReward;
    this.tvTryGameRewardCount = tvTryGameRewardCount;
    this.tvTryGameRewardItem = tvTryGameRewardItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The outer LinearLayout, the same object bind was given.
    return rootView;
  }

  @NonNull
  public static ItemTryGameRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTryGameRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the value passed to bind is the row root rather than the parent.
    View root = inflater.inflate(R.layout.item_try_game_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTryGameRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If this view is missing, the search stops here with id left at this value.
      id = R.id.tv_try_game_reward;
      TextView tvTryGameReward = rootView.findViewById(id);
      if (tvTryGameReward == null) {
        break missingId;
      }

      id = R.id.tv_try_game_reward_count;
      TextView tvTryGameRewardCount = rootView.findViewById(id);
      if (tvTryGameRewardCount == null) {
        break missingId;
      }

      id = R.id.tv_try_game_reward_item;
      TextView tvTryGameRewardItem = rootView.findViewById(id);
      if (tvTryGameRewardItem == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a LinearLayout for the
      // cast to work.
      return new ItemTryGameRewardBinding((LinearLayout) rootView, tvTryGameReward,
          tvTryGameRewardCount, tvTryGameRewardItem);
    }
    // For example, a layout without tv_try_game_reward_count produces a message ending in that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
