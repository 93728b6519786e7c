/*
 * Binds the card dialog layout: a LinearLayout root, five TextViews for the code, close, copy,
 * gift and open-game actions, and a divider View. inflate creates the view tree and bind fills the
 * holder. bind searches for the six ids in field order and stops at the first one it cannot find.
 * It throws with that id's resource name, so a binding that is returned always has every field
 * set.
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

import com.lingyuan.sy.R;

public final class LayoutDialogCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardCode;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvOpenGame;

  /**
   * Typed as plain View, so any view type in the layout with this id passes the lookup.
   */
  @NonNull
  public final View viewLine;

  private LayoutDialogCardBinding(@NonNull LinearLayout rootView, @NonNull TextView cardCode,
      @NonNull TextView tvClose, @NonNull TextView tvCopy, @NonNull TextView tvGift,
      @NonNull TextView tvOpenGame, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cardCode = cardCode;
    this.tvClose = tvClose;
    this.tvCopy = tvCopy;
    this.tvGift = tvGift;
    this.tvOpenGame = tvOpenGame;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not parent, because attachToRoot is false; addView below attaches
    // it when asked.
    View root = inflater.inflate(R.layout.layout_dialog_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCardBinding bind(@NonNull View rootView) {
    // id keeps the first required view that was not found, for the error message.
    int id;
    missingId: {
      id = R.id.cardCode;
      // rootView.findViewById also checks rootView itself, then its children.
      TextView cardCode = rootView.findViewById(id);
      if (cardCode == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = rootView.findViewById(id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_openGame;
      TextView tvOpenGame = rootView.findViewById(id);
      if (tvOpenGame == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Declared as View, so no cast can fail here; only absence matters.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the root must be a LinearLayout.
      return new LayoutDialogCardBinding((LinearLayout) rootView, cardCode, tvClose, tvCopy, tvGift,
          tvOpenGame, viewLine);
    }
    // If tv_copy and tv_gift are both missing, the checks stop at tv_copy, and that is the name
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
