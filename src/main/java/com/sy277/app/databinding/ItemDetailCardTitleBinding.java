/*
 * Binds an item_detail_card_title layout: a ConstraintLayout root holding one required TextView
 * found by R.id.tv_myCard. inflate builds the tree and calls bind, which either returns the
 * binding or throws a NullPointerException naming that id.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class ItemDetailCardTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMyCard;

  private ItemDetailCardTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMyCard) {
    this.rootView = rootView;
    this.tvMyCard = tvMyCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailCardTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so bind gets the item root. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_detail_card_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailCardTitleBinding bind(@NonNull View rootView) {
    // With a single lookup, the only id the failure message can name is tv_myCard; when it is
    // absent, the labeled block exits early to the throw.
    int id;
    missingId: {
      id = R.id.tv_myCard;
      TextView tvMyCard = (TextView) rootView.findViewById(id);
      if (tvMyCard == null) {
        break missingId;
      }

      return new ItemDetailCardTitleBinding((ConstraintLayout) rootView, tvMyCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
