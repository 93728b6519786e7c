/*
 * Wraps item_coin_choose: a FrameLayout root that is also exposed as flContainer, plus one
 * TextView found by the tv_ptb id. bind returns the binding, or throws naming tv_ptb if that view
 * is absent.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class ItemCoinChooseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as getRoot(); it is the cast root, not a looked-up child.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvPtb;

  private ItemCoinChooseBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull TextView tvPtb) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.tvPtb = tvPtb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_coin_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinChooseBinding bind(@NonNull View rootView) {
    // This cast sits before the lookup block, so a root of another type fails with
    // ClassCastException even when tv_ptb exists.
    FrameLayout flContainer = (FrameLayout) rootView;

    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_ptb;
      TextView tvPtb = rootView.findViewById(id);
      if (tvPtb == null) {
        break missingId;
      }

      return new ItemCoinChooseBinding((FrameLayout) rootView, flContainer, tvPtb);
    }
    // id can only be tv_ptb here, as it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
