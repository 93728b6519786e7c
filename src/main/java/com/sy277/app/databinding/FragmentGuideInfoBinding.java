/*
 * Binds three children of the guide info layout to final fields under a LinearLayout root: a
 * LinearLayout, a TextView and an XRecyclerView. Both inflate overloads build the tree and pass it
 * to bind. bind looks the children up in that order and throws at the first ID it cannot find, so
 * a returned instance never holds a null view.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lingyuan.sy.R;

public final class FragmentGuideInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final XRecyclerView xRlv;

  private FragmentGuideInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContentLayout, @NonNull TextView tvTitle,
      @NonNull XRecyclerView xRlv) {
    this.rootView = rootView;
    this.llContentLayout = llContentLayout;
    this.tvTitle = tvTitle;
    this.xRlv = xRlv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false so that the root is returned instead of the parent. When
    // attachToParent is true, the next lines attach it by hand, and parent must not be null then.
    View root = inflater.inflate(R.layout.fragment_guide_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideInfoBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out with id still naming the view that was not found. Success returns
    // inside the block and skips the throw.
    missingId: {
      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // XRecyclerView is a third-party type. If the XML declares a different class under xRlv, the
      // implicit cast throws ClassCastException, not the missing-view error.
      id = R.id.xRlv;
      XRecyclerView xRlv = rootView.findViewById(id);
      if (xRlv == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a LinearLayout.
      return new FragmentGuideInfoBinding((LinearLayout) rootView, llContentLayout, tvTitle, xRlv);
    }
    // getResourceName yields a "package:type/entry" string, so a missing tv_title produces a
    // message ending in "id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
