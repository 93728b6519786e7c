/*
 * Binds the item_game_search_hot layout: a LinearLayout root holding one LinearLayout and three
 * TextViews found by ID. Both inflate overloads end in bind. bind searches for the four children
 * in order and throws naming the first one it cannot find; otherwise it returns an instance whose
 * final fields never change.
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

public final class ItemGameSearchHotBinding implements ViewBinding {
  /**
   * Root that bind received, exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each child field is non-null because the constructor runs only after every lookup has
   * succeeded.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private ItemGameSearchHotBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull TextView tvGameName, @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvGameName = tvGameName;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the check below, so bind always gets the layout root and never the
    // parent. A null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.item_game_search_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameSearchHotBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID before searching, so a break leaves id set to the failed ID.
    // Example: if ll_item and tv_gameName are found but tv_tag is not, tv_title is never searched
    // and tv_tag is reported.
    missingId: {
      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_gameName;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast requires the root to be a
      // LinearLayout.
      return new ItemGameSearchHotBinding((LinearLayout) rootView, llItem, tvGameName, tvTag,
          tvTitle);
    }
    // Resolves the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
