/*
 * Binds the transaction tip layout: a FrameLayout root with one FrameLayout child found by the
 * container id, so callers reach that child without their own lookup. inflate creates the tree and
 * passes its root to bind. bind either returns a binding whose container field is non-null or
 * throws an exception naming the missing id.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class LayoutTransactionMainTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private LayoutTransactionMainTipBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransactionMainTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransactionMainTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately, so the inflated
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.layout_transaction_main_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransactionMainTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches every depth below rootView, so the container need not be a direct
      // child of the root.
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout; a root of another type fails
      // here with ClassCastException rather than the missing-id exception.
      return new LayoutTransactionMainTipBinding((FrameLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
