/*
 * Gives typed, non-null access to the seven child views of the item_transfer_main_list row: a game
 * icon, a tag container with two tag texts, name and type texts, and an inner layout with id
 * rootView. The static inflate overloads create the tree and delegate to bind, which also accepts
 * a view inflated elsewhere. bind checks the ids one at a time and builds the instance only after
 * all of them are found.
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

public final class ItemTransferMainListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView gameIconIV;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTag1;

  private ItemTransferMainListBinding(@NonNull LinearLayout root, @NonNull ImageView gameIconIV,
      @NonNull LinearLayout llTag, @NonNull LinearLayout rootView,
      @NonNull TextView tvGameName, @NonNull TextView tvGameType, @NonNull TextView tvTag,
      @NonNull TextView tvTag1) {
    this.root = root;
    this.gameIconIV = gameIconIV;
    this.llTag = llTag;
    this.rootView = rootView;
    this.tvGameName = tvGameName;
    this.tvGameType = tvGameType;
    this.tvTag = tvTag;
    this.tvTag1 = tvTag1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTransferMainListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is attached nowhere and gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_transfer_main_list, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation, not inside the inflater, so the value handed to bind is
      // the layout root and not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferMainListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block with id set to the view it was looking
    // for, skipping the constructor. No lookup after the failed one is attempted.
    missingId: {
      id = R.id.gameIconIV;
      ImageView gameIconIV = rootView.findViewById(id);
      if (gameIconIV == null) {
        break missingId;
      }

      id = R.id.llTag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.rootView;
      LinearLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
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

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tag_1;
      TextView tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      // All seven references are non-null here; the root must be a LinearLayout or the cast
      // throws.
      return new ItemTransferMainListBinding((LinearLayout) rootView, gameIconIV, llTag,
          rootView_, tvGameName, tvGameType, tvTag, tvTag1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
