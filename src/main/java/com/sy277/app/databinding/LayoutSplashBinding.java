/*
 * Binds the splash layout, a ConstraintLayout root holding three ImageViews and one TextView.
 * Inflate builds the tree from R.layout.layout_splash and passes it to bind. Bind looks up the
 * four children in field order and constructs the binding only when all of them are found.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lingyuan.sy.R;

public final class LayoutSplashBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind casts the incoming root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageViewSplashLogo;

  @NonNull
  public final ImageView imageViewSplashText;

  @NonNull
  public final TextView textView;

  private LayoutSplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView3,
      @NonNull ImageView imageViewSplashLogo, @NonNull ImageView imageViewSplashText,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.imageViewSplashLogo = imageViewSplashLogo;
    this.imageViewSplashText = imageViewSplashText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so inflate returns the ConstraintLayout itself. A true
    // attachToParent relies on the addView below and therefore on a non-null parent.
    View root = inflater.inflate(R.layout.layout_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplashBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // For example, if imageView3 and imageViewSplashLogo are found but imageViewSplashText is
    // missing, id is left at R.id.imageViewSplashText and textView is never looked up.
    missingId: {
      id = R.id.imageView3;
      // findViewById casts its result on assignment; a view of another class with this id throws
      // ClassCastException.
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageViewSplashLogo;
      ImageView imageViewSplashLogo = rootView.findViewById(id);
      if (imageViewSplashLogo == null) {
        break missingId;
      }

      id = R.id.imageViewSplashText;
      ImageView imageViewSplashText = rootView.findViewById(id);
      if (imageViewSplashText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a ConstraintLayout fails
      // the cast.
      return new LayoutSplashBinding((ConstraintLayout) rootView, imageView3, imageViewSplashLogo,
          imageViewSplashText, textView);
    }
    // The name comes in package:type/entry form; an unknown id throws Resources.NotFoundException
    // here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
