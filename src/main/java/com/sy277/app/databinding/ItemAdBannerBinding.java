/*
 * Binds the item_ad_banner layout, rooted in a LinearLayout, to an ImageView, a View with id
 * viewLine, and the root itself exposed again as llNewsBanner. The inflate overloads build the
 * tree and pass its root to bind. bind resolves the two child ids in order and constructs the
 * binding only when both exist.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class ItemAdBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNewsBanner;

  @NonNull
  public final LinearLayout llNewsBanner;

  @NonNull
  public final View viewLine;

  private ItemAdBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNewsBanner,
      @NonNull LinearLayout llNewsBanner, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivNewsBanner = ivNewsBanner;
    this.llNewsBanner = llNewsBanner;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching yields parent-based layout params while
    // keeping root as the inflated LinearLayout.
    View root = inflater.inflate(R.layout.item_ad_banner, parent, false);
    // A true attachToParent requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdBannerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_news_banner;
      ImageView ivNewsBanner = rootView.findViewById(id);
      if (ivNewsBanner == null) {
        break missingId;
      }

      // The root is reused rather than searched, so llNewsBanner is always the same view as
      // getRoot(). This step cannot break; a non-LinearLayout root throws ClassCastException.
      LinearLayout llNewsBanner = (LinearLayout) rootView;

      // Since the root step does not touch id, a missing viewLine is reported as viewLine, and a
      // missing iv_news_banner stops bind before the root is cast.
      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemAdBannerBinding((LinearLayout) rootView, ivNewsBanner, llNewsBanner, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
