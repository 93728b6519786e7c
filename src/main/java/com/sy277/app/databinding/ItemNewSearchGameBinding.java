/*
 * Wraps an inflated item_new_search_game layout in one object that holds a LinearLayout root,
 * three TextViews and a plain View. Both inflate overloads build the tree and hand it to bind,
 * which can also be used on a view inflated elsewhere. bind casts the root once and then looks up
 * the four children, throwing on the first one that is missing. The root is stored twice: in the
 * private rootView_ returned by getRoot and in the public field rootView.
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

public final class ItemNewSearchGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Refers to the same LinearLayout object as rootView_. bind passes the cast root for both, so it
   * is the row itself and not a child.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameTag;

  @NonNull
  public final TextView tvGameTag2;

  @NonNull
  public final View viewLine;

  private ItemNewSearchGameBinding(@NonNull LinearLayout rootView_, @NonNull LinearLayout rootView,
      @NonNull TextView tvGameName, @NonNull TextView tvGameTag, @NonNull TextView tvGameTag2,
      @NonNull View viewLine) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tvGameName = tvGameName;
    this.tvGameTag = tvGameTag;
    this.tvGameTag2 = tvGameTag2;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemNewSearchGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: nothing is attached, and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewSearchGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the row root rather than the parent; attaching happens by hand
    // when requested.
    View root = inflater.inflate(R.layout.item_new_search_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewSearchGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast here, before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than reporting a missing id.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // id is set before each lookup so that a null result breaks out with that view's id, which
      // then goes into the exception.
      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_tag;
      TextView tvGameTag = rootView.findViewById(id);
      if (tvGameTag == null) {
        break missingId;
      }

      id = R.id.tv_game_tag_2;
      TextView tvGameTag2 = rootView.findViewById(id);
      if (tvGameTag2 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The first argument becomes rootView_ and the second becomes the public rootView; both are
      // the same root view.
      return new ItemNewSearchGameBinding((LinearLayout) rootView, rootView_, tvGameName, tvGameTag,
          tvGameTag2, viewLine);
    }
    // Gives the missing view's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
