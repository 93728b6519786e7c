/*
 * Gives typed access to the image and name views of the item_transaction_choose_game row. inflate
 * builds the view tree from that layout and passes the root to bind. bind looks up both child
 * views in a fixed order and then creates the binding. If either view is absent, bind throws an
 * exception naming the first absent ID instead of returning a partial binding.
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

public final class ItemTransactionChooseGameBinding implements ViewBinding {
  /**
   * Holds the root returned by getRoot. bind fills it by casting to LinearLayout, so it throws if
   * the layout root has another type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGameImage;

  @NonNull
  public final TextView tvGameName;

  /**
   * Private; bind calls it only after both lookups succeed, so neither public field is null.
   */
  private ItemTransactionChooseGameBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGameImage, @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.ivGameImage = ivGameImage;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionChooseGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, which suits callers that add the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionChooseGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then attaches by hand, so the root is added only when
    // the flag asks for it. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_transaction_choose_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionChooseGameBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // If iv_gameImage is found but tv_gameName is not, id is left at R.id.tv_gameName when the
    // block exits, and the message names that entry.
    missingId: {
      id = R.id.iv_gameImage;
      ImageView ivGameImage = rootView.findViewById(id);
      if (ivGameImage == null) {
        break missingId;
      }

      id = R.id.tv_gameName;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      return new ItemTransactionChooseGameBinding((LinearLayout) rootView, ivGameImage,
          tvGameName);
    }
    // Converts the failed ID into its resource name for the message. This needs the ID to exist in
    // the resources of the view's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
