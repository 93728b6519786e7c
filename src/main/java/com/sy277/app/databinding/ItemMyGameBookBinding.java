/*
 * Wraps an inflated item_my_game_book layout with a ConstraintLayout root and two children: an
 * AppCompatImageView and a view whose id is R.id.rootView. The inflate overloads create the tree
 * and pass it to bind, which throws if either child is missing. The public field rootView holds
 * that child, while getRoot returns the separate private rootView_.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class ItemMyGameBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * Public field named rootView holds the child with id R.id.rootView, not the layout root; the
   * layout root is rootView_ and comes from getRoot.
   */
  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final View rootView;

  private ItemMyGameBookBinding(@NonNull ConstraintLayout rootView_, @NonNull AppCompatImageView iv,
      @NonNull View rootView) {
    this.rootView_ = rootView_;
    this.iv = iv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemMyGameBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGameBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item root; attaching is done below only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_my_game_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGameBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // In this method the parameter rootView is the layout root and the local rootView_ is the
    // child, the reverse of the field names. The constructor call sorts them back into the right
    // fields.
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rootView;
      View rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemMyGameBookBinding((ConstraintLayout) rootView, iv, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
