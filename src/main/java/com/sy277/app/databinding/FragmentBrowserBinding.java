/*
 * Wraps the fragment_browser layout: a LinearLayout root with a toolbar row (back icon, title,
 * close text), a status view, a ProgressBar and a WebView. inflate creates the tree and delegates
 * to bind. bind looks up the seven children by id and returns a binding only when all of them
 * exist. Otherwise it throws with the name of the first absent id, so a binding never holds a null
 * field.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lingyuan.sy.R;

public final class FragmentBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icActionbarBack;

  @NonNull
  public final TextView icActionbarTitle;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvClosePage;

  @NonNull
  public final View vStatus;

  @NonNull
  public final WebView webView;

  private FragmentBrowserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icActionbarBack, @NonNull TextView icActionbarTitle,
      @NonNull LinearLayout llToolbar, @NonNull ProgressBar progress,
      @NonNull TextView tvClosePage, @NonNull View vStatus, @NonNull WebView webView) {
    this.rootView = rootView;
    this.icActionbarBack = icActionbarBack;
    this.icActionbarTitle = icActionbarTitle;
    this.llToolbar = llToolbar;
    this.progress = progress;
    this.tvClosePage = tvClosePage;
    this.vStatus = vStatus;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Searches rootView and its descendants in the order the fields are declared, from
   * ic_actionbar_back to webView. Lookups after the first missing id are not made.
   */
  @NonNull
  public static FragmentBrowserBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ic_actionbar_back;
      ImageView icActionbarBack = (ImageView) rootView.findViewById(id);
      if (icActionbarBack == null) {
        break missingId;
      }

      id = R.id.ic_actionbar_title;
      TextView icActionbarTitle = (TextView) rootView.findViewById(id);
      if (icActionbarTitle == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = (LinearLayout) rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_close_page;
      TextView tvClosePage = (TextView) rootView.findViewById(id);
      if (tvClosePage == null) {
        break missingId;
      }

      id = R.id.v_status;
      // No cast here, matching the plain View type of the field.
      View vStatus = rootView.findViewById(id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentBrowserBinding((LinearLayout) rootView, icActionbarBack, icActionbarTitle,
          llToolbar, progress, tvClosePage, vStatus, webView);
    }
    // Because each check breaks at once, id is the failing one. If progress is absent, for
    // example, webView is never searched and the message names progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Creates the tree with no parent and no attachment, so the root has no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false even when the caller asks to attach, because attaching is done below
    // with addView. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
