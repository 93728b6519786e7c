/*
 * Inflates the item_audit_game_figure_push layout, or wraps one already inflated, and keeps typed
 * references to four child views under a FrameLayout root. Both inflate overloads end in bind, the
 * only code that builds an instance, so every field of a binding is non-null.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class ItemAuditGameFigurePushBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivFigurePush;

  @NonNull
  public final LinearLayout llGameFigurePush;

  @NonNull
  public final TextView tvGameTitle;

  @NonNull
  public final TextView tvIdTag;

  /**
   * Private so that bind is the only way in; it receives views that have already been checked.
   */
  private ItemAuditGameFigurePushBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivFigurePush, @NonNull LinearLayout llGameFigurePush,
      @NonNull TextView tvGameTitle, @NonNull TextView tvIdTag) {
    this.rootView = rootView;
    this.ivFigurePush = ivFigurePush;
    this.llGameFigurePush = llGameFigurePush;
    this.tvGameTitle = tvGameTitle;
    this.tvIdTag = tvIdTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuditGameFigurePushBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditGameFigurePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here, and attaching is left to addView
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_audit_game_figure_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditGameFigurePushBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv_figure_push;
      // findViewById searches the root and its descendants, and the typed assignment is a cast, so
      // a view of another class under this id throws ClassCastException.
      AppCompatImageView ivFigurePush = rootView.findViewById(id);
      if (ivFigurePush == null) {
        break missingId;
      }

      id = R.id.ll_game_figure_push;
      LinearLayout llGameFigurePush = rootView.findViewById(id);
      if (llGameFigurePush == null) {
        break missingId;
      }

      id = R.id.tv_game_title;
      TextView tvGameTitle = rootView.findViewById(id);
      if (tvGameTitle == null) {
        break missingId;
      }

      id = R.id.tv_id_tag;
      TextView tvIdTag = rootView.findViewById(id);
      if (tvIdTag == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException.
      return new ItemAuditGameFigurePushBinding((FrameLayout) rootView, ivFigurePush,
          llGameFigurePush, tvGameTitle, tvIdTag);
    }
    // id still holds the lookup that failed: with iv_figure_push found but ll_game_figure_push
    // absent, the name has the form package:id/ll_game_figure_push.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
