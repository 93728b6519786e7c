/*
 * Holds typed references to the fragment_blank_txt layout: a LinearLayout root holding an
 * EditText, a FrameLayout and a TextView. inflate builds the view tree and passes its root to
 * bind. bind can also be called directly on a tree that is already inflated, and it fails if any
 * of the three children is absent.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lingyuan.sy.R;

public final class FragmentBlankTxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final FrameLayout llContentLayout;

  @NonNull
  public final TextView tvSave;

  private FragmentBlankTxtBinding(@NonNull LinearLayout rootView, @NonNull EditText etComment,
      @NonNull FrameLayout llContentLayout, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.llContentLayout = llContentLayout;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves et_comment, ll_contentLayout and tv_save in that order. The root itself must be a
   * LinearLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static FragmentBlankTxtBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.et_comment;
      EditText etComment = (EditText) rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ll_contentLayout;
      FrameLayout llContentLayout = (FrameLayout) rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      return new FragmentBlankTxtBinding((LinearLayout) rootView, etComment, llContentLayout,
          tvSave);
    }
    // Reached only through a break, so id still holds the first id that was not found. If tv_save
    // is absent, for example, the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentBlankTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout parameters and never attaches. When attachToParent is
   * true the root is added here by hand, so parent must then be non-null.
   */
  @NonNull
  public static FragmentBlankTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_blank_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
