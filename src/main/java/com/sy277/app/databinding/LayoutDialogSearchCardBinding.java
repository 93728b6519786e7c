/*
 * Holds the search card dialog layout, a FrameLayout root with four TextViews and a plain divider
 * view. inflate creates the view tree, and bind checks that all five ids resolve under that root
 * before the binding exists. A missing id raises NullPointerException naming the first absent
 * entry, in the order cancel, card code, copy, open game, divider. The fields are final and
 * public, so callers wire listeners directly on them.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lingyuan.sy.R;

public final class LayoutDialogSearchCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCardCode;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvTaoOpenGame;

  /**
   * Typed as plain View, so any widget carrying view_tao_line satisfies the lookup and no cast is
   * made.
   */
  @NonNull
  public final View viewTaoLine;

  private LayoutDialogSearchCardBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvCardCode, @NonNull TextView tvCopy, @NonNull TextView tvTaoOpenGame,
      @NonNull View viewTaoLine) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCardCode = tvCardCode;
    this.tvCopy = tvCopy;
    this.tvTaoOpenGame = tvTaoOpenGame;
    this.viewTaoLine = viewTaoLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSearchCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachment happens only in the next step, and only if the
    // flag is set.
    View root = inflater.inflate(R.layout.layout_dialog_search_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSearchCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed one breaks out with the id to report.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so ids nested at any depth are
      // found.
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_card_code;
      TextView tvCardCode = rootView.findViewById(id);
      if (tvCardCode == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_tao_open_game;
      TextView tvTaoOpenGame = rootView.findViewById(id);
      if (tvTaoOpenGame == null) {
        break missingId;
      }

      id = R.id.view_tao_line;
      View viewTaoLine = rootView.findViewById(id);
      if (viewTaoLine == null) {
        break missingId;
      }

      // All five views were found. The root must be a FrameLayout or this cast throws.
      return new LayoutDialogSearchCardBinding((FrameLayout) rootView, tvCancel, tvCardCode, tvCopy,
          tvTaoOpenGame, viewTaoLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
