/*
 * Gives typed access to the item_collection_game_list layout, whose root is a CardView holding a
 * FrameLayout, an ImageView and four TextViews with ids. Inflation and binding are split: inflate
 * builds the tree, optionally adds it to a parent, then delegates to bind, which a caller may also
 * use on a view it inflated itself. bind looks each id up once, in a fixed order, and either
 * returns a complete holder or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class ItemCollectionGameListBinding implements ViewBinding {
  /**
   * The CardView root; getRoot hands it out so it can be added to a container.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout flSubTag;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final TextView tvGameAction;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvSubTag;

  private ItemCollectionGameListBinding(@NonNull CardView rootView, @NonNull FrameLayout flSubTag,
      @NonNull ImageView ivGameIcon, @NonNull TextView tvGameAction, @NonNull TextView tvGameName,
      @NonNull TextView tvGameType, @NonNull TextView tvSubTag) {
    this.rootView = rootView;
    this.flSubTag = flSubTag;
    this.ivGameIcon = ivGameIcon;
    this.tvGameAction = tvGameAction;
    this.tvGameName = tvGameName;
    this.tvGameType = tvGameType;
    this.tvSubTag = tvSubTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout_* attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collection_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionGameListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fl_sub_tag;
      // The lookup itself checks no type; a view with this id of another class fails with
      // ClassCastException when assigned to the declared type.
      FrameLayout flSubTag = rootView.findViewById(id);
      if (flSubTag == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      ImageView ivGameIcon = rootView.findViewById(id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.tv_game_action;
      TextView tvGameAction = rootView.findViewById(id);
      if (tvGameAction == null) {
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

      // The root is cast to CardView; a layout whose root element is of another type throws
      // ClassCastException.
      return new ItemCollectionGameListBinding((CardView) rootView, flSubTag, ivGameIcon,
          tvGameAction, tvGameName, tvGameType, tvSubTag);
    }
    // Only reached by a break, with id left at the failed lookup, e.g. a name ending in
    // id/tv_sub_tag when that is the sole missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
