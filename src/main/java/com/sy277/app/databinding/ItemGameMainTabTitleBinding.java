/*
 * Binds the item_game_main_tab_title layout, whose LinearLayout root must contain a LinearLayout
 * with id ll_game_select_title. The two inflate overloads create the view tree and pass it to
 * bind, which either returns the binding or throws naming the missing id.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class ItemGameMainTabTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGameSelectTitle;

  private ItemGameMainTabTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGameSelectTitle) {
    this.rootView = rootView;
    this.llGameSelectTitle = llGameSelectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameMainTabTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameMainTabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is a separate addView step so bind
    // sees the same root either way.
    View root = inflater.inflate(R.layout.item_game_main_tab_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameMainTabTitleBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by resource name.
    int id;
    // With a single required view, the block has one exit to the error path; success returns from
    // inside it.
    missingId: {
      LinearLayout llGameSelectTitle = rootView.findViewById(R.id.ll_game_select_title);
      if (llGameSelectTitle == null) {
        id = R.id.ll_game_select_title;
        break missingId;
      }
      // findViewById also checks the root itself, so a root carrying the ll_game_select_title id
      // would satisfy the lookup and both fields would hold the same object.
      return new ItemGameMainTabTitleBinding((LinearLayout) rootView, llGameSelectTitle);
    }
    // The resource name gives a readable message in place of the bare numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
