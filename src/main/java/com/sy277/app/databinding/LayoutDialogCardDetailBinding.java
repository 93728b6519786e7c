/*
 * Binds the card detail dialog layout: a LinearLayout root, a close TextView, and TextViews for
 * gift content, time and usage. The inflate overloads inflate the layout and pass the root to
 * bind. bind resolves the four ids in order, starting with the close view. If any id is absent it
 * throws, naming the first one missing; otherwise it returns a holder whose fields are all
 * non-null.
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

public final class LayoutDialogCardDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvGiftContent;

  @NonNull
  public final TextView tvGiftTime;

  @NonNull
  public final TextView tvGiftUsage;

  /**
   * Private; only bind calls it, after every view has been found.
   */
  private LayoutDialogCardDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose,
      @NonNull TextView tvGiftContent, @NonNull TextView tvGiftTime,
      @NonNull TextView tvGiftUsage) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvGiftContent = tvGiftContent;
    this.tvGiftTime = tvGiftTime;
    this.tvGiftUsage = tvGiftUsage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout's root; the parent, if given, still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.layout_dialog_card_detail, parent, false);
    // A null parent with true here fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCardDetailBinding bind(@NonNull View rootView) {
    // id keeps the first required view that was not found, for the error message.
    int id;
    missingId: {
      id = R.id.tv_close;
      // Each TextView assignment casts the found view, so an id bound to a different widget type
      // throws ClassCastException.
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_gift_content;
      TextView tvGiftContent = rootView.findViewById(id);
      if (tvGiftContent == null) {
        break missingId;
      }

      id = R.id.tv_gift_time;
      TextView tvGiftTime = rootView.findViewById(id);
      if (tvGiftTime == null) {
        break missingId;
      }

      id = R.id.tv_gift_usage;
      TextView tvGiftUsage = rootView.findViewById(id);
      if (tvGiftUsage == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new LayoutDialogCardDetailBinding((LinearLayout) rootView, tvClose, tvGiftContent,
          tvGiftTime, tvGiftUsage);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
