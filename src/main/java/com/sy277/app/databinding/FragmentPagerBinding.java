/*
 * Binds the fragment_pager layout, exposing its LinearLayout root a second time as parentView,
 * next to one TextView found by ID. The inflate overloads inflate the layout and pass its root to
 * bind, which looks up the text view and throws a NullPointerException naming the ID if it is
 * absent.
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

public final class FragmentPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final TextView txtContent;

  private FragmentPagerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parentView,
      @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.parentView = parentView;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root and not the parent; addView
    // attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.fragment_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // parentView is the root itself, cast rather than looked up, so it can never be reported
      // missing; a root that is not a LinearLayout fails here with ClassCastException before any
      // lookup.
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.txt_content;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      return new FragmentPagerBinding((LinearLayout) rootView, parentView, txtContent);
    }
    // txt_content is the only lookup, so it is the only ID this message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
