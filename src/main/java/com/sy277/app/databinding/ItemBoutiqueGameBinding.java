/*
 * Wraps the item_boutique_game row: a LinearLayout root with an ImageView, four TextViews, an
 * inner LinearLayout and a FrameLayout. inflate creates the view tree and delegates to bind; bind
 * finds the seven children by id in field order and constructs the binding only if none is
 * missing, otherwise it throws naming the first missing id. The fields are final and set once, so
 * the binding always refers to the tree it was built from.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class ItemBoutiqueGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found from the root by fl_sub_tag; tvSubTag is also looked up from the root, so nothing here
   * checks that it sits inside this container.
   */
  @NonNull
  public final FrameLayout flSubTag;

  @NonNull
  public final ImageView gameIconIV;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvActionName;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvSubTag;

  private ItemBoutiqueGameBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flSubTag,
      @NonNull ImageView gameIconIV, @NonNull LinearLayout llItem, @NonNull TextView tvActionName,
      @NonNull TextView tvGameName, @NonNull TextView tvGameType, @NonNull TextView tvSubTag) {
    this.rootView = rootView;
    this.flSubTag = flSubTag;
    this.gameIconIV = gameIconIV;
    this.llItem = llItem;
    this.tvActionName = tvActionName;
    this.tvGameName = tvGameName;
    this.tvGameType = tvGameType;
    this.tvSubTag = tvSubTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoutiqueGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoutiqueGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens separately so bind receives the
    // inflated row rather than the parent.
    View root = inflater.inflate(R.layout.item_boutique_game, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoutiqueGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if ll_item is absent, fl_sub_tag and gameIconIV have already been found, id still
    // equals R.id.ll_item at the break, the last four lookups are skipped and the message names
    // ll_item.
    missingId: {
      id = R.id.fl_sub_tag;
      FrameLayout flSubTag = rootView.findViewById(id);
      if (flSubTag == null) {
        break missingId;
      }

      id = R.id.gameIconIV;
      ImageView gameIconIV = rootView.findViewById(id);
      if (gameIconIV == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_action_name;
      TextView tvActionName = rootView.findViewById(id);
      if (tvActionName == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_type;
      TextView tvGameType = rootView.findViewById(id);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.tv_sub_tag;
      TextView tvSubTag = rootView.findViewById(id);
      if (tvSubTag == null) {
        break missingId;
      }

      // Arguments are positional and four TextViews sit next to each other, so swapping them would
      // still compile but bind the wrong views.
      return new ItemBoutiqueGameBinding((LinearLayout) rootView, flSubTag, gameIconIV, llItem,
          tvActionName, tvGameName, tvGameType, tvSubTag);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
