/*
 * Gives typed, non-null handles to the views of the item_audit_new_search_game layout. Either
 * inflate overload creates the layout and passes it to bind. bind looks up each required child by
 * id and fails with the missing view's resource name if one is absent; otherwise it builds the
 * holder. The root LinearLayout is stored twice: the private field that getRoot returns and the
 * public rootView field hold the same object.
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

public final class ItemAuditNewSearchGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Same object as the private root field, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final View viewLine;

  private ItemAuditNewSearchGameBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView, @NonNull TextView tvGameName, @NonNull View viewLine) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tvGameName = tvGameName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemAuditNewSearchGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditNewSearchGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so parent only supplies layout
    // params. The add below is done by hand, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_audit_new_search_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditNewSearchGameBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // No lookup is needed for the root, so this step cannot break out. A root that is not a
      // LinearLayout throws ClassCastException here, before any child is searched.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tvGameName;
      TextView tvGameName = (TextView) rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemAuditNewSearchGameBinding((LinearLayout) rootView, rootView_, tvGameName,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
